package com.tencent.qcloud.tuikit.tuigroupnoteplugin.util;

import com.tencent.imsdk.common.IMLog;

/**
 * Log of the group note plugin, written to the IM log with a tag prefix.
 */
public class GroupNoteLog {
    private static final String TAG_PREFIX = "TUIGroupNote-";

    /**
     * Example: tag "GroupNoteConverter" is logged as "TUIGroupNote-GroupNoteConverter".
     */
    public static void error(String tag, String msg) {
        IMLog.e(TAG_PREFIX + tag, msg);
    }
}
