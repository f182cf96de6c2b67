/*
 * Completes a one-tap mobile login and then chains the follow-up requests that set up the session.
 * login posts the token and, on a success code, saves the returned user token, then calls
 * getOSSKey and getUserInfo. A successful user-info call stores the user and calls getImToken.
 * getImToken saves the IM token together with the current token and user, then reports the code to
 * callbackImp. If the user-info step fails, the stored token is cleared and a short toast is
 * shown. If the IM step fails, the stored token and the IM signature are cleared and a short toast
 * is shown.
 */
package com.fenrolor.android.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.ImTokenEntity
import com.fenrolor.android.bean.LoginEntity
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.source.remote.LocalRemoteDataSource

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

import unnamed.AccountManager
import unnamed.HttpRequest
import unnamed.RequestCallback
import io.reactivex.Observable

class OneKeyLoginViewModel(
    repository: DataSourceRepository,
    val localRemoteDataSource: LocalRemoteDataSource,
) : BasicViewModel(repository) {


    /**
     * This is notified only when the IM token step succeeds, the last link of the chain; while it
     * is null, no one is told.
     */
    var callbackImp: DataCallbackImp<String>? = null

    fun getImToken() {
        dataSource.getImToken(object : DataCallbackImp<BaseResults<ImTokenEntity>>() {
            override fun onSuccess(t: BaseResults<ImTokenEntity>) {
                if (t.code.equals(SUCCESS_CODE)) {
                    AccountManager.getToken().let {
                        localRemoteDataSource.saveImToken(it, AccountManager.getUser(), t.data!!)
                        callbackImp?.onSuccess(t.code)
                    }
                } else {
                    AccountManager.setToken("")
                    AccountManager.setImUserSig("")
                    ToastUtils.showShort("IM获取失败")
                }
            }
        })
    }

    fun getUserInfo() {
        dataSource.getUserInfo(object : DataCallbackImp<BaseResults<UserModel>>() {
            override fun onSuccess(t: BaseResults<UserModel>) {
                if (t.code.equals(SUCCESS_CODE)) {
                    localRemoteDataSource.saveUserInfo(t.data!!)
                    getImToken()
                } else {
                    AccountManager.setToken("")
                    ToastUtils.showShort("获取用户信息失败")
                }
            }
        })
    }

    fun login(token: String) {
        var execute: Observable<BaseResults<LoginEntity>> =
            HttpRequest.postJson("/api/login/mobileTokenLogin").add("token", token)
                .toObservable(typeOf<BaseResults<LoginEntity>>().javaType)
        execute.subscribe(object : RequestCallback<BaseResults<LoginEntity>>() {
            override fun onSuccess(t: BaseResults<LoginEntity>) {
                // A non-success code falls through silently: nothing is saved, no follow-up
                // request runs and no toast is shown.
                if (t.code == SUCCESS_CODE) {
                    localRemoteDataSource.saveUserToken(t.data.token)
                    getOSSKey()
                    getUserInfo()
                }
            }
        })
    }
}
