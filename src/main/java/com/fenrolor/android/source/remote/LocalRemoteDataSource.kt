/*
 * Does the same storage steps as ILocalRemoteDataSource, but behind DataSource.LocalInfoRemote. In
 * addition, saveImToken logs in to Tencent IM through TUILogin once the account data is stored.
 * Because the local writes come first, they stay in place whether or not the IM login later
 * succeeds.
 */
package com.fenrolor.android.source.remote

import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.TIMAppService
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.bean.ImTokenEntity
import com.fenrolor.android.bean.OSSKeyEntity
import com.fenrolor.android.bean.UserInfo
import com.fenrolor.android.source.DataSource
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityRouter
import unnamed.AccountManager
import unnamed.ImConfig
import unnamed.JsonUtils
import unnamed.OssManager

/**
 * 本地数据源：把登录 token、用户信息、IM 账号和 OSS 密钥存到本机（AccountManager / OssManager）。
 * 存下 IM 账号后像 SplashActivity 一样登录 IM，成功后发出 "login_success"。
 */
class LocalRemoteDataSource : DataSource.LocalInfoRemote {

    override fun saveUserInfo(userModel: UserModel) {
        AccountManager.saveUser(JsonUtils.toJson(userModel))
    }

    override fun saveUserToken(token: String) {
        AccountManager.setToken(token)
    }

    override fun saveImToken(token: String, userModel: UserModel, tokenResult: ImTokenEntity) {
        AccountManager.setToken(token)
        AccountManager.saveUser(JsonUtils.toJson(userModel))
        AccountManager.setImUserId(tokenResult.userId)
        AccountManager.setImUserSig(tokenResult.userSig)
        // The login callback can run after this method returns, so callers see the account data
        // saved before IM is ready; the application instance is used as the context.
        TUILogin.login(MyApplication.getInstance(), ImConfig.SDK_APP_ID, tokenResult.userId, tokenResult.userSig,
            ActivityRouter.getLoginConfig(), object : TUICallback() {
                override fun onError(errorCode: Int, errorMessage: String?) {
                    // Failure only shows a toast with the IM error text. The saved token and user
                    // are kept, and no event is posted.
                    ToastUtils.showShort("登录失败-IM$errorMessage")
                }

                override fun onSuccess() {
                    UserInfo.getInstance().setAutoLogin(true)
                    UserInfo.getInstance().setDebugLogin(false)
                    TIMAppService.getInstance().onImLogin()
                    UserInfo.getInstance().setUserId(tokenResult.userId)
                    UserInfo.getInstance().setUserSig(tokenResult.userSig)
                    // Posted last, after UserInfo and TIMAppService are updated, so a subscriber
                    // to this plain string already sees the new IM user id and signature.
                    EventBus.getDefault().post("login_success")
                }
            })
    }

    override fun saveOSSKey(ossKey: OSSKeyEntity) {
        OssManager.getInstance().setKeyEntity(ossKey)
        OssManager.getInstance().save()
    }
}
