/*
 * Drives a withdrawal and payment flow for a web view screen. Each request runs in viewModelScope
 * and is wrapped in runCatching. whetherOrNotToAudit stores the amount and, when the audit flag is
 * false, starts WeChat authorisation. getWxOpenId then turns a code into an openid and builds a
 * withdrawal request from the stored amount. createWithdrawalRequests and secondaryWithdrawals
 * pass the returned merchant data to WxHelper.openBusinessView, while getOrder publishes through
 * orderResult and download saves a picture behind a progress dialog.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.fenrolor.android.R
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bean.AuditEntity
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.WXTokenEnyity
import com.fenrolor.android.bean.WithdrawalEntity
import com.fenrolor.android.bean.WithdrawalReq
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.IDataSourceRepository
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField
import rxhttp.onStart
import unnamed.JsonUtils
import unnamed.LocalMediaUtils
import unnamed.LogUtils
import unnamed.PopupClickListener
import unnamed.WxHelper

class WebViewViewModel(application: Application, repository: IDataSourceRepository) : IBaseViewModel(
    application, repository) {

    /**
     * Shared between calls: whetherOrNotToAudit writes it and getWxOpenId reads it, so it is still
     * "0" if getWxOpenId runs first.
     */
    private var amount = "0"

    /**
     * Gets every successful order response whatever its code; a thrown error is caught by
     * runCatching and posts nothing.
     */
    @JvmField
    val orderResult:MutableLiveData<BaseResults<String>> = MutableLiveData<BaseResults<String>>()

    fun getOrder(payType: String, token: String) {
        viewModelScope.launch {
            runCatching {
                dataSource.getOrder(payType, token).await()
            }.onSuccess {
                orderResult.postValue(it)
            }
        }
    }

    fun getWxOpenId(code: String) {
        viewModelScope.launch {
            runCatching {
                dataSource.getWxOpenId(code).await()
            }.onSuccess {
                // Only code "0" goes on; data is a JSON string parsed into WXTokenEnyity to read
                // the openid.
                if (it.code == "0") {
                    val temp = JsonUtils.fromJson(it.data,WXTokenEnyity::class.java)

                    val openid = temp.openid

                    // An empty or null openid ends the flow with no dialog or toast.
                    if (!TextUtils.isEmpty(openid)){
                        val withdrawalReq = WithdrawalReq().apply {
                            this.accout = temp.openid
                            this.accoutType = 0
                            this.money = amount
                            this.sourceType = 0
                        }
                        LogUtils.log("Tag >>> ${JsonUtils.toJson(withdrawalReq)}")
                        // The dialog stays open until createWithdrawalRequests succeeds or fails;
                        // either path closes it.
                        showDialog(getString(R.string.operational))
                        createWithdrawalRequests(withdrawalReq)
                    }
                }
            }
        }
    }

    fun createWithdrawalRequests(req:WithdrawalReq) {
        viewModelScope.launch {
            runCatching {
                dataSource.createWithdrawalRequests(req).await()
            }.onSuccess {
                dismissDialog()
                ToastUtils.showShort(it.message)
                // The server message is toasted for every response; only code "0" goes on to open
                // the WeChat business view.
                if (it.code == "0") {
                    val bean = it.data as WithdrawalEntity
                    // When the response leaves mchId or appId empty, fixed literal ids are passed
                    // to openBusinessView instead.
                    val mchId = if (TextUtils.isEmpty(bean.mchId)) "YOUR_WX_MCH_ID" else bean.mchId

                    val appId = if (TextUtils.isEmpty(bean.appId)) "YOUR_WX_APP_ID" else bean.appId

                    WxHelper.getInstance().openBusinessView(mchId,appId,bean.package_info)
                }
            }.onFailure {
                dismissDialog()
                ToastUtils.showShort(it.message)
            }
        }
    }

    fun whetherOrNotToAudit(money:String) {
        // Stored before the request starts, so a later getWxOpenId uses this value even if the
        // audit call fails.
        amount = money
        viewModelScope.launch {
            runCatching {
                dataSource.whetherOrNotToAudit(money).await()
            }.onSuccess {
                if (it.code == "0") {
                    val flag = (it.data as AuditEntity).flag
                    // Only a false flag leads on to WeChat authorisation; a true flag or another
                    // code ends with no feedback.
                    if (!flag) {
                        // WeChat must be installed to continue
                        if (AppUtils.isAppInstalled("com.tencent.mm")) {
                            WxHelper.getInstance().sendAuthRequest()
                        } else {
                            // Shown only when WeChat is not installed: a tips popup whose confirm
                            // handler just runs the default click behaviour.
                            CommentPopup.getInstance()
                                .createCustomTipsWindow(
                                    context,
                                    getString(R.string.tips_title),
                                    getString(R.string.no_intall_wx),
                                    "",
                                    getString(R.string.confirm),
                                    object : PopupClickListener() {
                                        override fun onRightClick(v: View) {
                                            super.onRightClick(v)

                                        }
                                    }
                                )
                                .showPopupWindow()
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like createWithdrawalRequests, but for an existing order id: same fallback ids, same
     * toasts and the same dialog dismissal.
     */
    fun secondaryWithdrawals(orderId:String) {
        viewModelScope.launch {
            runCatching {
                dataSource.secondaryWithdrawals(orderId).await()
            }.onSuccess {
                dismissDialog()
                ToastUtils.showShort(it.message)
                if (it.code == "0") {
                    val bean = it.data as WithdrawalEntity
                    val mchId = if (TextUtils.isEmpty(bean.mchId)) "YOUR_WX_MCH_ID" else bean.mchId

                    val appId = if (TextUtils.isEmpty(bean.appId)) "YOUR_WX_APP_ID" else bean.appId

                    WxHelper.getInstance().openBusinessView(mchId,appId,(it.data as WithdrawalEntity).package_info)
                }
            }.onFailure {
                dismissDialog()
                ToastUtils.showShort(it.message)
            }
        }
    }

    fun download(downloadUrl: String) {
        viewModelScope.launch {
            runCatching {
                // The progress dialog appears only once the request starts; success and failure
                // both dismiss it.
                dataSource.downloadPicture(downloadUrl).onStart {
                    showDialog("下载中...")
                }.await()
            }.onSuccess {
                dismissDialog()
                // The saved result is turned into a file path by LocalMediaUtils.getPath and shown
                // in the toast.
                ToastUtils.showShort("图片已保存至\n" + LocalMediaUtils.getPath(context, it))
            }.onFailure {
                dismissDialog()
                ToastUtils.showShort(it.message)
            }
        }
    }

}
