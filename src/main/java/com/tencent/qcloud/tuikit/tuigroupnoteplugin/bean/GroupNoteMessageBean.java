/*
 * Message model for a group-note chat message. onProcessMessage converts the raw message through
 * GroupNoteConverter.fromMessage and stores the result, and onGetDisplayString returns the extra
 * text chosen there. Forwarding is disabled, and quoting uses GroupNoteReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.GroupNoteContextHolder;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.util.GroupNoteConverter;

public class GroupNoteMessageBean extends TUIMessageBean {
    private GroupNoteBean groupNoteBean;

    public GroupNoteBean getGroupNoteBean() {
        return groupNoteBean;
    }

    @Override
    public boolean isEnableForward() {
        return false;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean<?>> getReplyQuoteBeanClass() {
        return GroupNoteReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        groupNoteBean = GroupNoteConverter.fromMessage(v2TIMMessage);

        // A null conversion result means the payload could not be read as a note, so the generic
        // unsupported-message text is shown instead.
        if (groupNoteBean != null) {
            setExtra(GroupNoteContextHolder.getContext().getString(R.string.group_note_message_extra));
        } else {
            setExtra(GroupNoteContextHolder.getContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.timcommon_no_support_msg));
        }
    }

}
