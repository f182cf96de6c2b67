/*
 * Loads user, count, campaign and wallet data through repository callbacks, and the sign-in
 * configuration through a coroutine, placing each result in its own LiveData. The calls are
 * independent and can be made in any order. Each new result replaces the previous value held by
 * its LiveData.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.FreeTravelConfiguration
import com.fenrolor.android.bean.NumberInfo
import com.fenrolor.android.bean.WalletEntity
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository

import kotlinx.coroutines.launch

open class MineViewModel(dataSource: DataSourceRepository) : CollectLikesViewModel(dataSource) {
    //用户信息
    @JvmField
    val userInfoResult = MutableLiveData<BaseResults<UserModel>>()
    //数量信息
    @JvmField
    val numberInfoResult = MutableLiveData<BaseResults<NumberInfo>>()
    //活动信息
    @JvmField
    val campaignInfoResult = MutableLiveData<BaseResults<FreeTravelConfiguration>>()
    //钱包信息
    @JvmField
    val walletInfoResult = MutableLiveData<BaseResults<WalletEntity>>()

    //签到
    @JvmField
    val signConfigResult = MutableLiveData<BaseResults<Boolean>>()


    //获取活动信息
    fun getCampaignInfo(){
        dataSource.getCampaign(object : DataCallbackImp<BaseResults<FreeTravelConfiguration>>(){
            override fun onSuccess(t: BaseResults<FreeTravelConfiguration>) {
                campaignInfoResult.postValue(t)
            }
        })
    }

    //获取数量信息
    fun getNumberInfo(userId:String){
        // userId is passed through unchanged, so the counts returned belong to whichever user it
        // names.
        dataSource.getNumberInfo(userId,object : DataCallbackImp<BaseResults<NumberInfo>>(){
            override fun onSuccess(t: BaseResults<NumberInfo>) {
                numberInfoResult.postValue(t)
            }
        })
    }

    //获取用户信息
    fun getUserInfo(){
        dataSource.getUserInfo(object : DataCallbackImp<BaseResults<UserModel>>(){
            override fun onSuccess(t: BaseResults<UserModel>) {
                userInfoResult.postValue(t)
            }
        })
}

    //获取钱包
    fun getWalletInfo(){
        dataSource.getWallet(object : DataCallbackImp<BaseResults<WalletEntity>>(){
            override fun onSuccess(t: BaseResults<WalletEntity>) {
                walletInfoResult.postValue(t)
            }
        })
    }


    //签到配置
    fun sigConfig(){
        // Unlike the callback-based methods, this one awaits the repository result inside
        // viewModelScope, so the wait ends when the ViewModel is cleared.
        viewModelScope.launch {
            dataSource.signConfig().runCatching {
                await()
            }.onSuccess {
                // runCatching swallows any exception thrown by await, and a code other than
                // SUCCESS_CODE is dropped, so observers only ever see successful responses and get
                // no signal on failure.
                if (it.code == SUCCESS_CODE) {
                    signConfigResult.postValue(it)
                }
            }
        }
    }



}
