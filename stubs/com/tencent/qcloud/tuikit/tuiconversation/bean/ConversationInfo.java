// Stand-in for TUIKit's ConversationInfo: a conversation as the conversation list shows it.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConversationInfo implements Serializable {
    private String conversationId;
    private String id;
    private boolean group;
    private String title;
    private List<Object> iconUrlList = new ArrayList<>();
    private int unRead;
    private boolean top;
    private long orderKey;
    private V2TIMMessage lastMessage;
    private List<String> conversationGroupList = new ArrayList<>();
    private List<Long> markList = new ArrayList<>();
    private boolean markFold;

    public String getConversationId() { return conversationId; }

    public void setConversationId(String conversationId) { this.conversationId = conversationId; }

    /** The user id of a 1:1 conversation, or the group id. */
    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public boolean isGroup() { return group; }

    public void setGroup(boolean group) { this.group = group; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public List<Object> getIconUrlList() { return iconUrlList; }

    public void setIconUrlList(List<Object> iconUrlList) { this.iconUrlList = iconUrlList; }

    public int getUnRead() { return unRead; }

    public void setUnRead(int unRead) { this.unRead = unRead; }

    public boolean isTop() { return top; }

    public void setTop(boolean top) { this.top = top; }

    public long getOrderKey() { return orderKey; }

    public void setOrderKey(long orderKey) { this.orderKey = orderKey; }

    public V2TIMMessage getLastMessage() { return lastMessage; }

    public void setLastMessage(V2TIMMessage lastMessage) { this.lastMessage = lastMessage; }

    public List<String> getConversationGroupList() { return conversationGroupList; }

    public void setConversationGroupList(List<String> conversationGroupList) { this.conversationGroupList = conversationGroupList; }

    public List<Long> getMarkList() { return markList; }

    public void setMarkList(List<Long> markList) { this.markList = markList; }

    public boolean isMarkStar() { return markList.contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_STAR); }

    public boolean isMarkUnread() { return markList.contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD); }

    public boolean isMarkHidden() { return markList.contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE); }

    public boolean isMarkFold() { return markFold; }

    public void setMarkFold(boolean markFold) { this.markFold = markFold; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConversationInfo && Objects.equals(conversationId, ((ConversationInfo) o).conversationId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(conversationId);
    }
}
