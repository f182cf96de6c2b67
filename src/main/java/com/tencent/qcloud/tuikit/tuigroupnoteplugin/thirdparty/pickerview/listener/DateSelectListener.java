package com.tencent.qcloud.tuikit.tuigroupnoteplugin.thirdparty.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the date and time chosen in a TimePickerView.
 */
public interface DateSelectListener {
    /**
     * v is the confirm button of the dialog that reported the choice.
     */
    void onTimeSelect(Date date, View v);
}
