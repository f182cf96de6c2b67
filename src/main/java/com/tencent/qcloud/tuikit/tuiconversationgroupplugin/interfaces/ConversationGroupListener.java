package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

/**
 * Group events for the conversation list of one group.
 */
public interface ConversationGroupListener {
    /**
     * The conversations joined the named group; onConversationsRemoved is the reverse.
     */
    void onConversationsAdded(String groupName, List<ConversationInfo> conversationList);

    void onConversationsRemoved(String groupName, List<ConversationInfo> conversationList);

    /**
     * A group was created holding these conversations.
     */
    void onConversationsChanged(String groupName, List<ConversationInfo> conversationList);

    void onGroupRenamed(String oldName, String newName);

    void onGroupSelected(String groupName);
}
