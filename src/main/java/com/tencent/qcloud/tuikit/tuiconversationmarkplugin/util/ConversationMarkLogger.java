package com.tencent.qcloud.tuikit.tuiconversationmarkplugin.util;

import com.tencent.imsdk.common.IMLog;

/**
 * Log of the mark plugin, written to the IM log with a tag prefix.
 */
public class ConversationMarkLogger {
    /**
     * The prefix lets the mark plugin's lines be picked out of the shared IM log.
     */
    private static final String TAG_PREFIX = "TUIConversationMark-";

    public static void d(String tag, String msg) {
        IMLog.d(TAG_PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        IMLog.e(TAG_PREFIX + tag, msg);
    }
}
