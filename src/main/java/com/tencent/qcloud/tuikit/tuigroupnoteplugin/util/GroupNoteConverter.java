package com.tencent.qcloud.tuikit.tuigroupnoteplugin.util;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean.GroupNoteBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The payload of group note messages, the custom data of the message as JSON:
 * {"businessID": "group_note" (the note) or "group_note_tips" (someone took part), "groupID",
 * "title", "description", "format", "showLineNum", "creator", "originalMessageID" and
 * "originalMessageSequence" (in a tips message: the note message), "settings":
 * {"enableMultipleSubmission", "enableNotification", "deadline" (ms, 0 for none)}}.
 * The entries are extensions of the note message: key "userID_timestamp_sequence" (see
 * GroupNoteItem.getWholeKey), value the entry's text; key SETTINGS_KEY holds changed settings.
 */
public class GroupNoteConverter {
    private static final String TAG = "GroupNoteConverter";
    public static final String BUSINESS_ID_GROUP_NOTE = "group_note";
    public static final String BUSINESS_ID_GROUP_NOTE_TIPS = "group_note_tips";
    public static final String SETTINGS_KEY = "group_note_settings";

    /**
     * The note in a group note or tips message; null when the message holds none.
     */
    public static GroupNoteBean fromMessage(V2TIMMessage message) {
        // Null for a missing message, custom element or data.
        if (message == null || message.getCustomElem() == null || message.getCustomElem().getData() == null) {
            return null;
        }
        try {
            // Decoded as UTF-8, the charset toMessageData encodes with.
            JSONObject json = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
            String businessID = json.optString("businessID");
            // Other business IDs belong to other custom messages and are not an error.
            if (!BUSINESS_ID_GROUP_NOTE.equals(businessID) && !BUSINESS_ID_GROUP_NOTE_TIPS.equals(businessID)) {
                return null;
            }
            GroupNoteBean bean = new GroupNoteBean();
            bean.setBusinessID(businessID);
            // The message's own group ID wins; the JSON one is used when the message carries none.
            bean.setGroupID(TextUtils.isEmpty(message.getGroupID()) ? json.optString("groupID") : message.getGroupID());
            bean.setTitle(json.optString("title"));
            bean.setDescription(json.optString("description"));
            bean.setFormat(json.optString("format"));
            // Missing numbers read as 0 and missing strings as "".
            bean.setShowLineNum(json.optInt("showLineNum"));
            bean.setCreator(json.optString("creator"));
            bean.setOriginalMessageID(json.optString("originalMessageID"));
            bean.setOriginalMessageSequence(json.optLong("originalMessageSequence"));
            JSONObject settings = json.optJSONObject("settings");
            // Without a "settings" object the bean keeps its settings as they are.
            if (settings != null) {
                bean.setGroupNoteSettings(settingsFromJson(settings));
            }
            return bean;
        } catch (JSONException e) {
            // Malformed JSON is logged and treated as no note.
            GroupNoteLog.error(TAG, "fromMessage " + e);
            return null;
        }
    }

    /**
     * The custom data of a message carrying the note under businessID.
     */
    public static byte[] toMessageData(GroupNoteBean bean, String businessID) {
        // If a put fails, the fields put before it are still encoded and returned.
        JSONObject json = new JSONObject();
        try {
            json.put("businessID", businessID);
            json.put("groupID", bean.getGroupID());
            json.put("title", bean.getTitle());
            json.put("description", bean.getDescription());
            json.put("format", bean.getFormat());
            json.put("showLineNum", bean.getShowLineNum());
            json.put("creator", bean.getCreator());
            json.put("originalMessageID", bean.getOriginalMessageID());
            json.put("originalMessageSequence", bean.getOriginalMessageSequence());
            // getGroupNoteSettings must not return null, since settingsToJson calls methods on it.
            json.put("settings", settingsToJson(bean.getGroupNoteSettings()));
        } catch (JSONException e) {
            GroupNoteLog.error(TAG, "toMessageData " + e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static JSONObject settingsToJson(GroupNoteBean.GroupNoteSettings settings) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("enableMultipleSubmission", settings.isEnableMultipleSubmission());
        json.put("enableNotification", settings.isEnableNotification());
        json.put("deadline", settings.getDeadline());
        return json;
    }

    public static GroupNoteBean.GroupNoteSettings settingsFromJson(JSONObject json) {
        GroupNoteBean.GroupNoteSettings settings = new GroupNoteBean.GroupNoteSettings();
        // Missing flags default to true. A missing deadline reads as 0, meaning no deadline.
        settings.setEnableMultipleSubmission(json.optBoolean("enableMultipleSubmission", true));
        settings.setEnableNotification(json.optBoolean("enableNotification", true));
        settings.setDeadline(json.optLong("deadline"));
        return settings;
    }
}
