/*
 * Exposes one LiveData for each home-screen request so the view can observe the results. Each
 * fetch method passes the repository a callback, and that callback's onSuccess posts the whole
 * result into the matching LiveData whether its code means success or not. Nothing is filtered or
 * stored here, so checking the code is left to the observers. Because postValue is used, callbacks
 * may deliver from any thread.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.bean.ActiveInfo
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.GroupQrCode
import com.fenrolor.android.bean.NotifyCount
import com.fenrolor.android.bean.SplashBean
import com.fenrolor.android.bean.UpdateAppBean
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository

class MainViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {
    // 版本更新
    @JvmField
    val versionUpdateResult = MutableLiveData<BaseResults<UpdateAppBean>>()
    // 启动页广告
    @JvmField
    val appOpenAdsResult = MutableLiveData<BaseResults<SplashBean>>()
    // 查询通知消息数量
    @JvmField
    val notifyMessageCountResult = MutableLiveData<BaseResults<NotifyCount>>()
    // 查询互动消息数量
    @JvmField
    val interactiveMessagesCountResult = MutableLiveData<BaseResults<Int>>()
    // 用户信息
    @JvmField
    val imUserInfoResult = MutableLiveData<BaseResults<UserModel>>()
    // 屏蔽用户
    @JvmField
    val addBlackResult = MutableLiveData<BaseResults<String>>()
    // 拉群二维码
    @JvmField
    val groupQrCodeResult = MutableLiveData<BaseResults<GroupQrCode>>()
    // 活动
    @JvmField
    val activeInfoResult = MutableLiveData<BaseResultList<ActiveInfo>>()

    // 查询互动消息数量
    fun queryForInteractiveMessagesCount(){
        dataSource.queryForInteractiveMessagesCount(object : DataCallbackImp<BaseResults<Int>>(){
            override fun onSuccess(t: BaseResults<Int>) {
                // postValue hands the value to the main thread; if several results are posted
                // before it runs, observers see only the last one.
                interactiveMessagesCountResult.postValue(t)
            }

        })
    }
    // 屏蔽用户
    fun addBlack(type: String, relationId: String){
        dataSource.addABlacklist(type, relationId, object : DataCallbackImp<BaseResults<String>>() {
            override fun onSuccess(t: BaseResults<String>) {
                // The result is posted whatever its code, so the observer must check it to learn
                // whether the block took effect.
                addBlackResult.postValue(t)
            }
        })
    }

    // 拉群
    fun getGroupQrCode(groupCode: String){
        dataSource.groupQrCode(groupCode,object : DataCallbackImp<BaseResults<GroupQrCode>>(){
            override fun onSuccess(t: BaseResults<GroupQrCode>) {
                groupQrCodeResult.postValue(t)
            }

        })
    }

    // 查询通知消息数量
    fun queryNotifyMessageCount(){
        dataSource.queryNotifyMessageCount(object : DataCallbackImp<BaseResults<NotifyCount>>(){
            override fun onSuccess(t: BaseResults<NotifyCount>) {
                notifyMessageCountResult.postValue(t)
            }

        })
    }
    // 用户信息
    fun getImUserInfo(code: String){
        dataSource.getImUserInfo(code, object : DataCallbackImp<BaseResults<UserModel>>(){
            override fun onSuccess(t: BaseResults<UserModel>) {
                // Results for different codes share one LiveData, so an observer can tell which
                // request an answer belongs to only from the data itself.
                imUserInfoResult.postValue(t)
            }

        })
    }
    // 启动页广告
    fun getAppOpenAds(){
        dataSource.getAppOpenAds(object : DataCallbackImp<BaseResults<SplashBean>>(){
            override fun onSuccess(t: BaseResults<SplashBean>) {
                appOpenAdsResult.postValue(t)
            }

        })
    }
    // 版本更新
    fun getVersionUpdate(){
        dataSource.getVersionUpdate(object : DataCallbackImp<BaseResults<UpdateAppBean>>() {
            override fun onSuccess(t: BaseResults<UpdateAppBean>) {
                versionUpdateResult.postValue(t)
            }

        })
    }
    // 活动
    fun getActiveInfo(){
        dataSource.activeInfo(object : DataCallbackImp<BaseResultList<ActiveInfo>>(){
            override fun onSuccess(t: BaseResultList<ActiveInfo>) {
                // This is the only list-typed result here, wrapped in BaseResultList instead of
                // BaseResults.
                activeInfoResult.postValue(t)
            }
        })
    }
}
