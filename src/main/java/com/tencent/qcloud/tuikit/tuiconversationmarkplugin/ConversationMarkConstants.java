/*
 * Holds shared keys for the mark plugin's preferences, two mark-type bit masks and a version
 * string.
 */
package com.tencent.qcloud.tuikit.tuiconversationmarkplugin;

public class ConversationMarkConstants {
    public static final String PREFERENCE_NAME = "conversationMarkPreference";
    public static final String ADD_FLAG_KEY = "conversationMarkAddFlag";

    public static final long MARK_TYPE_BIT_9 = 0x1 << 9;
    /**
     * The L suffix is required, because an int shift by 36 uses only the low five bits and would
     * shift by 4.
     */
    public static final long MARK_TYPE_BIT_36 = 0x1L << 36;

    public static String VERSION_NAME = "7.8.5484";
}
