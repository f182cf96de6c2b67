package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 * Starts a payment: WeChat Pay (WeChat reports the outcome to the app's WeChat callback), or
 * Alipay, whose result map is sent to the handler as message 2.
 */
public class PayUtils {
    /**
     * Only the Alipay path uses this; a handler should switch on this what.
     */
    public static final int MSG_ALIPAY_RESULT = 2;

    public static void wxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        // Registers the app id before each request, so the API is ready whichever app id the order
        // carries.
        WeChatApiManager.getInstance().register(Utils.getApp(), appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        // The fixed package value WeChat Pay expects for app payments.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        WeChatApiManager.getInstance().getApi().sendReq(req);
    }

    public static void aliPay(Activity activity, Handler handler, String orderInfo) {
        // payV2 blocks until the user finishes paying, so it must run off the main thread.
        ThreadPool.executor.execute(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // The result map reaches the handler on the handler's own thread.
            handler.sendMessage(Message.obtain(handler, MSG_ALIPAY_RESULT, result));
        });
    }
}
