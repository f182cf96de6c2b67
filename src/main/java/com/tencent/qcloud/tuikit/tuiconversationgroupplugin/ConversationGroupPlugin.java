/*
 * Connects conversation grouping to TUICore and the IM SDK. Its features (group fragments, menu
 * and settings extensions, the group setting entry) stay off until the login-time ability check
 * reports support. SDK group callbacks are passed first to the registered GroupEventListeners and
 * then, for create, delete and rename, to groupManager, which holds the group list. Three flags
 * decide when groupManager.reload runs. It runs once sync has finished and support is known,
 * whichever of the sync callback and the ability check comes last. init must run first, because it
 * sets the static instance and context that getContext and the receiver registration read.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerDependency;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerID;
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIObjectFactory;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.interfaces.TUIInitializer;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.ConversationGroupSettingDialog;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces.GroupEventListener;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.fragment.ConversationGroupFragment;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupLog;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util.GroupUtils2;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.google.auto.service.AutoService;

/**
 * Found through AutoService as a TUIInitializer and declared dependent on TUIConversation, so
 * TUICore initialises it after that component. One object serves as service, notification
 * receiver, extension provider and object factory.
 */
@TUIInitializerID("TUIConversationGroupPlugin")
@TUIInitializerDependency("TUIConversation")
@AutoService(TUIInitializer.class)
public class ConversationGroupPlugin
    implements TUIInitializer, ITUIService, ITUINotification, ITUIExtension, ITUIObjectFactory {
    public static final String logTag = "c";
    /**
     * Assigned only in init, so getInstance returns null until TUICore has initialised the plugin.
     */
    private static ConversationGroupPlugin instance;
    private Context                        appContext;

    /**
     * Set only by the asynchronous ability check after login success, and never cleared here on
     * logout. Every extension and factory entry point checks it first.
     */
    private boolean                                supportAbility   = false;
    /**
     * True only between a server sync finishing and the next sync start or failure. The login
     * callback reads it to decide whether reloading is possible yet.
     */
    private boolean                                syncFinished     = false;
    /**
     * Set after a sync-triggered reload so the login callback does not reload a second time. init
     * clears it.
     */
    private boolean                                groupDataInitialized = false;
    // Held softly so that registered listeners do not keep their owners alive
    private List<SoftReference<GroupEventListener>> listeners        = new ArrayList<>();

    /**
     * Receives create, delete and rename events, order and visibility updates, unread counts,
     * title refreshes and reset on logout.
     */
    private ConversationGroupManager groupManager = new ConversationGroupManager();

    /**
     * Kept in a field because the receiver is an anonymous instance created at registration.
     */
    private BroadcastReceiver languageChangeReceiver;
    /**
     * Both values go into the component usage report JSON as UIStyleType and UIComponentType.
     */
    public static final long uiStyleType = 0L;
    public static final long componentType = 12L;
    /**
     * Registers one style per built-in theme, so the group views resolve their attributes under
     * light, lively and serious themes alike.
     */
    private void addThemes() {
        TUIThemeManager.addLightTheme(R.style.TUIConversationGroupLightTheme);
        TUIThemeManager.addLivelyTheme(R.style.TUIConversationGroupLivelyTheme);
        TUIThemeManager.addSeriousTheme(R.style.TUIConversationGroupSeriousTheme);
    }

    /**
     * Every registration passes this, so TUICore routes calls back into onCreateObject,
     * onNotifyEvent, onGetExtension and onRaiseExtension. Four login sub-events are subscribed,
     * all under the same key.
     */
    private void registerTUICoreServices() {
        TUICore.registerService("TUIConversationGroupService", this);
        TUICore.registerObjectFactory("objectConversationGroup", this);
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserLoginSuccess", this);
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", this);
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserSigExpired", this);
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserLogoutSuccess", this);
        TUICore.registerExtension("ProfileSettingsViewClassicID", this);
        TUICore.registerExtension("extensionGroupSettingMenu", this);
        TUICore.registerExtension("ConversationPopMenuExtensionClassicID", this);
        TUICore.registerExtension("ConversationGroupPopMenuExtensionClassicID", this);
        TUICore.registerExtension("ConversationGroupBeanExtensionClassicID", this);
    }

    private void registerLanguageReceiver() {
        languageChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Titles are rebuilt when the app broadcasts a language change, so group names
                // shown in the UI follow the new locale.
                groupManager.refreshGroupTitles();
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("demoLanguageChangedAction");
        // Calls getContext, which needs instance and appContext already set. init assigns both
        // before calling this.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(languageChangeReceiver, intentFilter);
    }

    /**
     * Called only after the ability check confirms support. Errors from building the JSON are
     * caught and logged rather than thrown, and SDK failures arrive through onError.
     */
    private void reportComponentUsage() {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UIComponentType", componentType);
            jsonObject.put("UIStyleType", uiStyleType);
            V2TIMManager.getInstance().callExperimentalAPI("reportTUIComponentUsage", jsonObject.toString(), new V2TIMValueCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    GroupLog.i(logTag, "reportTUIConversationGroupComponentUsage success");
                }

                @Override
                public void onError(int code, String desc) {
                    GroupLog.e(logTag, "reportTUIConversationGroupComponentUsage err = " + code+ ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
                }
            });
        } catch (Exception e){
            GroupLog.i(logTag, "reportTUIConversationGroupComponentUsage exception = " + e);
        }
    }

    /**
     * Registers one conversation listener and one SDK listener for the plugin's lifetime, with no
     * matching removal here. Callbacks that carry no group meaning are left empty.
     */
    private void registerConversationListeners() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
            }

            @Override
            public void onConversationGroupCreated(String groupName, List<V2TIMConversation> conversationList) {
                // getListeners takes a snapshot and prunes cleared references, so the loop is not
                // disturbed by listeners that add or remove themselves while being notified.
                List<GroupEventListener> groupEventListeners = getListeners();
                List<ConversationInfo> conversationInfoList = GroupUtils2.convertConversations(conversationList);
                for (GroupEventListener listener : groupEventListeners) {
                    listener.onConversationsChanged(groupName, conversationInfoList);
                }
                // groupManager is updated only after every listener has seen the conversations of
                // the new group.
                groupManager.addGroup(groupName, true);
            }

            @Override
            public void onConversationGroupDeleted(String groupName) {
                List<GroupEventListener> groupEventListeners = getListeners();
                for (GroupEventListener listener : groupEventListeners) {
                    listener.onGroupDeleted(groupName);
                }
                // Listeners hear the deletion before the manager drops the group.
                groupManager.deleteGroup(groupName);
            }

            @Override
            public void onConversationGroupNameChanged(String oldName, String newName) {
                List<GroupEventListener> groupEventListeners = getListeners();
                for (GroupEventListener listener : groupEventListeners) {
                    listener.onGroupRenamed(oldName, newName);
                }
                // Listeners get both names before the manager renames its entry, so they can still
                // find the group under oldName.
                groupManager.renameGroup(oldName, newName);
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {

            }

            @Override
            public void onConversationsAddedToGroup(String groupName, List<V2TIMConversation> conversationList) {
                // Membership changes go only to listeners; groupManager is not touched for added
                // or removed conversations.
                List<GroupEventListener> groupEventListeners = getListeners();
                List<ConversationInfo> conversationInfoList = GroupUtils2.convertConversations(conversationList);
                for (GroupEventListener listener : groupEventListeners) {
                    listener.onConversationsAdded(groupName, conversationInfoList);
                }
            }

            @Override
            public void onConversationsDeletedFromGroup(String groupName, List<V2TIMConversation> conversationList) {
                List<GroupEventListener> groupEventListeners = getListeners();
                List<ConversationInfo> conversationInfoList = GroupUtils2.convertConversations(conversationList);
                for (GroupEventListener listener : groupEventListeners) {
                    listener.onConversationsRemoved(groupName, conversationInfoList);
                }
            }

            @Override
            public void onConversationDeleted(List<String> conversationIDList) {
            }

            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            }

            @Override
            public void onUnreadMessageCountChangedByFilter(V2TIMConversationListFilter filter, long totalUnreadCount) {
                // Filtered unread counts are forwarded unchanged. The manager's own count is
                // updated through updateUnreadByFilter, which the listeners are expected to call.
                for (GroupEventListener listener: getListeners()) {
                    listener.onUnreadCountChanged(filter, totalUnreadCount);
                }
            }

            @Override
            public void onSyncServerFinish() {
                // Example: sync finishes before the ability check returns. supportAbility is still
                // false, so nothing reloads here, and the login callback performs the reload once
                // it learns support is true.
                syncFinished = true;
                GroupLog.d(logTag, "onSyncServerFinish initConversationGroupData");
                if (supportAbility) {
                    groupManager.reload();
                    // Marks the data as loaded so a later ability check with syncFinished true
                    // does not reload again.
                    groupDataInitialized = true;
                }
            }

            @Override
            public void onSyncServerStart() {
                // Cleared at sync start so a login callback arriving mid-sync does not reload from
                // incomplete data.
                syncFinished = false;
            }

            @Override
            public void onSyncServerFailed() {
                // A failed sync counts as unfinished, which leaves reloading to the next
                // onSyncServerFinish.
                syncFinished = false;
            }
        });

        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onExperimentalNotify(String key, Object param) {
                // Group order changes arrive as an experimental notification. The param is cast to
                // String and passed to the manager as JSON text.
                if ("onConversationGroupOrderDataChanged".equals(key)) {
                    String jsonStr = (String) param;
                    groupManager.onGroupOrderChanged(jsonStr);
                }
            }
        });
    }

    @Override
    public void init(Context context) {
        // Context and instance are set before any registration, because registerLanguageReceiver
        // and later callbacks go through getContext.
        appContext = context;
        instance = this;
        // Reset so that after a re-init the next sync finish or ability check loads the group data
        // again.
        groupDataInitialized = false;
        addThemes();
        registerTUICoreServices();
        registerConversationListeners();
        registerLanguageReceiver();
    }

    @Override
    public Object onCreateObject(String objectName, Map<String, Object> param) {
        // Used as the result for any other object name, and when the fragment group name is empty.
        // So only those paths return a bare Object rather than null or a fragment.
        Object targetObject = new Object();
        if ("objectConversationGroupFragment".equals(objectName)) {
            // Example: objectConversationGroupFragment while unsupported, or with a null param,
            // yields null. A param whose conversationGroupNameKey is "" logs an error and falls
            // through to the bare Object.
            if (!supportAbility) {
                return null;
            }
            if (param == null) {
                GroupLog.e(logTag, "onCreateObject OBJECT_CONVERSATION_GROUP_FRAGMENT,  param is null");
                return null;
            }
            String groupName = (String) param.get("conversationGroupNameKey");
            if (!TextUtils.isEmpty(groupName)) {
                ConversationGroupFragment groupFragment = ConversationGroupFragment.newInstance(groupName);
                return groupFragment;
            } else {
                GroupLog.e(logTag, "onCreateObject OBJECT_CONVERSATION_GROUP_FRAGMENT,  groupName is null");
            }
        }
        return targetObject;
    }

    @Override
    public List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param) {
        // The profile settings entry inflates a navigable row that opens the group setting
        // activity. Its weight of 550 places it among the other settings entries.
        if (TextUtils.equals(extensionID, "ProfileSettingsViewClassicID")) {
            if (!supportAbility) {
                return null;
            }
            View settingView = LayoutInflater.from(getContext()).inflate(R.layout.conversation_group_setting_extention_layout, null);
            settingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TUICore.startActivity("ConversationGroupSettingActivity", new Bundle());
                }
            });
            LineControllerView groupSetting = settingView.findViewById(R.id.group_setting);
            groupSetting.setCanNav(true);
            TUIExtensionInfo extensionInfo = new TUIExtensionInfo();
            Map<String, Object> settingMap = new HashMap<>();
            settingMap.put("view", settingView);
            extensionInfo.setData(settingMap);
            extensionInfo.setWeight(550);
            return Collections.singletonList(extensionInfo);
        }
        // Both the conversation and group pop-up menus get the same "add to group" item, weighted
        // 500. It needs a caller Context and the ConversationInfo, and each missing piece returns
        // null after logging.
        if (TextUtils.equals(extensionID, "ConversationPopMenuExtensionClassicID") || TextUtils.equals(extensionID, "ConversationGroupPopMenuExtensionClassicID")) {
            if (!supportAbility) {
                return null;
            }
            if (param == null) {
                GroupLog.e(logTag, "onGetExtension CLASSIC_EXTENSION_ID, param is null");
                return null;
            }
            final Context context = (Context) param.get("context");
            if (context == null) {
                GroupLog.e(logTag, "onGetExtension CLASSIC_EXTENSION_ID, context is null");
                return null;
            }
            final ConversationInfo info = (ConversationInfo) param.get("keyConversationInfo");
            if (info == null) {
                GroupLog.e(logTag, "onGetExtension CLASSIC_EXTENSION_ID, info is null");
                return null;
            }
            TUIExtensionInfo extension = new TUIExtensionInfo();
            extension.setText(getContext().getString(R.string.conversation_add_group));
            extension.setExtensionListener(new TUIExtensionEventListener() {
                @Override
                public void onClicked(Map<String, Object> param) {
                    // The dialog is built with true and bound to the long-pressed conversation,
                    // unlike showGroupSettingDialog, which passes false and binds none.
                    ConversationGroupSettingDialog groupSettingDialog = new ConversationGroupSettingDialog(true);
                    groupSettingDialog.setConversation(info);
                    groupSettingDialog.showConversationMoreActionDialog(context);
                }
            });
            extension.setWeight(500);
            return Collections.singletonList(extension);
        }

        // Supplies the manager's current group beans as data, with no view, so the conversation
        // list can build its group tabs.
        if (TextUtils.equals(extensionID, "ConversationGroupBeanExtensionClassicID")) {
            if (!supportAbility) {
                return null;
            }
            TUIExtensionInfo extensionInfo = new TUIExtensionInfo();
            Map<String, Object> extensionMap = new HashMap<>();
            extensionMap.put("conversationGroupBeanData", this.groupManager.getExtensionGroupBeans());
            extensionInfo.setData(extensionMap);
            return Collections.singletonList(extensionInfo);
        }
        return null;
    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        GroupLog.d(logTag, "onNotifyEvent key = " + key + "subKey = " + subKey);
        if ("eventLoginStateChanged".equals(key)) {
            if (TextUtils.equals(subKey, "eventSubKeyUserLoginSuccess")) {
                // The check is asynchronous, so supportAbility may still be false while events and
                // extension requests arrive. Those calls return nothing until onSuccess sets it.
                GroupUtils2.checkPluginAbility(new IUIKitCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isSupport) {
                        supportAbility = isSupport;
                        GroupLog.d(logTag, "isSupportAbility = " + supportAbility);
                        // Covers sync having finished before support was known. If sync has not
                        // finished yet, onSyncServerFinish performs the reload instead.
                        if (supportAbility && syncFinished && !groupDataInitialized) {
                            groupManager.reload();
                        }
                        if (supportAbility) {
                            reportComponentUsage();
                        }
                    }
                });
                GroupLog.i(logTag, "TUIConversationGroup version:" + ConversationGroupConstants.version);
            } else if ("eventSubKeyUserKickedOffline".equals(subKey)
                || "eventSubKeyUserSigExpired".equals(subKey)
                || "eventSubKeyUserLogoutSuccess".equals(subKey)) {
                // Kick-off, expired signature and logout all clear the manager's group data. The
                // flags and listeners are left as they are.
                groupManager.reset();
            }
        }
    }

    @Override
    public boolean onRaiseExtension(String extensionID, View parentView, Map<String, Object> param) {
        // Only the group setting menu extension is handled; every other ID returns false.
        if (TextUtils.equals(extensionID, "extensionGroupSettingMenu")) {
            if (!supportAbility) {
                return false;
            }
            ViewGroup viewGroup = parentView instanceof ViewGroup ? (ViewGroup) parentView : null;
            if (viewGroup != null && param != null) {
                final Context context = (Context) param.get("context");
                if (context == null) {
                    GroupLog.e(logTag, "onRaiseExtension EXTENSION_GROUP_SETTING_MENU, context is null");
                    return false;
                }
                View settingMenu = LayoutInflater.from(context).inflate(R.layout.conversation_group_setting_menu, null);
                settingMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showGroupSettingDialog(context);
                    }
                });
                viewGroup.setVisibility(View.VISIBLE);
                // The menu is added only into an empty container, so repeated raises do not stack
                // copies, yet true is still returned when a child already exists.
                if (viewGroup.getChildCount() == 0) {
                    viewGroup.addView(settingMenu);
                }
                return true;
            } else {
                GroupLog.e(logTag, "onRaiseExtension EXTENSION_GROUP_SETTING_MENU, viewGroup or param is null");
                return false;
            }
        }
        return false;
    }

    public static ConversationGroupPlugin getInstance() {
        return instance;
    }

    private void showGroupSettingDialog(Context context) {
        // Built with false and no conversation, so it opens the general group management dialog
        // rather than the add-to-group one.
        ConversationGroupSettingDialog GroupSettingDialog = new ConversationGroupSettingDialog(false);
        GroupSettingDialog.showConversationMoreActionDialog(context);
    }

    public void addConversationListener(GroupEventListener listener) {
        if (listener == null) {
            return;
        }
        // The listener is passed to TUIConversationService before the duplicate check, on every
        // call, including repeats.
        TUIConversationService.getInstance().addConversationEventListener(listener);
        // Duplicates are detected by identity against the live referents, so an equal but distinct
        // object is added again.
        for (SoftReference<GroupEventListener> itemReference : listeners) {
            if (itemReference.get() == listener) {
                return;
            }
        }
        listeners.add(new SoftReference<>(listener));
    }

    public void removeConversationListener(GroupEventListener listener) {
        if (listener == null) {
            return;
        }
        TUIConversationService.getInstance().removeConversationEventListener(listener);
        // Removes only the first matching reference. The method returns right after the removal,
        // so the for-each never advances past the structural change.
        for (SoftReference<GroupEventListener> itemReference : listeners) {
            if (itemReference.get() == listener) {
                listeners.remove(itemReference);
                return;
            }
        }
    }

    // Returns the live listeners and drops references that have been cleared
    public List<GroupEventListener> getListeners() {
        List<GroupEventListener> list = new ArrayList<>();
        for (Iterator<SoftReference<GroupEventListener>> iterator = listeners.listIterator(); iterator.hasNext();) {
            SoftReference<GroupEventListener> reference = iterator.next();
            GroupEventListener listener = reference.get();
            if (listener == null) {
                // Removing through the iterator keeps the traversal valid while cleared references
                // are pruned from the shared list.
                iterator.remove();
                continue;
            } else {
                list.add(listener);
            }
        }
        return list;
    }

    /**
     * Reads the static instance, so it needs init to have run. Extension and receiver code resolve
     * their resources and inflaters through it.
     */
    public static Context getContext() {
        return instance.appContext;
    }

    /**
     * Updates the manager's unread state for a filter. The listener callback above only relays the
     * same event.
     */
    public void updateUnreadByFilter(V2TIMConversationListFilter filter, long totalUnreadCount) {
        groupManager.onFilterUnreadChanged(filter, totalUnreadCount);
    }

    /**
     * Passes the shown order and the hidden set to the manager together, so one call updates both
     * order and visibility.
     */
    public void updateGroupVisibility(List<String> groupList, List<String> groupsHideList) {
        groupManager.updateGroupOrder(groupList, groupsHideList);
    }

    /**
     * Names come from the manager's shown list, excluding the hidden groups returned by
     * getHiddenGroupNames.
     */
    public List<String> getGroupNames() {
        return groupManager.getShownGroupNames();
    }

    public List<String> getHiddenGroupNames() {
        return groupManager.getHiddenGroupNames();
    }
}
