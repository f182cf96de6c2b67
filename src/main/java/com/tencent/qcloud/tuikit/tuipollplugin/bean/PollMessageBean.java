/*
 * Parses a poll from a custom message's data and sets the text the chat shows for that message.
 */
package com.tencent.qcloud.tuikit.tuipollplugin.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuipollplugin.R;

/**
 * Chat message carrying a poll (see PollBean for the payload).
 */
public class PollMessageBean extends TUIMessageBean {
    private PollBean pollBean;

    public PollBean getPollBean() {
        return pollBean;
    }

    @Override
    public String onGetDisplayString() {
        // Returns whatever onProcessMessage stored in the extra.
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // pollBean is null when the message has no custom element or its data is not a poll, and
        // getPollBean then returns null; the extra gets the poll prefix plus the title, or the
        // generic unsupported-message text.
        pollBean = v2TIMMessage.getCustomElem() == null ? null : PollBean.fromData(v2TIMMessage.getCustomElem().getData());
        if (pollBean != null) {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.poll_message_extra) + pollBean.getTitle());
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(com.tencent.qcloud.tuikit.timcommon.R.string.timcommon_no_support_msg));
        }
    }
}
