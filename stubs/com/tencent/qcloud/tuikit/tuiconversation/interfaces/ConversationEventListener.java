// Stand-in for TUIKit's ConversationEventListener: conversation changes TUIConversationService passes on.
package com.tencent.qcloud.tuikit.tuiconversation.interfaces;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface ConversationEventListener {
    default void onNewConversation(List<ConversationInfo> conversationList) {}

    default void onConversationChanged(List<ConversationInfo> conversationList) {}
}
