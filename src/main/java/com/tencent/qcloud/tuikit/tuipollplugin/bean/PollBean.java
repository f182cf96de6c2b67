package com.tencent.qcloud.tuikit.tuipollplugin.bean;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A poll. Its message is a custom message whose data is JSON: {"businessID": "group_poll", "title",
 * "creator", "isMultiSelect", "isPublic" (results visible to members), "isAnonymous", "options":
 * ["text", ...], "originalMessageID" (in a resent poll: the first poll message)}. The votes are
 * extensions of the first poll message: key OPTION_KEY_PREFIX + option index, value a JSON array of
 * the voters' user IDs; key STATUS_KEY is STATUS_ENDED once the creator stopped the poll.
 */
public class PollBean implements Serializable {
    public static final String BUSINESS_ID = "group_poll";
    /**
     * Example: the votes for the third option are under "poll_option_2".
     */
    public static final String OPTION_KEY_PREFIX = "poll_option_";
    public static final String STATUS_KEY = "poll_status";
    public static final String STATUS_ENDED = "ended";

    private String title = "";
    private String creator = "";
    private boolean multiSelect;
    private boolean isPublic;
    private boolean anonymous;
    private String originalMessageID = "";
    private boolean ended;
    /**
     * An option's position in this list equals its index, because fromData numbers the options in
     * array order.
     */
    private final List<PollOptionItem> optionList = new ArrayList<>();
    /**
     * Not part of the message data; only setHasGetExtensions changes it.
     */
    private boolean hasGetExtensions = false;

    public static class PollOptionItem implements Serializable {
        private final int index;
        private final String content;
        /**
         * The voters' user IDs, in the order stored in the extension.
         */
        private final List<String> voters = new ArrayList<>();

        public PollOptionItem(int index, String content) {
            this.index = index;
            this.content = content;
        }

        public int getIndex() {
            return index;
        }

        public String getContent() {
            return content;
        }

        public List<String> getVoters() {
            return voters;
        }

        public int getVoteCount() {
            return voters.size();
        }
    }

    /**
     * The poll in a poll message's data; null when the data is no poll.
     */
    public static PollBean fromData(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // Data with any other businessID is not a poll and gives null.
            if (!BUSINESS_ID.equals(json.optString("businessID"))) {
                return null;
            }
            PollBean bean = new PollBean();
            bean.title = json.optString("title");
            bean.creator = json.optString("creator");
            bean.multiSelect = json.optBoolean("isMultiSelect");
            bean.isPublic = json.optBoolean("isPublic");
            bean.anonymous = json.optBoolean("isAnonymous");
            bean.originalMessageID = json.optString("originalMessageID");
            JSONArray options = json.optJSONArray("options");
            if (options != null) {
                for (int i = 0; i < options.length(); i++) {
                    // The index is the array position, and the vote keys depend on it, so option
                    // order must never change. Non-string entries are read as their string form.
                    bean.optionList.add(new PollOptionItem(i, options.optString(i)));
                }
            }
            return bean;
        } catch (JSONException e) {
            // Malformed JSON is treated as no poll.
            return null;
        }
    }

    /**
     * The data of a message that shows this poll again, pointing to the first poll message.
     */
    public byte[] toResendData(String firstMessageID) {
        // Only the poll's definition is written. The ended state and the votes live in the first
        // message's extensions and are shared from there.
        JSONObject json = new JSONObject();
        try {
            json.put("businessID", BUSINESS_ID);
            json.put("title", title);
            json.put("creator", creator);
            json.put("isMultiSelect", multiSelect);
            json.put("isPublic", isPublic);
            json.put("isAnonymous", anonymous);
            JSONArray options = new JSONArray();
            for (PollOptionItem item : optionList) {
                options.put(item.getContent());
            }
            json.put("options", options);
            // Always replaced by firstMessageID, whatever this bean's originalMessageID holds.
            json.put("originalMessageID", firstMessageID);
        } catch (JSONException e) {
            // An empty array when encoding fails.
            return new byte[0];
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getTitle() {
        return title;
    }

    public String getCreator() {
        return creator;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getOriginalMessageID() {
        return originalMessageID;
    }

    /**
     * A first poll message carries no originalMessageID (read as ""), so only resent copies count
     * as resent.
     */
    public boolean isResent() {
        return !TextUtils.isEmpty(originalMessageID);
    }

    public boolean isEnded() {
        return ended;
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    public List<PollOptionItem> getOptionList() {
        return optionList;
    }

    public boolean isHasGetExtensions() {
        return hasGetExtensions;
    }

    public void setHasGetExtensions(boolean hasGetExtensions) {
        this.hasGetExtensions = hasGetExtensions;
    }
}
