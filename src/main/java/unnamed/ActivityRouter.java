/*
 * Gives a default TUILoginConfig and opens TUIKit screens by name through TUICore.
 */
package unnamed;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILoginConfig;

/**
 * IM 登录配置与 TUIKit 页面跳转。
 */
public class ActivityRouter {
    public static TUILoginConfig getLoginConfig() {
        // A new config with default settings on each call; nothing is shared between callers.
        return new TUILoginConfig();
    }

    public static void navigate(String activityName, Bundle param) {
        TUICore.startActivity(activityName, param);
    }
}
