/*
 * Runs the group screens' conversation group operations through the IM conversation manager and
 * relays the plugin's group events to two optional adapters. Group events (create, delete, rename)
 * go to the group adapter, and conversation membership changes go to the conversation adapter. The
 * listener only takes effect between setConversationListener and destroy. The group name set by
 * getConversationGroupDataSource picks what loadConversation fetches, and a rename of that group
 * updates it. Loaded conversations pile up in conversationList, which is handed out as the same
 * object rather than a copy.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.groupcontroller;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.ConversationGroupPlugin;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.GroupEventListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.GroupListAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation group operations of the group screens and dialogs, done through the IM, and the
 * relay of the plugin's group events to a group list adapter and a conversation list adapter.
 */
public class ConversationGroupPresenter {
    /**
     * Receives group-level events; while null they are dropped.
     */
    private GroupListAdapterListener groupAdapter;
    /**
     * Receives conversation membership and change events; while null they are dropped.
     */
    private GroupListAdapterListener conversationAdapter;
    /**
     * Filter for loadConversation; renames of this group keep it current.
     */
    private String groupName;
    /**
     * Accumulates pages from loadConversation and is cleared only by a load with nextSeq 0.
     */
    private final List<ConversationInfo> conversationList = new ArrayList<>();

    /**
     * Each callback checks its adapter for null, so events that arrive before an adapter is set,
     * or after destroy, do nothing.
     */
    private final GroupEventListener groupEventListener = new GroupEventListener() {
        @Override
        public void onConversationsChanged(String groupName, List<ConversationInfo> conversationList) {
            // A group creation event carries its conversations and is shown to the adapter as a
            // new group.
            if (groupAdapter != null) {
                groupAdapter.onGroupAdded(groupName, conversationList);
            }
        }

        @Override
        public void onGroupDeleted(String groupName) {
            // Deletion is relayed through onGroupSelected, which the adapter interface uses for a
            // group that is gone.
            if (groupAdapter != null) {
                groupAdapter.onGroupSelected(groupName);
            }
        }

        @Override
        public void onGroupRenamed(String oldName, String newName) {
            if (groupAdapter != null) {
                groupAdapter.onGroupRenamed(oldName, newName);
            }
            // Keeps the loading filter pointed at the same group, so a later loadConversation for
            // a renamed group "A"→"B" filters by "B".
            if (oldName.equals(ConversationGroupPresenter.this.groupName)) {
                ConversationGroupPresenter.this.groupName = newName;
            }
        }

        @Override
        public void onConversationsAdded(String groupName, List<ConversationInfo> conversationList) {
            if (conversationAdapter != null) {
                conversationAdapter.onConversationsAdded(groupName, conversationList);
            }
        }

        @Override
        public void onConversationsRemoved(String groupName, List<ConversationInfo> conversationList) {
            if (conversationAdapter != null) {
                conversationAdapter.onConversationsRemoved(groupName, conversationList);
            }
        }

        @Override
        public void onConversationChanged(List<ConversationInfo> conversationList) {
            if (conversationAdapter != null) {
                conversationAdapter.onConversationChanged(conversationList);
            }
        }
    };

    /**
     * Starts receiving the plugin's group events; destroy stops it.
     */
    public void setConversationListener() {
        // Each call registers the same listener instance again.
        ConversationGroupPlugin.getInstance().addConversationListener(groupEventListener);
    }

    public void setGroupAdapter(GroupListAdapterListener adapter) {
        groupAdapter = adapter;
    }

    public void setConversationEventListener(GroupListAdapterListener adapter) {
        conversationAdapter = adapter;
    }

    /**
     * The group whose conversations loadConversation loads.
     */
    public void getConversationGroupDataSource(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Loads the conversations of the group from nextSeq on; getConversationList then holds them.
     */
    public void loadConversation(long nextSeq, final IUIKitCallback<List<ConversationInfo>> callback) {
        // A page size of Integer.MAX_VALUE fetches everything after nextSeq in one call, using the
        // group name held at call time.
        V2TIMManager.getConversationManager().getConversationListByFilter(GroupUtils2.createFilterForGroup(groupName), nextSeq, Integer.MAX_VALUE,
            new V2TIMValueCallback<V2TIMConversationResult>() {
                @Override
                public void onSuccess(V2TIMConversationResult result) {
                    // A load from nextSeq 0 restarts the list, and any other value appends. For
                    // example, a first load of 3 conversations followed by a load returning 2
                    // leaves 5 in the list.
                    if (nextSeq == 0) {
                        conversationList.clear();
                    }
                    conversationList.addAll(ConversationUtils.convertV2TIMConversationList(result.getConversationList()));
                    if (callback != null) {
                        // The callback gets the live field, not a snapshot, so later loads change
                        // what it holds.
                        callback.onSuccess(conversationList);
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    GroupUtils2.notifyError(callback, code, desc);
                }
            });
    }

    public List<ConversationInfo> getConversationList() {
        return conversationList;
    }

    public void createConversationGroup(String groupName, List<String> conversationIds,
                                        IUIKitCallback<List<V2TIMConversationOperationResult>> callback) {
        // Each operation result from the SDK is passed through unchanged, one per conversation id.
        V2TIMManager.getConversationManager().createConversationGroup(groupName, conversationIds, operationCallback(callback));
    }

    public void addConversationsToGroup(String groupName, List<String> conversationIds,
                                        IUIKitCallback<List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.getConversationManager().addConversationsToGroup(groupName, conversationIds, operationCallback(callback));
    }

    public void deleteConversationsFromGroup(String groupName, List<String> conversationIds,
                                             IUIKitCallback<List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.getConversationManager().deleteConversationsFromGroup(groupName, conversationIds, operationCallback(callback));
    }

    public void renameConversationGroup(String oldName, String newName, IUIKitCallback callback) {
        // The raw callback type is used because success carries no value; see callback below.
        V2TIMManager.getConversationManager().renameConversationGroup(oldName, newName, callback(callback));
    }

    public void deleteConversationGroup(String groupName, IUIKitCallback callback) {
        V2TIMManager.getConversationManager().deleteConversationGroup(groupName, callback(callback));
    }

    public void destroy() {
        // Unregisters first and then drops both adapters, so the presenter holds no adapter
        // references after this.
        ConversationGroupPlugin.getInstance().removeConversationListener(groupEventListener);
        groupAdapter = null;
        conversationAdapter = null;
    }

    /**
     * Adapts an SDK operation result callback to IUIKitCallback; a null callback skips success,
     * and errors go to GroupUtils2.notifyError.
     */
    private static V2TIMValueCallback<List<V2TIMConversationOperationResult>> operationCallback(
        final IUIKitCallback<List<V2TIMConversationOperationResult>> callback) {
        return new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMConversationOperationResult> results) {
                if (callback != null) {
                    callback.onSuccess(results);
                }
            }

            @Override
            public void onError(int code, String desc) {
                GroupUtils2.notifyError(callback, code, desc);
            }
        };
    }

    /**
     * Adapts a value-less SDK callback: success reports null as the value, and errors go to
     * GroupUtils2.notifyError.
     */
    private static V2TIMCallback callback(final IUIKitCallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                GroupUtils2.notifyError(callback, code, desc);
            }
        };
    }
}
