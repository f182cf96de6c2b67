/*
 * Registers the note and tips custom messages with the classic chat and adds a "group note" entry
 * to the input-more menu of group chats. Tapping the entry opens the note creator for that group.
 * The static app context is set in init and read through getContext.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.auto.service.AutoService;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerDependency;
import com.tencent.qcloud.tuicore.annotations.TUIInitializerID;
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.interfaces.TUIInitializer;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteMessageBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteTipsMessageBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.page.TUIGroupNoteCreatorActivity;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteMessageHolder;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteTipsMessageHolder;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.util.GroupNoteConverter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry of the group note plugin and holder of the app context: registers the note and tips
 * messages with the chat, and offers "group note" in the input-more menu of group chats, which
 * opens TUIGroupNoteCreatorActivity for that group (extra "group_id").
 */
@TUIInitializerID("TUIGroupNotePlugin")
@TUIInitializerDependency("TUIChat")
@AutoService(TUIInitializer.class)
public class GroupNoteContextHolder implements TUIInitializer, ITUIExtension {
    /**
     * Null until init runs.
     */
    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void init(Context context) {
        appContext = context;
        // Each message type pairs a business id with its bean and view holder class, so the chat
        // can build and show that custom message.
        registerMessage(GroupNoteConverter.BUSINESS_ID_GROUP_NOTE, GroupNoteMessageBean.class, GroupNoteMessageHolder.class);
        registerMessage(GroupNoteConverter.BUSINESS_ID_GROUP_NOTE_TIPS, GroupNoteTipsMessageBean.class, GroupNoteTipsMessageHolder.class);
        TUICore.registerExtension("ChatInputMoreExtensionClassicID", this);
    }

    /**
     * Registers a custom message through the ChatClassicService call, using the parameter keys
     * that service reads.
     */
    private static void registerMessage(String businessID, Class<?> beanClass, Class<?> holderClass) {
        Map<String, Object> param = new HashMap<>();
        param.put("ChatMessageBusinessID", businessID);
        param.put("ChatMessageBeanClass", beanClass);
        param.put("ChatMessageViewHolderClass", holderClass);
        TUICore.callService("ChatClassicService", "ChatRegisterCustomMessageName", param);
    }

    @Override
    public List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param) {
        // Other extension points and calls without params get no entry.
        if (!TextUtils.equals(extensionID, "ChatInputMoreExtensionClassicID") || param == null) {
            return null;
        }
        final String groupID = (String) param.get("ChatInputMoreGroupID");
        final Object chatContext = param.get("ChatContext");
        // The entry appears only in group chats with a usable Context, because a one-to-one chat
        // has no group id.
        if (TextUtils.isEmpty(groupID) || !(chatContext instanceof Context)) {
            return null;
        }
        TUIExtensionInfo extensionInfo = new TUIExtensionInfo();
        extensionInfo.setText(appContext.getString(R.string.group_note_title));
        // Weight orders the entry among other input-more extensions.
        extensionInfo.setWeight(400);
        extensionInfo.setExtensionListener(new TUIExtensionEventListener() {
            @Override
            public void onClicked(Map<String, Object> param) {
                // The chat's own Context starts the activity, and "group_id" tells the creator
                // which group the note is for.
                Intent intent = new Intent((Context) chatContext, TUIGroupNoteCreatorActivity.class);
                intent.putExtra("group_id", groupID);
                ((Context) chatContext).startActivity(intent);
            }
        });
        return Collections.singletonList(extensionInfo);
    }
}
