package com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

/**
 * What a reply shows of a quoted group note message.
 */
public class GroupNoteReplyQuoteBean extends TUIReplyQuoteBean<GroupNoteMessageBean> {
}
