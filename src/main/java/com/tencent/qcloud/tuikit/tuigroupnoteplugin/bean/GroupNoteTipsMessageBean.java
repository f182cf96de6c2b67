/*
 * Tips-message model for group notes. onProcessMessage converts its message through
 * GroupNoteConverter.fromMessage and keeps the result, and the extra text set there is returned as
 * its display string. Forwarding is disabled.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.GroupNoteContextHolder;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.util.GroupNoteConverter;

public class GroupNoteTipsMessageBean extends TUIMessageBean {
    private GroupNoteBean groupNoteBean;

    public GroupNoteBean getGroupNoteBean() {
        return groupNoteBean;
    }

    @Override
    public boolean isEnableForward() {
        return false;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        groupNoteBean = GroupNoteConverter.fromMessage(v2TIMMessage);

        // When conversion succeeds this uses the same note label as the ordinary group-note
        // message; when it returns null it uses the unsupported-message text.
        if (groupNoteBean != null) {
            setExtra(GroupNoteContextHolder.getContext().getString(R.string.group_note_message_extra));
        } else {
            setExtra(GroupNoteContextHolder.getContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.timcommon_no_support_msg));
        }
    }
}
