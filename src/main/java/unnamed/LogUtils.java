package unnamed;

import android.util.Log;

/**
 * 日志打印，可整体关闭。
 */
public class LogUtils {
    private static final String TAG = "fenrolor";
    private static boolean enabled = true;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        log(tag, msg, null);
    }

    public static void log(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg), tr);
        }
    }
}
