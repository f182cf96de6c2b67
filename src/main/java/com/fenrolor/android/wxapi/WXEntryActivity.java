/*
 * Receives WeChat SDK callbacks routed to this activity, turns them into toasts or EventBus
 * events, and closes after each response. The shared WeChatApiManager is registered with an app id
 * and then asked to dispatch the launching intent, or any later one, back into onReq and onResp
 * here.
 */
package com.fenrolor.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.fenrolor.android.bean.evnet.WXAuthEvent;
import com.fenrolor.android.bean.evnet.WXBusinessRespEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtils;
import unnamed.WeChatApiManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String TAG = "Srz";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration on the singleton happens before getApi() is used below, and handleIntent
        // then parses the intent and calls back into this handler.
        WeChatApiManager.getInstance().register(this, "YOUR_WECHAT_APP_ID");
        WeChatApiManager.getInstance().getApi().handleIntent(getIntent(), this);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent, because the running activity
        // is reused for the later callback.
        setIntent(intent);
        WeChatApiManager.getInstance().getApi().handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // For login authorization results, only ERR_OK publishes a WXAuthEvent carrying the
        // SendAuth.Resp. Cancel, denial and any other code only show a toast.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) { //判断请求类型：授权登录回调
            LogUtils.log(TAG+" >>> +++");

            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL://取消
                    Toast.makeText(WXEntryActivity.this, "取消授权", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝授权
                    Toast.makeText(WXEntryActivity.this, "拒绝授权", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_OK://授权成功
                    EventBus.getDefault().post(new WXAuthEvent<>((SendAuth.Resp) baseResp));
                    Toast.makeText(WXEntryActivity.this, "授权成功", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(WXEntryActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                    break;
            }
        } else if (baseResp.getType() == 26) { //业务视图返回
            LogUtils.log(TAG + " >>> ---");
            EventBus.getDefault().post(new WXBusinessRespEvent<>((WXOpenBusinessView.Resp) baseResp));
        }
        // finish runs after every response, including types that neither branch matches, so each
        // callback closes the activity.
        finish();
    }
}
