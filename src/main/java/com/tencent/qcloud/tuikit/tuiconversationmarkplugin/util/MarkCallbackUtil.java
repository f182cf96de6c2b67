package com.tencent.qcloud.tuikit.tuiconversationmarkplugin.util;

import com.tencent.qcloud.tuikit.tuiconversationmarkplugin.ConversationMarkManager;

public class MarkCallbackUtil {
    /**
     * The name of the mark group for a mark type; empty for a type that has no group.
     */
    public static String getGroupNameByMarkType(long markType) {
        if (markType == ConversationMarkManager.STAR_MARK_TYPE) {
            return ConversationMarkManager.MARK_GROUP_NAME;
        }
        // Every type other than the star type has no group, so callers can check for an empty
        // name.
        return "";
    }
}
