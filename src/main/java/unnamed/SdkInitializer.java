/*
 * Initializes the UMeng and JiGuang SDKs at most once per process, using the application context.
 */
package unnamed;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;

import com.umeng.commonsdk.UMConfigure;

/**
 * 用户同意隐私协议后才初始化的第三方 SDK（友盟、极光）。
 */
public class SdkInitializer {
    private static boolean initialized;

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        // The flag is set before the SDK calls, and the method is synchronized, so repeated or
        // concurrent calls run the setup only once.
        initialized = true;
        Context app = context.getApplicationContext();
        UMConfigure.init(app, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        JCollectionAuth.setAuth(app, true);
    }
}
