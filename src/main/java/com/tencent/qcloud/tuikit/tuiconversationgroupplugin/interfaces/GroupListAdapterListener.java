/*
 * Adapter contract that ConversationGroupPresenter drives. It gets onGroupAdded, onGroupSelected,
 * onGroupRenamed and the three conversation change callbacks. The item, data source, loading and
 * refresh methods are not called by that presenter.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

/**
 * A list adapter that ConversationGroupPresenter feeds with group and conversation changes.
 */
public interface GroupListAdapterListener {
    ConversationInfo getItem(int position);

    /**
     * Called when a group is created, with the conversations it starts with.
     */
    void onGroupAdded(String groupName, List<ConversationInfo> conversationInfos);

    /**
     * The group is gone: it was deleted.
     */
    void onGroupSelected(String groupName);

    /**
     * originName is the name before the rename, matched against the adapter's stored groups.
     */
    void onGroupRenamed(String originName, String newGroupName);

    void onConversationsAdded(String groupName, List<ConversationInfo> conversationInfos);

    void onConversationsRemoved(String groupName, List<ConversationInfo> conversationInfos);

    void onConversationChanged(List<ConversationInfo> conversationInfos);

    /**
     * Replaces the whole list at once, whereas the item methods below report single positions or
     * ranges.
     */
    void onDataSourceChanged(List<ConversationInfo> conversationInfoList);

    void onItemChanged(int position);

    void onItemInserted(int position);

    void onItemRangeChanged(int start, int count);

    void onItemRemoved(int position);

    void onLoadingStateChanged(boolean dataSourceChanged);

    void onViewNeedRefresh();
}
