/*
 * Holds one group note's texts, settings and entries, and keeps them in step with an IM note
 * message whose extensions store the entries and, from the creator, the settings. A new note is
 * built through the setters and plusOne; createGroupNote then sends the message and writes the
 * entries. An existing note is loaded by requestAllExtensions or getMessageExtensions, which
 * replace the bean and entries through setGroupNoteBean, and is saved again by sendGroupNote.
 * Entry changes reach the registered adapters and update listener through notifyChanged, setting
 * changes reach the GroupNoteCallbacks, and every network result or error goes to the caller's
 * IUIKitCallback.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageExtension;
import com.tencent.imsdk.v2.V2TIMMessageExtensionResult;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.component.adapter.GroupNoteMessageListAdapter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.GroupNoteCallback;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.interfaces.OnGroupNoteUpdateListener;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui.adapter.NoteListAdapter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.util.GroupNoteConverter;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.util.GroupNoteLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One group note: a new one being written (no note bean yet) or the note of a note message, whose
 * entries are that message's extensions (see GroupNoteConverter). Creating and sending need the
 * group note ability of the IM app (GROUP_NOTE_ABILITY); without it they fail with error -2.
 */
public class GroupNotePresenter {
    private static final String TAG = "GroupNotePresenter";
    /**
     * Commercial ability bit of the group note feature (IM experimental API isCommercialAbilityEnabled).
     */
    public static final long GROUP_NOTE_ABILITY = 1L << 38;
    /**
     * Code given by checkAbility when the ability query returns anything other than a positive
     * Integer.
     */
    public static final int ERR_ABILITY_NOT_ENABLED = -2;

    /**
     * The note message whose extensions hold the entries; it is set by setMessage,
     * requestAllExtensions and, after sending, createGroupNote. saveEntries and sendTipsMessage
     * act on it, so it must be set before a save.
     */
    private V2TIMMessage message;
    /**
     * Null while a new note is being written; isCreator and getCreatorInfo then treat the
     * logged-in user as the creator.
     */
    private GroupNoteBean groupNoteBean;
    private String groupID;
    /**
     * The texts of a new note start empty, and setGroupNoteBean overwrites them with the loaded
     * note's texts.
     */
    private String title = "";
    private String description = "";
    private String format = "";
    /**
     * Edited by the setters below; a loaded bean replaces it only when that bean's settings are
     * non-null.
     */
    private GroupNoteBean.GroupNoteSettings settings = new GroupNoteBean.GroupNoteSettings();
    /**
     * The entries that are shown, with deleted ones left out. setGroupNoteBean fills the list, and
     * plusOne extends it with entries that are not yet saved.
     */
    private final List<GroupNoteBean.GroupNoteItem> items = new ArrayList<>();
    /**
     * Entries added by plusOne since the last load or successful save; a non-empty list is what
     * lets saveEntries send a tips message.
     */
    private final List<GroupNoteBean.GroupNoteItem> addedItems = new ArrayList<>();
    /**
     * Cache from userID to nickname filled by loadUserNames, so that each writer is looked up
     * once.
     */
    private final Map<String, String> userNames = new HashMap<>();
    private final List<GroupNoteCallback> callbacks = new ArrayList<>();
    private GroupNoteMessageListAdapter messageListAdapter;
    private NoteListAdapter noteListAdapter;
    private OnGroupNoteUpdateListener updateListener;

    /**
     * Sets the message first; a null bean keeps the current state, as setGroupNoteBean ignores
     * null.
     */
    public void init(V2TIMMessage message, GroupNoteBean groupNoteBean) {
        setMessage(message);
        setGroupNoteBean(groupNoteBean);
    }

    public void setMessage(V2TIMMessage message) {
        this.message = message;
    }

    /**
     * Takes the note's texts, settings and entries; null keeps what the presenter has.
     */
    public void setGroupNoteBean(GroupNoteBean groupNoteBean) {
        if (groupNoteBean == null) {
            return;
        }
        this.groupNoteBean = groupNoteBean;
        groupID = groupNoteBean.getGroupID();
        title = groupNoteBean.getTitle();
        description = groupNoteBean.getDescription();
        format = groupNoteBean.getFormat();
        if (groupNoteBean.getGroupNoteSettings() != null) {
            settings = groupNoteBean.getGroupNoteSettings();
        }
        // Loading a bean drops all local state, including entries added by plusOne that were not
        // yet saved.
        items.clear();
        addedItems.clear();
        for (GroupNoteBean.GroupNoteItem item : groupNoteBean.getItemList()) {
            if (!item.isDeletedItem()) {
                items.add(item);
            }
        }
        Collections.sort(items);
    }

    public GroupNoteBean getGroupNoteBean() {
        return groupNoteBean;
    }

    /**
     * The group a new note is sent to.
     */
    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    /**
     * Shows the entries the presenter holds and loads their writers' names.
     */
    public void loadData() {
        // The views are refreshed at once with the current items; names arrive later through a
        // second refresh in loadUserNames.
        loadUserNames();
        notifyChanged();
    }

    /**
     * Holds one adapter of each kind at a time, so a new adapter replaces the old one.
     */
    public void setAdapter(GroupNoteMessageListAdapter adapter) {
        messageListAdapter = adapter;
    }

    public void registerAdapter(NoteListAdapter adapter) {
        noteListAdapter = adapter;
    }

    public void registerCallback(GroupNoteCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public void setOnGroupNoteUpdateListener(OnGroupNoteUpdateListener listener) {
        updateListener = listener;
    }

    /**
     * The first extension key of the entries, null: from the first key there is.
     */
    public String getExtensionStartKey() {
        return null;
    }

    /**
     * The last extension key of the entries, null: up to the last key there is.
     */
    public String getExtensionEndKey() {
        return null;
    }

    /**
     * Reads the entries (and changed settings) from the extensions of the note message whose keys
     * lie between startKey and endKey (null: no bound) into the note bean, which the callback gets.
     */
    public void getMessageExtensions(final V2TIMMessage v2TIMMessage, final String startKey, final String endKey,
                                     final IUIKitCallback<GroupNoteBean> callback) {
        V2TIMManager.getMessageManager().getMessageExtensions(v2TIMMessage, new V2TIMValueCallback<List<V2TIMMessageExtension>>() {
            @Override
            public void onSuccess(List<V2TIMMessageExtension> extensions) {
                // A bean already loaded, for example one set by requestAllExtensions just before,
                // is reused. Otherwise the message's own data must parse as a note, or the load
                // fails with -1.
                GroupNoteBean bean = groupNoteBean != null ? groupNoteBean : GroupNoteConverter.fromMessage(v2TIMMessage);
                if (bean == null) {
                    notifyError(callback, -1, "not a group note message");
                    return;
                }
                List<GroupNoteBean.GroupNoteItem> itemList = new ArrayList<>();
                for (V2TIMMessageExtension extension : extensions) {
                    String key = extension.getExtensionKey();
                    // Keys are compared as strings: with startKey "b", key "a1" is skipped and
                    // "b1" is kept; a null bound leaves that side open.
                    if ((startKey != null && key.compareTo(startKey) < 0) || (endKey != null && key.compareTo(endKey) > 0)) {
                        continue;
                    }
                    // The settings extension updates the bean's settings instead of becoming an
                    // entry. Bad JSON is logged, and the bean keeps the settings it had.
                    if (GroupNoteConverter.SETTINGS_KEY.equals(key)) {
                        try {
                            bean.setGroupNoteSettings(GroupNoteConverter.settingsFromJson(new JSONObject(extension.getExtensionValue())));
                        } catch (JSONException e) {
                            GroupNoteLog.error(TAG, "settings extension " + e);
                        }
                        continue;
                    }
                    GroupNoteBean.GroupNoteItem item = new GroupNoteBean.GroupNoteItem();
                    item.parseWholeKey(key);
                    // A key that yields no user ID is not an entry and is dropped.
                    if (TextUtils.isEmpty(item.getUserID())) {
                        continue;
                    }
                    item.setContent(extension.getExtensionValue());
                    itemList.add(item);
                }
                Collections.sort(itemList);
                // After sorting, display numbers run from 1, so the third entry gets 3.
                for (int i = 0; i < itemList.size(); i++) {
                    itemList.get(i).setShowIndex(i + 1);
                }
                bean.setItemList(itemList);
                // setGroupNoteBean copies the list into items and clears addedItems. loadData then
                // refreshes the views and fetches names before the callback hears of success.
                setGroupNoteBean(bean);
                loadData();
                if (callback != null) {
                    callback.onSuccess(bean);
                }
            }

            @Override
            public void onError(int code, String desc) {
                notifyError(callback, code, desc);
            }
        });
    }

    /**
     * Loads the note with all its entries. A tips message stands for its note message
     * (originalMessageID), which then becomes the presenter's message.
     */
    public void requestAllExtensions(V2TIMMessage v2TIMMessage, String originalMessageID, long originalMessageSequence,
                                     final IUIKitCallback<GroupNoteBean> callback) {
        // With no original message ID, or one that names this message, the message is the note
        // itself.
        if (TextUtils.isEmpty(originalMessageID) || originalMessageID.equals(v2TIMMessage.getMsgID())) {
            message = v2TIMMessage;
            getMessageExtensions(v2TIMMessage, getExtensionStartKey(), getExtensionEndKey(), callback);
            return;
        }
        V2TIMManager.getMessageManager().findMessages(Collections.singletonList(originalMessageID), new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // Only the first message found is used, and it must parse as a note.
                GroupNoteBean bean = messages.isEmpty() ? null : GroupNoteConverter.fromMessage(messages.get(0));
                if (bean == null) {
                    notifyError(callback, -1, "group note message not found");
                    return;
                }
                // Setting groupNoteBean here makes getMessageExtensions fill this bean instead of
                // parsing the message again or keeping an older bean.
                message = messages.get(0);
                groupNoteBean = bean;
                getMessageExtensions(message, getExtensionStartKey(), getExtensionEndKey(), callback);
            }

            @Override
            public void onError(int code, String desc) {
                notifyError(callback, code, desc);
            }
        });
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public long getDeadline() {
        return settings.getDeadline();
    }

    public void setDeadline(long deadline) {
        settings.setDeadline(deadline);
        // The loop runs over a copy, so a callback may register another callback without
        // disturbing the iteration. Each callback also hears whether the entries stay editable
        // under the new deadline.
        for (GroupNoteCallback callback : new ArrayList<>(callbacks)) {
            callback.onDeadlineChanged(deadline);
            callback.onEditableChanged(!isEnded());
        }
    }

    public boolean isMultipleEnabled() {
        return settings.isEnableMultipleSubmission();
    }

    public void setMultipleEnabled(boolean enabled) {
        settings.setEnableMultipleSubmission(enabled);
    }

    public boolean isNotifyEnabled() {
        return settings.isEnableNotification();
    }

    public void setNotifyEnabled(boolean enabled) {
        settings.setEnableNotification(enabled);
        for (GroupNoteCallback callback : new ArrayList<>(callbacks)) {
            callback.onNotifyChanged(enabled);
        }
    }

    /**
     * The deadline has passed.
     */
    public boolean isEnded() {
        // A deadline of 0 or less means there is no deadline. Server time is in seconds and the
        // deadline is in milliseconds: with a deadline of 5000 and a server time of 6, 6000 >
        // 5000, so the note has ended.
        return settings.getDeadline() > 0 && V2TIMManager.getInstance().getServerTime() * 1000 > settings.getDeadline();
    }

    private static String loginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /**
     * The logged-in user wrote the note (or is writing a new one).
     */
    public boolean isCreator() {
        return groupNoteBean == null || TextUtils.equals(groupNoteBean.getCreator(), loginUser());
    }

    public void getCreatorInfo(final IUIKitCallback<V2TIMUserFullInfo> callback) {
        // For a new note the creator is the logged-in user.
        String creator = groupNoteBean == null ? loginUser() : groupNoteBean.getCreator();
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(creator), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                // An empty answer is reported as error -1.
                if (infos.isEmpty()) {
                    notifyError(callback, -1, "creator not found");
                } else if (callback != null) {
                    callback.onSuccess(infos.get(0));
                }
            }

            @Override
            public void onError(int code, String desc) {
                notifyError(callback, code, desc);
            }
        });
    }

    /**
     * The entries, oldest first.
     */
    public List<GroupNoteBean.GroupNoteItem> getGroupNoteItems() {
        return items;
    }

    /**
     * The name an entry's writer is shown with.
     */
    public String getUserName(String userID) {
        String name = userNames.get(userID);
        // Falls back to the user ID while no name is cached or the cached nickname is empty.
        return TextUtils.isEmpty(name) ? userID : name;
    }

    private void loadUserNames() {
        Set<String> ids = new HashSet<>();
        for (GroupNoteBean.GroupNoteItem item : items) {
            // Only writers without a cached name are requested; when every writer has one, no
            // request is made.
            if (!userNames.containsKey(item.getUserID())) {
                ids.add(item.getUserID());
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        V2TIMManager.getInstance().getUsersInfo(new ArrayList<>(ids), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                for (V2TIMUserFullInfo info : infos) {
                    // Nicknames are cached even when empty, so those users are not asked for
                    // again. After an error nothing is cached, and the next loadData asks again.
                    userNames.put(info.getUserID(), info.getNickName());
                }
                // This second refresh shows the names once they arrive.
                notifyChanged();
            }

            @Override
            public void onError(int code, String desc) {
                GroupNoteLog.error(TAG, "getUsersInfo " + code + ", " + desc);
            }
        });
    }

    /**
     * Another entry may be added: the note is open, and several entries per member are allowed or
     * the user has none yet.
     */
    public boolean canPlusOne() {
        if (isEnded()) {
            return false;
        }
        if (settings.isEnableMultipleSubmission()) {
            return true;
        }
        // With one entry per member, any entry of the user in items, saved or not, blocks another.
        for (GroupNoteBean.GroupNoteItem item : items) {
            if (TextUtils.equals(item.getUserID(), loginUser())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds an entry of the logged-in user with the text; it is saved by createGroupNote or
     * sendGroupNote.
     */
    public void plusOne(String content) {
        GroupNoteBean.GroupNoteItem item = new GroupNoteBean.GroupNoteItem();
        item.setUserID(loginUser());
        item.setTimestamp(System.currentTimeMillis());
        // The sequence counts the user's entries already in items: 0 for a first entry, 2 when the
        // user already has two.
        int sequence = 0;
        for (GroupNoteBean.GroupNoteItem existing : items) {
            if (TextUtils.equals(existing.getUserID(), loginUser())) {
                sequence++;
            }
        }
        item.setSequence(sequence);
        item.setContent(content);
        // The new entry is shown after the last one: with 4 entries it gets number 5.
        item.setShowIndex(items.size() + 1);
        items.add(item);
        // It is kept in addedItems as well, so the next save can send a tips message; loadData
        // then refreshes the views and looks up the name.
        addedItems.add(item);
        loadData();
    }

    /**
     * Sends a new note to the group, with any entries already added.
     */
    public void createGroupNote(final IUIKitCallback<Void> callback) {
        // Everything waits for checkAbility; without the ability the callback gets error -2 and
        // nothing is sent.
        checkAbility(callback, new Runnable() {
            @Override
            public void run() {
                final GroupNoteBean bean = new GroupNoteBean();
                bean.setBusinessID(GroupNoteConverter.BUSINESS_ID_GROUP_NOTE);
                bean.setGroupID(groupID);
                bean.setTitle(title);
                bean.setDescription(description);
                bean.setFormat(format);
                bean.setCreator(loginUser());
                bean.setGroupNoteSettings(settings);
                V2TIMMessage noteMessage = V2TIMManager.getMessageManager().createCustomMessage(
                    GroupNoteConverter.toMessageData(bean, GroupNoteConverter.BUSINESS_ID_GROUP_NOTE));
                // The message must allow extensions, because the entries are written to it as
                // extensions after it is sent.
                noteMessage.setSupportMessageExtension(true);
                // Sent as a group message to groupID, with no receiving user.
                V2TIMManager.getMessageManager().sendMessage(noteMessage, null, groupID, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {}

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        message = sent;
                        // Only after sending is there a message to attach entries to. Every item
                        // goes, since each entry of a new note is local.
                        List<GroupNoteBean.GroupNoteItem> entries = new ArrayList<>(items);
                        bean.setItemList(entries);
                        // From here groupNoteBean is set with the user as creator, so isCreator
                        // stays true and sendTipsMessage can read the creator.
                        groupNoteBean = bean;
                        // Settings are left out here because they are already part of the message
                        // data.
                        saveEntries(entries, false, callback);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        notifyError(callback, code, desc);
                    }
                });
            }
        });
    }

    /**
     * Saves the user's entries (and, for the creator, the settings) to the note message. When the
     * user added entries and the note asks for it, a tips message tells the group.
     */
    public void sendGroupNote(final IUIKitCallback<Void> callback) {
        checkAbility(callback, new Runnable() {
            @Override
            public void run() {
                // Only the logged-in user's entries are written, saved ones included; settings are
                // added only when the user is the creator.
                List<GroupNoteBean.GroupNoteItem> entries = new ArrayList<>();
                for (GroupNoteBean.GroupNoteItem item : items) {
                    if (TextUtils.equals(item.getUserID(), loginUser())) {
                        entries.add(item);
                    }
                }
                if (groupNoteBean != null) {
                    // The bean's list and settings are refreshed so that later reads of the bean
                    // match items.
                    groupNoteBean.setItemList(new ArrayList<>(items));
                    groupNoteBean.setGroupNoteSettings(settings);
                }
                saveEntries(entries, isCreator(), callback);
            }
        });
    }

    /**
     * Writes each entry as an extension, keyed by its whole key with its text as the value. When
     * withSettings is true, it adds the settings as JSON under SETTINGS_KEY.
     */
    private void saveEntries(List<GroupNoteBean.GroupNoteItem> entries, boolean withSettings, final IUIKitCallback<Void> callback) {
        List<V2TIMMessageExtension> extensions = new ArrayList<>();
        for (GroupNoteBean.GroupNoteItem item : entries) {
            V2TIMMessageExtension extension = new V2TIMMessageExtension();
            extension.setExtensionKey(item.getWholeKey());
            extension.setExtensionValue(item.getContent());
            extensions.add(extension);
        }
        if (withSettings) {
            try {
                V2TIMMessageExtension extension = new V2TIMMessageExtension();
                extension.setExtensionKey(GroupNoteConverter.SETTINGS_KEY);
                // If building the JSON fails, the error is logged and the entries are saved
                // without settings.
                extension.setExtensionValue(GroupNoteConverter.settingsToJson(settings).toString());
                extensions.add(extension);
            } catch (JSONException e) {
                GroupNoteLog.error(TAG, "settings " + e);
            }
        }
        // Decided before the async save: a tips message is sent only when this user added entries
        // and the note has notification on.
        final boolean sendTips = !addedItems.isEmpty() && settings.isEnableNotification();
        // With nothing to write, success comes at once, with no SDK call, no tips message, and
        // addedItems kept.
        if (extensions.isEmpty()) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        V2TIMManager.getMessageManager().setMessageExtensions(message, extensions, new V2TIMValueCallback<List<V2TIMMessageExtensionResult>>() {
            @Override
            public void onSuccess(List<V2TIMMessageExtensionResult> results) {
                // A single failed key fails the whole save with that key's code, and addedItems is
                // kept.
                for (V2TIMMessageExtensionResult result : results) {
                    if (result.getResultCode() != 0) {
                        notifyError(callback, result.getResultCode(), result.getResultInfo());
                        return;
                    }
                }
                // Clearing addedItems stops a later save from announcing the same entries again.
                addedItems.clear();
                notifyChanged();
                // With tips, the caller hears of success only after the tips message is sent, and
                // a failed tips send is reported as an error even though the entries were saved.
                if (sendTips) {
                    sendTipsMessage(callback);
                } else if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                notifyError(callback, code, desc);
            }
        });
    }

    private void sendTipsMessage(final IUIKitCallback<Void> callback) {
        // The tips message copies the note's texts and settings and names the note message by ID
        // and sequence, which is what requestAllExtensions uses to load the note from a tips
        // message.
        GroupNoteBean tips = new GroupNoteBean();
        tips.setGroupID(groupID);
        tips.setTitle(title);
        tips.setDescription(description);
        tips.setFormat(format);
        // Reads groupNoteBean and message, which are set after createGroupNote or a load.
        tips.setCreator(groupNoteBean.getCreator());
        tips.setGroupNoteSettings(settings);
        tips.setOriginalMessageID(message.getMsgID());
        tips.setOriginalMessageSequence(message.getSeq());
        V2TIMMessage tipsMessage = V2TIMManager.getMessageManager().createCustomMessage(
            GroupNoteConverter.toMessageData(tips, GroupNoteConverter.BUSINESS_ID_GROUP_NOTE_TIPS));
        V2TIMManager.getMessageManager().sendMessage(tipsMessage, null, groupID, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {}

            @Override
            public void onSuccess(V2TIMMessage sent) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                notifyError(callback, code, desc);
            }
        });
    }

    private static void checkAbility(final IUIKitCallback<Void> callback, final Runnable action) {
        // Asks the SDK whether the ability bit is on; only a positive Integer result runs the
        // action, and the action then runs inside this SDK callback.
        V2TIMManager.getInstance().callExperimentalAPI("isCommercialAbilityEnabled", GROUP_NOTE_ABILITY, new V2TIMValueCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (result instanceof Integer && (Integer) result > 0) {
                    action.run();
                } else if (callback != null) {
                    callback.onError(null, ERR_ABILITY_NOT_ENABLED, "group note is not enabled");
                }
            }

            @Override
            public void onError(int code, String desc) {
                notifyError(callback, code, desc);
            }
        });
    }

    private void notifyChanged() {
        // Each receiver is optional; whichever are set are told, the adapters first.
        if (messageListAdapter != null) {
            messageListAdapter.notifyDataSetChanged();
        }
        if (noteListAdapter != null) {
            noteListAdapter.notifyDataSetChanged();
        }
        if (updateListener != null) {
            updateListener.onGroupNoteUpdated();
        }
    }

    private static <T> void notifyError(IUIKitCallback<T> callback, int code, String desc) {
        if (callback != null) {
            // The SDK code and text are turned into a message by ErrorMessageConverter, and the
            // error is dropped when there is no callback.
            callback.onError(null, code, ErrorMessageConverter.convertIMError(code, desc));
        }
    }
}
