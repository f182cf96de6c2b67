/*
 * Holds the shared SPUtils store for the config file; get() returns null until init has run, so
 * init must come first.
 */
package unnamed;

import android.content.Context;

import com.fenrolor.android.app.config.SPConstant;

import com.blankj.utilcode.util.SPUtils;

/**
 * 应用的 SharedPreferences 存储（文件名 SPConstant.SP_CONFIG）。
 */
public class StoreManager {
    private static SPUtils store;

    public static void init(Context context) {
        store = SPUtils.getInstance(SPConstant.SP_CONFIG);
    }

    public static SPUtils get() {
        return store;
    }
}
