package com.tencent.qcloud.tuikit.tuipollplugin.listener;

import com.tencent.qcloud.tuikit.tuipollplugin.bean.PollBean;

import java.util.HashMap;

/**
 * Changes of a poll that its PollPresenter reports.
 */
public interface PollChangeListener {
    /**
     * Votes or the poll's state changed; the map holds the options whose votes changed, by index.
     */
    void onOptionsChanged(HashMap<Integer, PollBean.PollOptionItem> changedItemMap);

    /**
     * The user selected or deselected an option before voting.
     */
    void onOptionSelected(int selectOptionIndex, boolean isSelect);
}
