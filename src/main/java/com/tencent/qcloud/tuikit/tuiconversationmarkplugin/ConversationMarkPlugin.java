/*
 * Builds the star mark group, its tab data and a star toggle in the conversation pop menus. All
 * group state lives in one ConversationMarkManager created at init, and every IM call goes through
 * a shared MarkConversationPresenter. Login success makes the manager notify its group list, while
 * the other registered login events clear it. Filtered unread counts from the SDK and language
 * change broadcasts both feed back into the manager. The conversation group plugin sends in the
 * mark group's place and visibility through onCall.
 */
package com.tencent.qcloud.tuikit.tuiconversationmarkplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.auto.service.AutoService;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerDependency;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerID;
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.interfaces.TUIInitializer;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationGroupBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.presenter.MarkConversationPresenter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry of the mark plugin: keeps the star mark group (ConversationMarkManager) for the logged-in
 * user, offers it to the conversation list as a tab, and adds "star / unstar" to the conversation
 * pop menus. Service "TUIConversationMarkService": "conversationMarkNameKey" answers the mark group
 * name; "conversationMarkUpdateGroupBeans" takes the place and visibility the conversation group
 * plugin gives the mark group (param "conversationGroupBeanData": list of ConversationGroupBean).
 */
@TUIInitializerID("TUIConversationMarkPlugin")
@TUIInitializerDependency("TUIConversation")
@AutoService(TUIInitializer.class)
public class ConversationMarkPlugin implements TUIInitializer, ITUIService, ITUINotification, ITUIExtension {
    /**
     * Set in init; getContext depends on it.
     */
    private static ConversationMarkPlugin instance;
    private Context appContext;
    private ConversationMarkManager markManager;
    private final MarkConversationPresenter presenter = new MarkConversationPresenter();

    public static Context getContext() {
        // Works only after init has run, since instance is null before that.
        return instance.appContext;
    }

    @Override
    public void init(Context context) {
        appContext = context;
        instance = this;
        // The manager must exist before any service call, event or listener below can reach it.
        markManager = new ConversationMarkManager();
        TUICore.registerService("TUIConversationMarkService", this);
        // Four login sub-events share this handler, and onNotifyEvent tells them apart by subKey.
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserLoginSuccess", this);
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", this);
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserSigExpired", this);
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserLogoutSuccess", this);
        TUICore.registerExtension("ConversationMarkBeanExtensionClassicID", this);
        TUICore.registerExtension("ConversationPopMenuExtensionClassicID", this);
        TUICore.registerExtension("ConversationGroupPopMenuExtensionClassicID", this);
        // Unread counts for any subscribed filter arrive here and are passed to the manager, which
        // handles the mark filters.
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onUnreadMessageCountChangedByFilter(V2TIMConversationListFilter filter, long totalUnreadCount) {
                markManager.onMarkUnreadCountChanged(filter, totalUnreadCount);
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("demoLanguageChangedAction");
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The group name is re-read for the new language. The default group is only
                // rebuilt and pushed out if groups were already loaded, so a language change
                // before any load does nothing more.
                markManager.resetGroupName();
                if (!markManager.isGroupMapEmpty()) {
                    markManager.addDefaultGroup();
                    markManager.notifyGroupList();
                }
            }
        }, intentFilter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object onCall(String method, Map<String, Object> param) {
        if ("conversationMarkNameKey".equals(method)) {
            return ConversationMarkManager.MARK_GROUP_NAME;
        }
        // Both the method name and a non-null param are needed, and a value that is not a List is
        // ignored.
        if ("conversationMarkUpdateGroupBeans".equals(method) && param != null) {
            Object beans = param.get("conversationGroupBeanData");
            if (beans instanceof List) {
                // Ensures the default mark group exists before it is updated with the received
                // beans.
                if (markManager.isGroupMapEmpty()) {
                    markManager.addDefaultGroup();
                }
                // The list elements are cast without a check, so the caller must send
                // ConversationGroupBean items.
                markManager.updateGroupBeans((List<ConversationGroupBean>) beans);
            }
        }
        // Every update and unknown method returns null; only the name query returns a value.
        return null;
    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        if (!"eventLoginStateChanged".equals(key)) {
            return;
        }
        if ("eventSubKeyUserLoginSuccess".equals(subKey)) {
            markManager.notifyGroupList();
        } else {
            markManager.clearGroups();
        }
    }

    @Override
    public List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param) {
        if (TextUtils.equals(extensionID, "ConversationMarkBeanExtensionClassicID")) {
            TUIExtensionInfo extensionInfo = new TUIExtensionInfo();
            Map<String, Object> data = new HashMap<>();
            // Gives the conversation list the mark groups to show as tabs, under the
            // "conversationMarkBeanData" key.
            data.put("conversationMarkBeanData", markManager.getVisibleGroups());
            extensionInfo.setData(data);
            return Collections.singletonList(extensionInfo);
        }
        if (TextUtils.equals(extensionID, "ConversationPopMenuExtensionClassicID")
            || TextUtils.equals(extensionID, "ConversationGroupPopMenuExtensionClassicID")) {
            // The menu item is built only when the menu passes a ConversationInfo.
            if (param == null || !(param.get("keyConversationInfo") instanceof ConversationInfo)) {
                return null;
            }
            final ConversationInfo info = (ConversationInfo) param.get("keyConversationInfo");
            // The star state is read when the menu is built, so the click toggles against that
            // state.
            final boolean starred = info.isMarkStar();
            TUIExtensionInfo extensionInfo = new TUIExtensionInfo();
            extensionInfo.setText(appContext.getString(starred ? R.string.conversation_mark_unstar : R.string.conversation_mark_star));
            // Weight places the item among other pop menu extensions.
            extensionInfo.setWeight(600);
            extensionInfo.setExtensionListener(new TUIExtensionEventListener() {
                @Override
                public void onClicked(Map<String, Object> param) {
                    // A null callback means the result is not reported. The list refreshes through
                    // the SDK's conversation events, not here.
                    presenter.markConversation(Collections.singletonList(info.getConversationId()),
                        ConversationMarkManager.STAR_MARK_TYPE, !starred, null);
                }
            });
            return Collections.singletonList(extensionInfo);
        }
        return null;
    }
}
