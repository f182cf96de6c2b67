/*
 * Fetches merchant information and performs a merchant login through the repository, each keyed by
 * a business string. Each callback posts its result to its own LiveData for observers, and only
 * onSuccess is overridden.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.MerchantInfo
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository

class MerchantViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {
//    商家信息
    @JvmField
    val merchantInfoResult = MutableLiveData<BaseResults<MerchantInfo>>()
    //    商家登录
    @JvmField
    val merchantLoginResult = MutableLiveData<BaseResults<Any>>()

    //    获取商家信息
    fun getMerchantInfo(business: String) {
        dataSource.getBusinessInformation(business,object : DataCallbackImp<BaseResults<MerchantInfo>>(){
            override fun onSuccess(t: BaseResults<MerchantInfo>) {
                // postValue lets this callback run off the main thread, and observers still
                // receive the value on the main thread.
                merchantInfoResult.postValue(t)
            }
        })
    }

    //    商家登录
    fun merchantLogin(business: String) {
        dataSource.merchantLogin(business,object : DataCallbackImp<BaseResults<Any>>(){
            override fun onSuccess(t: BaseResults<Any>) {
                merchantLoginResult.postValue(t)
            }
        })
    }
}
