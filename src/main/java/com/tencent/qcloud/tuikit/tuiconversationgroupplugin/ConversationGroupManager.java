package com.tencent.qcloud.tuikit.tuiconversationgroupplugin;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationGroupBean;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.GroupEventListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupLog;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupUtils2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the conversation groups the list shows as tabs: the built-in groups (unread, @me, 1:1, group
 * chats), the mark group of the mark plugin and the user's own groups from the IM, in the user's
 * order, each shown or hidden. The order is kept in the IM as conversation group order data, a JSON
 * object {"shown": [...], "hidden": [...]} in which built-in groups and the mark group stand as keys
 * (BUILTIN_KEYS, MARK_KEY) so that a language change does not break it. Changes reach the
 * conversation list as TUICore events "conversationGroupChangeKey".
 */
public class ConversationGroupManager {
    private static final String TAG = "ConversationGroupManager";
    private static final String[] BUILTIN_KEYS = {"@unread", "@atInfo", "@c2c", "@group"};
    private static final String MARK_KEY = "@mark";
    private static final int BUILTIN_GROUP_TYPE = 102;
    private static final int CUSTOM_GROUP_TYPE = 103;

    public static String allGroupTitle;
    public static String unreadGroupTitle;
    public static String groupAtInfoTitle;
    public static String c2cGroupTitle;
    public static String groupTypeTitle;

    static {
        loadTitles(ServiceInitializer.getAppContext());
    }

    private final List<String> customGroups = new ArrayList<>();
    private final List<String> shownKeys = new ArrayList<>();
    private final List<String> hiddenKeys = new ArrayList<>();
    private final Map<String, ConversationGroupBean> beans = new LinkedHashMap<>();
    private final Map<String, V2TIMConversationListFilter> subscribed = new HashMap<>();
    private final GroupEventListener unreadListener = new GroupEventListener() {
        @Override
        public void onUnreadCountChanged(V2TIMConversationListFilter filter, long totalUnreadCount) {
            ConversationGroupPlugin.getInstance().updateUnreadByFilter(filter, totalUnreadCount);
        }
    };

    private static void loadTitles(Context context) {
        allGroupTitle = context.getString(R.string.conversation_group_all);
        unreadGroupTitle = context.getString(R.string.conversation_group_unread);
        groupAtInfoTitle = context.getString(R.string.conversation_group_at_info);
        c2cGroupTitle = context.getString(R.string.conversation_group_c2c);
        groupTypeTitle = context.getString(R.string.conversation_group_group_type);
    }

    private static String[] builtinTitles() {
        return new String[] {unreadGroupTitle, groupAtInfoTitle, c2cGroupTitle, groupTypeTitle};
    }

    /**
     * The title a key stands for: a built-in title, the mark group name, or the user's group name
     * itself.
     */
    private static String titleOf(String key) {
        for (int i = 0; i < BUILTIN_KEYS.length; i++) {
            if (BUILTIN_KEYS[i].equals(key)) {
                return builtinTitles()[i];
            }
        }
        if (MARK_KEY.equals(key)) {
            return GroupUtils2.getMarkGroupName();
        }
        return key;
    }

    private static String keyOf(String title) {
        String[] titles = builtinTitles();
        for (int i = 0; i < titles.length; i++) {
            if (titles[i].equals(title)) {
                return BUILTIN_KEYS[i];
            }
        }
        if (!TextUtils.isEmpty(title) && title.equals(GroupUtils2.getMarkGroupName())) {
            return MARK_KEY;
        }
        return title;
    }

    private boolean isKnownKey(String key) {
        for (String builtin : BUILTIN_KEYS) {
            if (builtin.equals(key)) {
                return true;
            }
        }
        if (MARK_KEY.equals(key)) {
            return !TextUtils.isEmpty(GroupUtils2.getMarkGroupName());
        }
        return customGroups.contains(key);
    }

    /**
     * Reloads the titles after a language change; the groups keep their places.
     */
    public void refreshGroupTitles() {
        List<String> oldTitles = new ArrayList<>();
        for (String key : BUILTIN_KEYS) {
            oldTitles.add(titleOf(key));
        }
        loadTitles(ConversationGroupPlugin.getContext());
        for (int i = 0; i < BUILTIN_KEYS.length; i++) {
            ConversationGroupBean bean = beans.get(BUILTIN_KEYS[i]);
            String newTitle = titleOf(BUILTIN_KEYS[i]);
            if (bean != null && !TextUtils.equals(oldTitles.get(i), newTitle)) {
                bean.setTitle(newTitle);
                notifyGroupRenamed(oldTitles.get(i), newTitle);
            }
        }
    }

    /**
     * Reads the user's groups and their order from the IM, then shows them. Also starts listening
     * for the groups' unread counts.
     */
    public void reload() {
        ConversationGroupPlugin.getInstance().addConversationListener(unreadListener);
        V2TIMManager.getConversationManager().getConversationGroupList(new V2TIMValueCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> groupNames) {
                customGroups.clear();
                customGroups.addAll(groupNames);
                V2TIMManager.getInstance().callExperimentalAPI("getConversationGroupOrderData", null, new V2TIMValueCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        applyOrder(data instanceof String ? (String) data : "");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        GroupLog.e(TAG, "getConversationGroupOrderData error " + code + ", " + desc);
                        applyOrder("");
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                GroupLog.e(TAG, "getConversationGroupList error " + code + ", " + desc);
            }
        });
    }

    /**
     * Drops every group, e.g. after logout.
     */
    public void reset() {
        for (V2TIMConversationListFilter filter : subscribed.values()) {
            V2TIMManager.getConversationManager().unsubscribeUnreadMessageCountByFilter(filter);
        }
        subscribed.clear();
        customGroups.clear();
        shownKeys.clear();
        hiddenKeys.clear();
        beans.clear();
    }

    /**
     * A group the user created: shown last. notify tells the conversation list at once.
     */
    public void addGroup(String groupName, boolean notify) {
        if (TextUtils.isEmpty(groupName) || customGroups.contains(groupName)) {
            return;
        }
        customGroups.add(groupName);
        shownKeys.add(groupName);
        ConversationGroupBean bean = updateBeans().get(groupName);
        subscribeUnread(groupName);
        if (notify && bean != null) {
            notifyGroupAdded(bean);
        }
    }

    public void deleteGroup(String groupName) {
        if (!customGroups.remove(groupName)) {
            return;
        }
        shownKeys.remove(groupName);
        hiddenKeys.remove(groupName);
        beans.remove(groupName);
        V2TIMConversationListFilter filter = subscribed.remove(groupName);
        if (filter != null) {
            V2TIMManager.getConversationManager().unsubscribeUnreadMessageCountByFilter(filter);
        }
        updateBeans();
        notifyGroupDeleted(groupName);
    }

    public void renameGroup(String oldName, String newName) {
        int index = customGroups.indexOf(oldName);
        if (index < 0 || TextUtils.isEmpty(newName)) {
            return;
        }
        customGroups.set(index, newName);
        replace(shownKeys, oldName, newName);
        replace(hiddenKeys, oldName, newName);
        ConversationGroupBean bean = beans.remove(oldName);
        if (bean != null) {
            bean.setTitle(newName);
            beans.put(newName, bean);
        }
        V2TIMConversationListFilter filter = subscribed.remove(oldName);
        if (filter != null) {
            V2TIMManager.getConversationManager().unsubscribeUnreadMessageCountByFilter(filter);
            subscribeUnread(newName);
        }
        updateBeans();
        notifyGroupRenamed(oldName, newName);
    }

    private static void replace(List<String> list, String oldValue, String newValue) {
        int index = list.indexOf(oldValue);
        if (index >= 0) {
            list.set(index, newValue);
        }
    }

    /**
     * The order data changed (on this or another device).
     */
    public void onGroupOrderChanged(String jsonStr) {
        applyOrder(jsonStr);
    }

    /**
     * Saves the order and visibility chosen in the settings; the "all" group is not part of it.
     */
    public void updateGroupOrder(List<String> groupList, List<String> groupsHideList) {
        final String data = orderData(groupList, groupsHideList);
        V2TIMManager.getInstance().callExperimentalAPI("setConversationGroupOrderData", data, new V2TIMValueCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                applyOrder(data);
            }

            @Override
            public void onError(int code, String desc) {
                GroupLog.e(TAG, "setConversationGroupOrderData error " + code + ", " + desc);
            }
        });
    }

    private String orderData(List<String> groupList, List<String> groupsHideList) {
        JSONArray shown = new JSONArray();
        JSONArray hidden = new JSONArray();
        for (String title : groupList) {
            if (!allGroupTitle.equals(title)) {
                shown.put(keyOf(title));
            }
        }
        for (String title : groupsHideList) {
            if (!allGroupTitle.equals(title)) {
                hidden.put(keyOf(title));
            }
        }
        JSONObject object = new JSONObject();
        try {
            object.put("shown", shown);
            object.put("hidden", hidden);
        } catch (JSONException e) {
            GroupLog.e(TAG, "orderData " + e);
        }
        return object.toString();
    }

    /**
     * Takes the order from the order data; groups it does not name are shown after the named ones,
     * built-in groups first.
     */
    private void applyOrder(String jsonStr) {
        shownKeys.clear();
        hiddenKeys.clear();
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject object = new JSONObject(jsonStr);
                readKeys(object.optJSONArray("shown"), shownKeys);
                readKeys(object.optJSONArray("hidden"), hiddenKeys);
            } catch (JSONException e) {
                GroupLog.e(TAG, "applyOrder " + e);
            }
        }
        List<String> all = new ArrayList<>();
        for (String key : BUILTIN_KEYS) {
            all.add(key);
        }
        all.add(MARK_KEY);
        all.addAll(customGroups);
        for (String key : all) {
            if (isKnownKey(key) && !shownKeys.contains(key) && !hiddenKeys.contains(key)) {
                shownKeys.add(key);
            }
        }
        Map<String, ConversationGroupBean> current = updateBeans();
        for (String key : current.keySet()) {
            if (!MARK_KEY.equals(key)) {
                subscribeUnread(key);
            }
        }
        for (ConversationGroupBean bean : current.values()) {
            notifyGroupAdded(bean);
        }
    }

    private void readKeys(JSONArray array, List<String> into) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            String key = array.optString(i);
            if (isKnownKey(key) && !into.contains(key) && !shownKeys.contains(key) && !hiddenKeys.contains(key)) {
                into.add(key);
            }
        }
    }

    /**
     * Brings the beans in line with the shown and hidden lists: weight is the place in the order,
     * hidden groups are marked hidden. The mark group's place goes to the mark plugin, which keeps
     * that bean.
     */
    private Map<String, ConversationGroupBean> updateBeans() {
        List<String> order = new ArrayList<>(shownKeys);
        order.addAll(hiddenKeys);
        Map<String, ConversationGroupBean> updated = new LinkedHashMap<>();
        List<ConversationGroupBean> markBeans = new ArrayList<>();
        for (int i = 0; i < order.size(); i++) {
            String key = order.get(i);
            ConversationGroupBean bean = beans.get(key);
            if (bean == null) {
                bean = new ConversationGroupBean();
                bean.setGroupType(customGroups.contains(key) ? CUSTOM_GROUP_TYPE : BUILTIN_GROUP_TYPE);
            }
            bean.setTitle(titleOf(key));
            bean.setWeight(i + 1);
            bean.setIsHide(hiddenKeys.contains(key));
            if (MARK_KEY.equals(key)) {
                markBeans.add(bean);
            }
            updated.put(key, bean);
        }
        beans.clear();
        beans.putAll(updated);
        if (!markBeans.isEmpty()) {
            Map<String, Object> param = new HashMap<>();
            param.put("conversationGroupBeanData", markBeans);
            TUICore.callService("TUIConversationMarkService", "conversationMarkUpdateGroupBeans", param);
        }
        return updated;
    }

    private void subscribeUnread(final String key) {
        if (subscribed.containsKey(key)) {
            return;
        }
        final V2TIMConversationListFilter filter = GroupUtils2.createFilterForGroup(titleOf(key));
        subscribed.put(key, filter);
        V2TIMManager.getConversationManager().subscribeUnreadMessageCountByFilter(filter);
        V2TIMManager.getConversationManager().getUnreadMessageCountByFilter(filter, new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                onFilterUnreadChanged(filter, count);
            }

            @Override
            public void onError(int code, String desc) {
                GroupLog.e(TAG, "getUnreadMessageCountByFilter error " + code + ", " + desc);
            }
        });
    }

    public void onFilterUnreadChanged(V2TIMConversationListFilter filter, long totalUnreadCount) {
        String groupName = GroupUtils2.getGroupNameFromFilter(filter);
        ConversationGroupBean bean = beans.get(keyOf(groupName));
        if (TextUtils.isEmpty(groupName) || bean == null) {
            return;
        }
        bean.setUnReadCount(totalUnreadCount);
        Map<String, Object> param = new HashMap<>();
        param.put("conversationGroupChangeUnreadCount", totalUnreadCount);
        param.put("conversationGroupChangeGroupname", groupName);
        TUICore.notifyEvent("conversationGroupChangeKey", "conversationGroupChangeUnreadCount", param);
    }

    /**
     * The beans of the built-in and user groups, hidden ones marked hidden, for the conversation
     * list's tabs. The mark group's bean comes from the mark plugin.
     */
    public List<ConversationGroupBean> getExtensionGroupBeans() {
        List<ConversationGroupBean> list = new ArrayList<>();
        for (Map.Entry<String, ConversationGroupBean> entry : beans.entrySet()) {
            if (!MARK_KEY.equals(entry.getKey())) {
                list.add(entry.getValue());
            }
        }
        return list;
    }

    public List<String> getShownGroupNames() {
        return titles(shownKeys);
    }

    public List<String> getHiddenGroupNames() {
        return titles(hiddenKeys);
    }

    private static List<String> titles(List<String> keys) {
        List<String> list = new ArrayList<>();
        for (String key : keys) {
            list.add(titleOf(key));
        }
        return list;
    }

    private void notifyGroupAdded(ConversationGroupBean bean) {
        if (GroupUtils2.getMarkGroupName().equals(bean.getTitle())) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("conversationGroupChangeAdd", bean);
        TUICore.notifyEvent("conversationGroupChangeKey", "conversationGroupChangeAdd", param);
    }

    private void notifyGroupDeleted(String groupName) {
        Map<String, Object> param = new HashMap<>();
        param.put("conversationGroupChangeDelete", groupName);
        TUICore.notifyEvent("conversationGroupChangeKey", "conversationGroupChangeDelete", param);
    }

    private void notifyGroupRenamed(String oldName, String newName) {
        Map<String, Object> param = new HashMap<>();
        param.put("conversationGroupChangeRename", oldName);
        param.put("conversationGroupChangeGroupname", newName);
        TUICore.notifyEvent("conversationGroupChangeKey", "conversationGroupChangeRename", param);
    }
}
