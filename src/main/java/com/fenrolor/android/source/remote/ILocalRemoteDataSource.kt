/*
 * Implements IDataSource.LocalInfoRemote by writing to AccountManager and OssManager. saveImToken
 * combines what saveUserToken and saveUserInfo store, then adds the IM user id and signature.
 * Unlike LocalRemoteDataSource, it starts no IM login and posts no event.
 */
package com.fenrolor.android.source.remote

import android.content.Context
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.bean.ImTokenEntity
import com.fenrolor.android.bean.OSSKeyEntity
import com.fenrolor.android.source.IDataSource
import unnamed.AccountManager
import unnamed.JsonUtils
import unnamed.OssManager

/**
 * 本地数据源（IBaseViewModel 一侧）：把登录 token、用户信息、IM 账号和 OSS 密钥存到本机。
 */
class ILocalRemoteDataSource(context: Context) : IDataSource.LocalInfoRemote {

    override fun saveUserToken(token: String) {
        AccountManager.setToken(token)
    }

    override fun saveUserInfo(userModel: UserModel) {
        // The user is stored as the JSON text of the model rather than as an object.
        AccountManager.saveUser(JsonUtils.toJson(userModel))
    }

    override fun saveOSSKey(ossKey: OSSKeyEntity) {
        OssManager.getInstance().setKeyEntity(ossKey)
        OssManager.getInstance().save()
    }

    override fun saveImToken(token: String, userModel: UserModel, tokenResult: ImTokenEntity) {
        AccountManager.setToken(token)
        AccountManager.saveUser(JsonUtils.toJson(userModel))
        // The IM id and signature come straight from tokenResult, stored next to the login token
        // and user just saved.
        AccountManager.setImUserId(tokenResult.userId)
        AccountManager.setImUserSig(tokenResult.userSig)
    }
}
