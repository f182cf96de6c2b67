/*
 * Receives additions, removals and changes to the conversations of one group, passed as
 * ConversationInfo lists.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

/**
 * Changes to the conversations of one group.
 */
public interface GroupConversationListener {
    void onConversationsAdded(String groupName, List<ConversationInfo> conversationInfos);

    void onConversationsRemoved(String groupName, List<ConversationInfo> conversationInfos);

    void onConversationChanged(List<ConversationInfo> conversationInfos);
}
