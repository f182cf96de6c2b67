package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's WeChat API, registered with its WeChat app id.
 */
public class WeChatApiManager {
    private static final WeChatApiManager INSTANCE = new WeChatApiManager();
    private IWXAPI api;
    private String appId;

    public static WeChatApiManager getInstance() {
        return INSTANCE;
    }

    /** Creates the API for appId and registers the app with WeChat (once per app id). */
    public synchronized void register(Context context, String appId) {
        // Throws if appId is null. With the same id, the existing API is kept. A different id
        // replaces the API.
        if (api != null && appId.equals(this.appId)) {
            return;
        }
        this.appId = appId;
        // The application context keeps the API from holding an Activity. The third argument asks
        // the SDK to check signatures.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
    }

    /** The registered API, null before register. */
    public IWXAPI getApi() {
        return api;
    }
}
