// Stand-in for TUIKit's ConversationPresenter: loads the logged-in user's conversations (optionally
// by a filter) into an adapter and reloads them when the IM reports a change.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    private ConversationListAdapter adapter;
    private V2TIMConversationListFilter filter;
    private final List<ConversationInfo> conversations = new ArrayList<>();
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            loadConversation();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadConversation();
        }

        @Override
        public void onConversationDeleted(List<String> conversationIDList) {
            loadConversation();
        }

        @Override
        public void onConversationGroupDeleted(String groupName) {
            loadConversation();
        }

        @Override
        public void onConversationGroupNameChanged(String oldName, String newName) {
            if (filter != null && oldName.equals(filter.getConversationGroup())) {
                filter.setConversationGroup(newName);
            }
            loadConversation();
        }
    };

    public ConversationPresenter() {
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Only conversations that pass the filter are loaded; null loads all. */
    public void setConversationListFilter(V2TIMConversationListFilter filter) {
        this.filter = filter;
    }

    public List<ConversationInfo> getConversationList() {
        return conversations;
    }

    public void loadConversation() {
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, 0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations.clear();
                conversations.addAll(ConversationUtils.convertV2TIMConversationList(result.getConversationList()));
                if (adapter != null) {
                    adapter.setDataSource(conversations);
                }
            }

            @Override
            public void onError(int code, String desc) {
                conversations.clear();
                if (adapter != null) {
                    adapter.setDataSource(conversations);
                }
            }
        });
    }

    public void destroy() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }
}
