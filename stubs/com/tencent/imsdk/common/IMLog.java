// Stand-in for the IM SDK's log helper (com.tencent.imsdk.common.IMLog): writes to android.util.Log.
package com.tencent.imsdk.common;

import android.util.Log;

public class IMLog {
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void v(String tag, String msg) { Log.v(tag, String.valueOf(msg)); }
    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void logDebug(String tag, String msg) { d(tag, msg); }
    public static void logInfo(String tag, String msg) { i(tag, msg); }
    public static void logError(String tag, String msg) { e(tag, msg); }
}
