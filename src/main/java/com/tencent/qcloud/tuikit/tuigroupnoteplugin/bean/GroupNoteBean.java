/*
 * Holds one group note as plain serializable data: its identity, title, description and format,
 * the message it came from, its creator, a settings object and the list of entries, plus two view
 * flags for loading and expansion. GroupNoteSettings carries submission, notification and deadline
 * options. GroupNoteItem is one entry. Its whole key joins userID, timestamp and sequence with
 * underscores, and parseWholeKey splits such a key back into those three fields. Items sort by
 * timestamp through compareTo, and isDeletedItem picks out entries whose content equals the
 * deleted marker.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupNoteBean implements Serializable {
    /**
     * String fields start as empty strings rather than null, so getters return "" until a setter
     * runs; a setter can still store null.
     */
    private String businessID = "";
    private String groupID = "";
    private String title = "";
    private String description = "";
    private String format = "";
    private int showLineNum = 0;
    private String originalMessageID = "";
    private long originalMessageSequence = 0;
    private String creator = "";
    /**
     * Created eagerly, so getGroupNoteSettings returns a usable object unless
     * setGroupNoteSettings(null) was called.
     */
    private GroupNoteSettings groupNoteSettings = new GroupNoteSettings();
    private List<GroupNoteItem> itemList = new ArrayList<>();

    private boolean hasGetExtensions = false;              // Whether the content has been loaded
    private boolean isExpandAll = false;                   // Whether the content has been expanded in full
    /**
     * Starts as null; within this class only setCreatorUserFullInfo assigns it.
     */
    private V2TIMUserFullInfo creatorUserFullInfo;

    public String getBusinessID() {
        return businessID;
    }

    public String getCreator() {
        return creator;
    }

    public V2TIMUserFullInfo getCreatorUserFullInfo() {
        return creatorUserFullInfo;
    }

    public String getDescription() {
        return description;
    }

    public String getFormat() {
        return format;
    }

    public String getGroupID() {
        return groupID;
    }

    public GroupNoteSettings getGroupNoteSettings() {
        return groupNoteSettings;
    }

    /**
     * Recreates an empty list when setItemList(null) left the field null, so the result is never
     * null; the stored list itself is returned, so adding or removing entries changes this bean.
     */
    public List<GroupNoteItem> getItemList() {
        if (null == itemList) {
            itemList = new ArrayList<>();
        }
        return itemList;
    }

    public String getOriginalMessageID() {
        return originalMessageID;
    }

    public long getOriginalMessageSequence() {
        return originalMessageSequence;
    }

    public int getShowLineNum() {
        return showLineNum;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpandAll() {
        return isExpandAll;
    }

    public boolean isHasGetExtensions() {
        return hasGetExtensions;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorUserFullInfo(V2TIMUserFullInfo creatorUserFullInfo) {
        this.creatorUserFullInfo = creatorUserFullInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpandAll(boolean isExpandAll) {
        this.isExpandAll = isExpandAll;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupNoteSettings(GroupNoteSettings groupNoteSettings) {
        this.groupNoteSettings = groupNoteSettings;
    }

    public void setHasGetExtensions(boolean hasGetExtensions) {
        this.hasGetExtensions = hasGetExtensions;
    }

    public void setItemList(List<GroupNoteItem> itemList) {
        this.itemList = itemList;
    }

    public void setOriginalMessageID(String originalMessageID) {
        this.originalMessageID = originalMessageID;
    }

    public void setOriginalMessageSequence(long originalMessageSequence) {
        this.originalMessageSequence = originalMessageSequence;
    }

    public void setShowLineNum(int showLineNum) {
        this.showLineNum = showLineNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class GroupNoteSettings implements Serializable {
        private boolean enableMultipleSubmission = true;
        private boolean enableNotification = true;
        private long deadline = 0;

        public long getDeadline() {
            return deadline;
        }

        public boolean isEnableMultipleSubmission() {
            return enableMultipleSubmission;
        }

        public boolean isEnableNotification() {
            return enableNotification;
        }

        public void setDeadline(long deadline) {
            this.deadline = deadline;
        }

        public void setEnableMultipleSubmission(boolean enableMultipleSubmission) {
            this.enableMultipleSubmission = enableMultipleSubmission;
        }

        public void setEnableNotification(boolean enableNotification) {
            this.enableNotification = enableNotification;
        }
    }

    public static class GroupNoteItem implements Serializable, Comparable<GroupNoteItem> {
        public final static String TYPE_EXPAND_ITEM = "...Expand...";
        /**
         * isDeletedItem checks for this exact content value; an entry whose content is this string
         * counts as deleted.
         */
        public final static String TYPE_DELETED_ITEM = "__kTUIKit_GroupNoteDeleted__";

        private int showIndex = 0;
        private String userID = "";
        private long timestamp = 0;
        private String content = "";
        private int sequence = 0;

        public String getContent() {
            return content;
        }

        public int getSequence() {
            return sequence;
        }

        public int getShowIndex() {
            return showIndex;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getUserID() {
            return userID;
        }

        /**
         * Joins userID and timestamp without the sequence, so entries that differ only in sequence
         * share this key; userID "u" with timestamp 1700 gives "u_1700".
         */
        public String getUserIDTimestampKey() {
            return userID + "_" + timestamp;
        }

        /**
         * Returns null for an empty or null userID; otherwise gives userID_timestamp_sequence,
         * e.g. "u_1700_3", which parseWholeKey reverses.
         */
        public String getWholeKey() {
            if (TextUtils.isEmpty(userID)) {
                return null;
            }
            return userID + "_" + timestamp + "_" + sequence;
        }

        public boolean isDeletedItem() {
            if (TextUtils.equals(content, TYPE_DELETED_ITEM)) {
                return true;
            }
            return false;
        }

        /**
         * Reads sequence and timestamp from the last two underscore-separated parts and keeps
         * everything before them as userID, so a userID that itself contains underscores survives.
         * Example: "u_1_1700_3" splits into four parts, giving sequence 3 and timestamp 1700;
         * lastIndexOf("1700") is 4, so userID becomes substring(0, 3) = "u_1". Empty keys or keys
         * with fewer than three parts leave the fields unchanged, and non-numeric last parts throw
         * NumberFormatException.
         */
        public void parseWholeKey(String key) {
            if (TextUtils.isEmpty(key)) {
                return;
            }
            String[] valueArray = key.split("_");
            if (valueArray.length < 3) {
                return;
            }

            sequence = Integer.parseInt(valueArray[valueArray.length - 1]);
            timestamp = Long.parseLong(valueArray[valueArray.length - 2]);
            userID = key.substring(0, key.lastIndexOf(String.valueOf(timestamp)) - 1);
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setShowIndex(int showIndex) {
            this.showIndex = showIndex;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        @Override
        public int compareTo(GroupNoteItem o) {
            // Orders items by ascending timestamp and returns the sign of the difference rather
            // than casting the long difference to int, which could drop its high bits. The
            // sequence is not compared, so items with equal timestamps count as equal.
            long diff = this.timestamp - o.timestamp;
            if (diff > 0L) {
                return 1;
            } else if (diff < 0) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
