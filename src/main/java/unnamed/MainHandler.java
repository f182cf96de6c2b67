package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler。
 */
public class MainHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler get() {
        return HANDLER;
    }
}
