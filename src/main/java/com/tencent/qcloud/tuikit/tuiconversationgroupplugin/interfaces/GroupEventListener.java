package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces;

import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.ConversationEventListener;

import java.util.List;

/**
 * Conversation group events that ConversationGroupPlugin relays from the IM SDK. Being a
 * ConversationEventListener too, it also gets the conversation service's conversation changes.
 */
public interface GroupEventListener extends ConversationEventListener {
    /**
     * A group was created holding these conversations.
     */
    default void onConversationsChanged(String groupName, List<ConversationInfo> conversationList) {}

    default void onGroupDeleted(String groupName) {}

    default void onGroupRenamed(String oldName, String newName) {}

    default void onConversationsAdded(String groupName, List<ConversationInfo> conversationList) {}

    default void onConversationsRemoved(String groupName, List<ConversationInfo> conversationList) {}

    /**
     * This is the unread total of the conversations matching the filter. Every method here has an
     * empty default, so implementers override only the events they need.
     */
    default void onUnreadCountChanged(V2TIMConversationListFilter filter, long totalUnreadCount) {}
}
