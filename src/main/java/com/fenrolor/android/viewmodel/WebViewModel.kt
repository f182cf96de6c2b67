/*
 * Exposes a set of backend calls to the screen as LiveData: each public method hands a request to
 * the DataSourceRepository together with a DataCallbackImp, and that callback's onSuccess posts
 * the whole response into one MutableLiveData field for the view to observe. postValue lets the
 * callback run on any thread while observers are notified on the main thread. Only onSuccess is
 * overridden, so a failed call leaves its field unchanged, and both withdrawal methods share a
 * single result field.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenrolor.android.bean.AuditEntity
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.UploadResult
import com.fenrolor.android.bean.WithdrawalEntity
import com.fenrolor.android.bean.WithdrawalReq
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.source.DataSourceRepository

class WebViewModel(dataSource: DataSourceRepository) :
    BasicViewModel(dataSource) {
    /**
     * 获取订单 结果
     */
    @JvmField
    val orderResult = MutableLiveData<BaseResults<String>>()

    /**
     * 微信 openId 结果
     */
    @JvmField
    val wxOpenIdResult = MutableLiveData<BaseResults<String>>()

    /**
     * 是否审核通过 结果
     */
    @JvmField
    val whetherOrNotToAuditResult = MutableLiveData<BaseResults<AuditEntity>>()

    /**
     * 创建申请提现 申请提现 结果
     */
    @JvmField
    val createWithdrawalRequestsResult = MutableLiveData<BaseResults<WithdrawalEntity>>()

    /**
     * 下载图片 结果
     */
    @JvmField
    val downloadResult: MutableLiveData<UploadResult> = MutableLiveData()

    /**
     * 获取订单
     * @param payType 支付方式
     * @param token String
     */
    fun getOrder(payType: String, token: String) {
        // The response is posted as it arrives without checking its code, so observers of
        // orderResult must inspect the BaseResults themselves.
        dataSource.getOrder(payType, token, object : DataCallbackImp<BaseResults<String>>() {
            override fun onSuccess(t: BaseResults<String>) {
                orderResult.postValue(t)
            }
        })
    }


    /**
     * 微信 code 获取 openId
     * @param code String
     */
    fun getWxOpenId(code: String) {
        // If postValue is called twice before the main thread runs, observers see only the latter
        // value.
        dataSource.getWxOpenId(code, object : DataCallbackImp<BaseResults<String>>() {
            override fun onSuccess(t: BaseResults<String>) {
                wxOpenIdResult.postValue(t)
            }
        })
    }

    /**
     * 判断是否审核通过
     * @param money 提现额度
     */
    fun whetherOrNotToAudit(money: String) {
        dataSource.whetherOrNotToAudit(money, object : DataCallbackImp<BaseResults<AuditEntity>>() {
            override fun onSuccess(t: BaseResults<AuditEntity>) {
                whetherOrNotToAuditResult.postValue(t)
            }
        })
    }

    /**
     * 创建提现申请
     * @param req WithdrawalReq
     */
    fun createWithdrawalRequests(req: WithdrawalReq) {
        dataSource.createWithdrawalRequests(req, object : DataCallbackImp<BaseResults<WithdrawalEntity>>() {
            override fun onSuccess(t: BaseResults<WithdrawalEntity>) {
                createWithdrawalRequestsResult.postValue(t)
            }
        })
    }

    /**
     * 二次提现
     * @param orderId String
     */
    fun secondaryWithdrawals(orderId: String) {
        // Posts into the same field as createWithdrawalRequests, so an observer of
        // createWithdrawalRequestsResult cannot tell which of the two calls produced a value.
        dataSource.secondaryWithdrawals(orderId, object : DataCallbackImp<BaseResults<WithdrawalEntity>>() {
            override fun onSuccess(t: BaseResults<WithdrawalEntity>) {
                createWithdrawalRequestsResult.postValue(t)
            }
        })
    }


    fun download(downloadUrl: String){
        // Unlike the other calls, the result arrives as a bare UploadResult rather than inside a
        // BaseResults wrapper.
        dataSource.downloadPicture(downloadUrl, object : DataCallbackImp<UploadResult>(){
            override fun onSuccess(t: UploadResult) {
                downloadResult.postValue(t)
            }
        })
    }
}
