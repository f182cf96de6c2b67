package unnamed;

import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * WeChat requests of the wallet: confirming a merchant transfer (withdrawal) in WeChat, and the
 * login authorisation that gives the user's openid. WeChat answers through WXEntryActivity.
 */
public class WxHelper {
    /** The app's WeChat app id (as registered by WXEntryActivity). */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final WxHelper INSTANCE = new WxHelper();

    public static WxHelper getInstance() {
        return INSTANCE;
    }

    /** Opens WeChat's "requestMerchantTransfer" view for the transfer package of mchId/appId. */
    public void openBusinessView(String mchId, String appId, String packageInfo) {
        // Registers under the given appId, which replaces an API registered under APP_ID.
        WeChatApiManager.getInstance().register(Utils.getApp(), appId);
        WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
        req.businessType = "requestMerchantTransfer";
        // Each value is URL-encoded, so an & or = inside package cannot split the query.
        req.query = "mchId=" + Uri.encode(mchId) + "&appId=" + Uri.encode(appId) + "&package=" + Uri.encode(packageInfo);
        // getApi() is not null here, because register() has just run.
        WeChatApiManager.getInstance().getApi().sendReq(req);
    }

    /** Asks WeChat to authorise the user (snsapi_userinfo). */
    public void sendAuthRequest() {
        IWXAPI api = WeChatApiManager.getInstance().getApi();
        // Registers only when no API exists yet. An API already registered under another app id is
        // used as it is.
        if (api == null) {
            WeChatApiManager.getInstance().register(Utils.getApp(), APP_ID);
            api = WeChatApiManager.getInstance().getApi();
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat sends state back unchanged in its answer.
        req.state = "fenrolor_wx_auth";
        api.sendReq(req);
    }
}
