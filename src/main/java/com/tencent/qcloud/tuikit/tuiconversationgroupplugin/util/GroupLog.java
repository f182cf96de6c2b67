/*
 * Wraps the IM SDK's IMLog static log calls so that every tag passed in is sent with the
 * "TUIConversationGroup-" prefix, grouping this plugin's log lines.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.util;

import com.tencent.imsdk.common.IMLog;

/**
 * IMLog是IM SDK提供的日志工具类
 */
public class GroupLog extends IMLog {
    private static final String TAG_PREFIX = "TUIConversationGroup-";

    private static String buildTag(String tag) {
        return TAG_PREFIX + tag;
    }

    public static void d(String strTag, String strInfo) {
        IMLog.d(buildTag(strTag), strInfo);
    }

    public static void e(String strTag, String strInfo) {
        IMLog.e(buildTag(strTag), strInfo);
    }

    public static void i(String strTag, String strInfo) {
        IMLog.i(buildTag(strTag), strInfo);
    }

    public static void v(String strTag, String strInfo) {
        IMLog.v(buildTag(strTag), strInfo);
    }

    public static void w(String strTag, String strInfo) {
        IMLog.w(buildTag(strTag), strInfo);
    }

    /**
     * The exception message is joined directly after strInfo with no separator, so strInfo should
     * end with its own separator; e must be non-null because getMessage is called on it.
     */
    public static void logWarnWithError(String strTag, String strInfo, Throwable e) {
        IMLog.w(buildTag(strTag), strInfo + e.getMessage());
    }
}
