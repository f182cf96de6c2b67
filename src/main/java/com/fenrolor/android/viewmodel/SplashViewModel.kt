/*
 * Fetches the IM token and the user profile through the data source repository and publishes each
 * response to its own LiveData, so observers get it on the main thread even when the callback runs
 * elsewhere. A user profile with code "0" is also saved locally before posting.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.ImTokenEntity
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.source.remote.LocalRemoteDataSource
import kotlin.jvm.JvmField

class SplashViewModel(dataSource: DataSourceRepository, private val localDataSource: LocalRemoteDataSource) : BasicViewModel(dataSource){

    @JvmField
    val userInfoResult = MutableLiveData<BaseResults<UserModel>>()

    @JvmField
    val imTokenResult = MutableLiveData<BaseResults<ImTokenEntity>>()

    fun getImToken() {
        dataSource.getImToken(object : DataCallbackImp<BaseResults<ImTokenEntity>>() {
            override fun onSuccess(t: BaseResults<ImTokenEntity>) {
                imTokenResult.postValue(t)
            }
        })
    }

    fun getUserInfo(){
        dataSource.getUserInfo(object :DataCallbackImp<BaseResults<UserModel>>(){
            override fun onSuccess(t: BaseResults<UserModel>) {
                // The response is posted whatever its code, so observers must check the code
                // themselves; only the "0" case reaches local storage.
                if (t.code == "0")//数据获取成功，保存数据到本地
                    localDataSource.saveUserInfo(t.data!!)
                userInfoResult.postValue(t)
            }
        })
    }
}
