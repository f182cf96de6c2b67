/*
 * Conversation list adapter that takes all its display behavior from ConversationListAdapter and
 * can be passed wherever a ConversationGroupListener is expected. Its group callbacks for
 * additions, removals, changes, renames and selection do nothing.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.ConversationGroupListener;

import java.util.List;

public class GroupConversationAdapter extends ConversationListAdapter implements ConversationGroupListener {
    @Override
    public void onConversationsAdded(String groupName, List<ConversationInfo> conversationList) {

    }

    @Override
    public void onConversationsRemoved(String groupName, List<ConversationInfo> conversationList) {

    }

    @Override
    public void onConversationsChanged(String groupName, List<ConversationInfo> conversationList) {

    }

    @Override
    public void onGroupRenamed(String oldName, String newName) {

    }

    @Override
    public void onGroupSelected(String groupName) {

    }
}
