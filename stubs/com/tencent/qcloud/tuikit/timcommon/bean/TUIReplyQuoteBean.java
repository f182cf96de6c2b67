// Stand-in for TUIKit's TUIReplyQuoteBean: what a reply shows of the message it quotes.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class TUIReplyQuoteBean<T extends TUIMessageBean> implements Serializable {
    private T messageBean;

    public void onProcessReplyQuoteBean(T messageBean) {
        this.messageBean = messageBean;
    }

    public T getMessageBean() {
        return messageBean;
    }
}
