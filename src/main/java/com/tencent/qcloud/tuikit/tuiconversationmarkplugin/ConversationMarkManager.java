package com.tencent.qcloud.tuikit.tuiconversationmarkplugin;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationGroupBean;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.presenter.MarkConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.util.ConversationMarkLogger;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.util.MarkCallbackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the mark groups keyed by title and broadcasts their changes through TUICore events.
 */
public class ConversationMarkManager {

    public static long STAR_MARK_TYPE = V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_STAR;
    public static String MARK_GROUP_NAME = ServiceInitializer.getAppContext().getString(R.string.conversation_mark_group_name);
    public static final String TAG = "a";

    private Map<String, ConversationGroupBean> groupBeans = new HashMap<>();
    private MarkConversationPresenter unreadFetcher = new MarkConversationPresenter();
    /**
     * Weights handed to new groups start at 4 and count up, so groups added later sort after
     * earlier ones.
     */
    private int nextWeight = 4;


   /**
    * Resets the weight counter too, so a rebuilt group set gets the same weights again.
    */
   public void clearGroups() {
        groupBeans.clear();
        nextWeight = 4;
    }

   /**
    * Updates only groups already known by title; unknown titles and null entries are skipped, and
    * the event is sent only if something changed.
    */
   public void updateGroupBeans(List<ConversationGroupBean> conversationGroupBeanList) {
        boolean isUpdate = false;
        for (ConversationGroupBean conversationGroupBean : conversationGroupBeanList) {
            if (conversationGroupBean == null) {
                continue;
            }

            ConversationGroupBean sourceGroupBean = groupBeans.get(conversationGroupBean.getTitle());
            if (sourceGroupBean == null) {
                continue;
            }

            sourceGroupBean.setIsHide(conversationGroupBean.getIsHide());
            sourceGroupBean.setWeight(conversationGroupBean.getWeight());
            isUpdate = true;
        }

        if (isUpdate) {
            notifyGroupAdd(getVisibleGroups());
        }
    }


   /**
    * Returns null rather than an empty list when no groups exist; otherwise only visible groups of
    * type 102, in hash map order.
    */
   public List<ConversationGroupBean> getVisibleGroups() {
        if (groupBeans.isEmpty()) {
            return null;
        }

        List<ConversationGroupBean> conversationGroupBeanList = new ArrayList<>();
        Set<String> keys = groupBeans.keySet();
        Iterator<String> keysIterator = keys.iterator();

        while (keysIterator.hasNext()) {
            String key = keysIterator.next();
            ConversationGroupBean conversationGroupBean = groupBeans.get(key);
            if (conversationGroupBean == null) {
                continue;
            }

            if (!conversationGroupBean.getIsHide() && 102 == conversationGroupBean.getGroupType()) {
                conversationGroupBeanList.add(conversationGroupBean);
            }
        }

        return conversationGroupBeanList;
    }


   public void addDefaultGroup() {
        clearGroups();
        addGroup(MARK_GROUP_NAME, STAR_MARK_TYPE);
    }

    /**
     * Creates the default star group when none exists, so the broadcast list is never empty at
     * this point.
     */
    public void notifyGroupList() {
        if (groupBeans.size() == 0) {
            addDefaultGroup();
            ConversationMarkLogger.d(TAG, "notifyGroupAddMarkList mConversationGroupBeans is null");
        }
        notifyGroupAdd(getVisibleGroups());
    }

    public void resetGroupName() {
        MARK_GROUP_NAME = ConversationMarkPlugin.getContext().getString(R.string.conversation_mark_group_name);
    }


    /**
     * A title that already exists is ignored, so no second unread query or subscription is started
     * for it.
     */
    public void addGroup(String group, long markType) {
        ConversationMarkLogger.d(TAG, "addConversationMarkList groupName = " + group + ", markType = " + markType);
        if (!groupBeans.containsKey(group)) {
            final ConversationGroupBean bean = new ConversationGroupBean();
            bean.setTitle(group);
            bean.setMarkType(markType);
            bean.setGroupType(102);
            bean.setWeight(nextWeight++);
            groupBeans.put(group, bean);

            //获取未读数
            V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
            filter.setMarkType(markType);
            unreadFetcher.getUnreadCountByMark(markType, new IUIKitCallback<Long>() {
                @Override
                public void onSuccess(Long data) {
                    updateGroupUnreadCount(group, data);
                }
            });
            //监听未读数变化
            unreadFetcher.subscribeUnreadCount(filter);
        } else {
            ConversationMarkLogger.d(TAG, "addConversationMarkList contains groupName = " + group + ", markType = " + markType);
        }
    }

    /**
     * Skips the event when the count has not changed.
     */
    public void updateGroupUnreadCount(String groupName, long totalUnreadCount) {
        ConversationMarkLogger.d(TAG, "onUnreadMessageCountChangedForList groupName = " + groupName + ", totalUnreadCount = " + totalUnreadCount);
        if (TextUtils.isEmpty(groupName)) {
            ConversationMarkLogger.d(TAG, "onUnreadMessageCountChangedForList groupName is null");
            return;
        }
        ConversationGroupBean bean = groupBeans.get(groupName);
        if (bean != null && bean.getUnReadCount() != totalUnreadCount) {
            bean.setUnReadCount(totalUnreadCount);
            notifyUnreadCountChanged(groupName, totalUnreadCount);
        }
    }


    public boolean isGroupMapEmpty() {
        if (this.groupBeans == null || this.groupBeans.isEmpty()){
            return true;
        }
        return false;
    }

    private void notifyUnreadCountChanged(String groupName, long totalUnreadCount) {
        ConversationMarkLogger.d(TAG, "notifyGroupUnreadMessageCountChanged groupName = " + groupName + ", totalUnreadCount = " + totalUnreadCount);
        Map<String, Object> param = new HashMap<>();
        param.put("conversationGroupChangeUnreadCount", totalUnreadCount);
        param.put("conversationGroupChangeGroupname", groupName);
        TUICore.notifyEvent("conversationGroupChangeKey", "conversationGroupChangeUnreadCount", param);
    }

    /**
     * Unsubscribes and sends the delete event even when the name is not in the map.
     */
    public void removeGroup(final String groupName, long markType) {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setMarkType(markType);
        unreadFetcher.unsubscribeUnreadCount(filter);

        groupBeans.remove(groupName);
        notifyGroupDelete(groupName);
    }


   /**
    * The map key stays the old name, so later lookups by the new name find nothing.
    */
   public void renameGroup(final String oldGroupName, final String newGroupName) {
        ConversationGroupBean bean = groupBeans.get(oldGroupName);
        if (bean == null) {
            return;
        }
        bean.setTitle(newGroupName);
        notifyGroupRename(oldGroupName, newGroupName);
    }

   /**
    * Only the star mark type is handled here, and the count is pushed even when it has not
    * changed.
    */
   public void onMarkUnreadCountChanged(V2TIMConversationListFilter filter, long totalUnreadCount) {
        ConversationMarkLogger.d(TAG, "onUnreadMessageCountChangedForList filter mark= " + filter.getMarkType() + ", totalUnreadCount = " + totalUnreadCount);
        if (STAR_MARK_TYPE != filter.getMarkType()) {
            //不是会话标记的会话，不处理。
            ConversationMarkLogger.d(TAG, "onUnreadMessageCountChangedForList is not conversaiton mark");
            return;
        }

        String groupName = MarkCallbackUtil.getGroupNameByMarkType(filter.getMarkType());
        if (TextUtils.isEmpty(groupName)) {
            ConversationMarkLogger.d(TAG, "onUnreadMessageCountChangedForList groupName is null");
            return;
        }
        ConversationGroupBean bean = groupBeans.get(groupName);
        if (bean != null) {
            bean.setUnReadCount(totalUnreadCount);
            notifyUnreadCountChanged(groupName, totalUnreadCount);
        }
    }


    private void notifyGroupAdd(List<ConversationGroupBean> conversationGroupBeanList) {
        ConversationMarkLogger.d(TAG, "notifyGroupAdd beans");
        Map<String, Object> param = new HashMap<>();
        param.put("conversationGroupAddMarkData", conversationGroupBeanList);
        TUICore.notifyEvent("conversationGroupChangeKey", "conversationGroupAddMarkData", param);
    }


    private void notifyGroupAddBean(ConversationGroupBean movingBean) {
        ConversationMarkLogger.d(TAG, "notifyGroupAdd bean = " + movingBean.toString());
        Map<String, Object> param = new HashMap<>();
        param.put("conversationGroupChangeAdd", movingBean);
        TUICore.notifyEvent("conversationGroupChangeKey", "conversationGroupChangeAdd", param);
    }

    private void notifyGroupDelete(String conversationRenameGroupName) {
        Map<String, Object> param = new HashMap<>();
        param.put("conversationGroupChangeDelete", conversationRenameGroupName);
        TUICore.notifyEvent("conversationGroupChangeKey", "conversationGroupChangeDelete", param);
    }

    private void notifyGroupRename(String conversationRenameGroupName, String newName) {
        Map<String, Object> param = new HashMap<>();
        param.put("conversationGroupChangeRename", conversationRenameGroupName);
        param.put("conversationGroupChangeGroupname", newName);
        TUICore.notifyEvent("conversationGroupChangeKey", "conversationGroupChangeRename", param);
    }
}
