// Stand-in for TUIKit's OnConversationAdapterListener (clicks on the conversation list).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface OnConversationAdapterListener {
    void onItemClick(View view, int position, ConversationInfo conversationInfo);

    default void onItemLongClick(View view, ConversationInfo conversationInfo) {}

    default void onConversationChanged(List<ConversationInfo> dataSource) {}
}
