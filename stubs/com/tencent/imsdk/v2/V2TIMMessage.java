// Stand-in for the IM SDK's V2TIMMessage: one text or custom message held by the in-memory IM.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    String msgID;
    long timestamp;
    long seq;
    String sender;
    String nickName;
    String faceUrl;
    String receiver;
    String groupID;
    int status = V2TIM_MSG_STATUS_SENDING;
    /**
     * Only text and custom elements exist in this stub, while the real message also carries image,
     * sound, video, file and other element types.
     */
    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    boolean supportMessageExtension;

    V2TIMMessage() {
    }

    public String getMsgID() { return msgID; }

    public long getTimestamp() { return timestamp; }

    public long getSeq() { return seq; }

    public String getSender() { return sender; }

    public String getNickName() { return nickName; }

    public String getFaceUrl() { return faceUrl; }

    /** For a 1:1 message, the other party as seen by the logged-in user; null for a group message. */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() { return groupID; }

    public int getStatus() { return status; }

    public boolean isSelf() {
        return sender == null || sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public int getElemType() { return elemType; }

    public V2TIMTextElem getTextElem() { return textElem; }

    public V2TIMCustomElem getCustomElem() { return customElem; }

    public boolean isSupportMessageExtension() { return supportMessageExtension; }

    public void setSupportMessageExtension(boolean supportMessageExtension) {
        this.supportMessageExtension = supportMessageExtension;
    }
}
