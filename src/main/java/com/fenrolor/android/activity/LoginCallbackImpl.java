/*
 * Receives the outcome of the IM login started from SplashActivity. Success turns auto login on
 * and debug login off, notifies TIMAppService, copies the user id and signature into
 * AccountManager and UserInfo, then asks the splash to open the main screen.
 */
package com.fenrolor.android.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrolor.android.TIMAppService;
import com.fenrolor.android.bean.UserInfo;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import unnamed.AccountManager;

public class LoginCallbackImpl extends TUICallback {
    private final String userId;
    private final String userSig;
    private final SplashActivity splashActivity;

    public LoginCallbackImpl(SplashActivity splashActivity, String userId, String userSign) {
        this.splashActivity  = splashActivity;
        this.userId = userId;
        this.userSig = userSign;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Only a toast is shown here, and the splash screen is not navigated away from on failure.
        ToastUtils.showShort("登录失败-IM" + errorMessage);
    }

    @Override
    public void onSuccess() {
        UserInfo.getInstance().setAutoLogin(true);
        UserInfo.getInstance().setDebugLogin(false);

        TIMAppService.getInstance().onImLogin();

        AccountManager.setImUserId(userId);
        AccountManager.setImUserSig(userSig);

        UserInfo.getInstance().setUserId(userId);
        UserInfo.getInstance().setUserSig(userSig);

        splashActivity.navigateToMain();
    }
}
