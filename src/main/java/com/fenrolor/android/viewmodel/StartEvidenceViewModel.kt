/*
 * Drives an evidence submission for one picked image and ends with payment. The image is uploaded
 * to OSS and imageUrl is switched from the local path to the returned URL. The form is checked,
 * and after the explanation popup is confirmed the order flow runs in a chain: createTicket, then
 * getEvidenceOrderInformation, then getOrderResult (polled through handler), then startPay.
 * ticketStr is set once by createTicket and reused by every later request, and orderInfo from
 * polling is read again on payment success. handler carries both the retry runnable and Alipay
 * result messages; onCreate and onDestroy register and clear it together with the EventBus
 * subscription.
 */
package com.fenrolor.android.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.activity.EvidenceDetailActivity
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.CommReq
import com.fenrolor.android.bean.ExplanationOfEvidence
import com.fenrolor.android.bean.OSSKeyEntity
import com.fenrolor.android.bean.OrderInfo
import com.fenrolor.android.bean.PayInfo
import com.fenrolor.android.bean.PayResult
import com.fenrolor.android.bean.PreservationOfEvidence
import com.fenrolor.android.bean.ServerBody
import com.fenrolor.android.bean.TicketInfo
import com.fenrolor.android.bean.evnet.DeleteEvent
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.observer.OSSCallbackImpl
import com.fenrolor.android.oss.OSSRequestBody
import com.fenrolor.android.oss.OSSRequestEntity
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.DataSourceRepository
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.modelbase.BaseResp
import java.util.Locale
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.ThreadMode
import unnamed.Base64Util
import unnamed.BindingCommand
import org.greenrobot.eventbus.EventBus
import unnamed.JsonUtils
import unnamed.LocalMediaUtils
import unnamed.LogUtils
import unnamed.OnResultCallback
import unnamed.OssManager
import unnamed.PayUtils
import unnamed.PictureSelectorHelper
import unnamed.PopupClickListener
import org.greenrobot.eventbus.Subscribe

class StartEvidenceViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {

    /**
     * Used for the gallery, popups, uploads and Alipay; onDestroy sets it to null, so any of those
     * started later receive null.
     */
    @SuppressLint("StaticFieldLeak")
    var activity: Activity? = null

    /**
     * Counts failed order-result polls; it returns to 0 only in the branch where the retry limit
     * is reached.
     */
    var num = 0
    private var orderInfo: OrderInfo? = null

    var mediaList: ArrayList<LocalMedia> = ArrayList()

    // 作品标题
    @JvmField
    val titleOfWork = ObservableField<String>("")

    // 作者姓名
    @JvmField
    val authorSName = ObservableField<String>("")

    // 身份证号
    @JvmField
    val idCard = ObservableField<String>("")

    // 手机号
    @JvmField
    val mobilePhoneNumber = ObservableField<String>("")
    /**
     * Holds the local file path right after picking and the server URL after a successful upload;
     * submit accepts only a value starting with "http", so a picked but not yet uploaded image is
     * refused.
     */
    @JvmField
    val imageUrl = ObservableField<String>("")
    /**
     * Ticket from createTicket, sent with the order, polling and payment requests and added to the
     * data passed to the detail screen.
     */
    private var ticketStr = ""

    /**
     * Built at construction with the main looper, so retry runnables and payment results run on
     * the UI thread.
     */
    private var handler: Handler? = payResultHandler()

    @SuppressLint("HandlerLeak")
    private fun payResultHandler(): Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what == 2 is handled; obj is cast to a String map without checking and wrapped
            // in PayResult.
            if (msg.what == 2) {
                val result = PayResult(msg.obj as Map<String?, String?>)
                val resultInfo = result.result

                val resultStatus = result.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showDialog("存证完成")
                    ToastUtils.showShort("支付成功")
                    // Relies on orderInfo having been stored by getOrderResult; a null orderInfo
                    // or ext throws here.
                    startActivitys(orderInfo?.ext!!)
                } else {
                    showDialog("存证失败")
                    dismissDialog()
                    ToastUtils.showShort("支付失败")
                }
            }
        }
    }

    //提交作品信息
    @JvmField
    val submitClickCommand = BindingCommand<Boolean> {
        // Fields are checked in order and only the first empty one shows its toast; each starts as
        // "", so get() is non-null unless set to null elsewhere.
        when {
            titleOfWork.get()!!.isEmpty() -> {
                ToastUtils.showShort(R.string.please_enter_a_title_for_your_work)
                return@BindingCommand
            }
            authorSName.get()!!.isEmpty() -> {
                ToastUtils.showShort(R.string.please_enter_the_name_of_the_author)
                return@BindingCommand
            }
            idCard.get()!!.isEmpty() -> {
                ToastUtils.showShort(R.string.the_id_number_cannot_be_empty)
                return@BindingCommand
            }
            mobilePhoneNumber.get()!!.isEmpty() -> {
                ToastUtils.showShort(R.string.please_enter_the_correct_mobile_phone_number)
                return@BindingCommand
            }
            // A non-empty value that does not start with "http", such as a local path, falls
            // through to the upload prompt instead.
            imageUrl.get()!!.isNotEmpty() && imageUrl.get()!!.startsWith("http") -> {
                getExplanationOfEvidence()
            }
            else -> {
                ToastUtils.showShort(getString(R.string.please_upload_your_work))
            }
        }

    }
    @JvmField
    val addClickCommand = BindingCommand<Boolean> {
        getOSSKey()
        // Allows one pick and passes mediaList as the current selection; the result replaces the
        // list and only its first item is shown and uploaded.
        PictureSelectorHelper.getInstance().openGallery(activity, 1, mediaList, object : OnResultCallback(activity) {
            override fun call(result: ArrayList<LocalMedia>) {
                mediaList.clear()
                mediaList.addAll(result)
                imageUrl.set(LocalMediaUtils.getPath(mediaList[0]))
                uploadAvatar(mediaList[0], LocalMediaUtils.getPath(mediaList[0]))

            }

        })
    }
    @JvmField
    val previewClickCommand = BindingCommand<Boolean> {
        // Previews from index 0, and only once something has been picked.
        if (mediaList.isNotEmpty()) {
            PictureSelectorHelper.getInstance().preview(activity, null, 0, false, mediaList)
        }
    }
    /**
     * Runs only after the explanation popup's bottom button is pressed; a success stores the
     * ticket and moves to order submission, and a failure only shows the server message.
     */
    internal fun createTicket() {
        dataSource.createOrderTicket(object : DataCallbackImp<BaseResults<TicketInfo>>() {
            override fun onSuccess(bean: BaseResults<TicketInfo>) {
                if (bean.code.equals(SUCCESS_CODE)) {
                    ticketStr = bean.data.ticket
                    getEvidenceOrderInformation()
                } else {
                    ToastUtils.showShort(bean.message)
                }
            }
        })
    }

    /**
     * Sends the ticket plus the form fields as JSON with type 0; the fields are read at send time,
     * so edits made after submit are included.
     */
    private fun getEvidenceOrderInformation() {
        dataSource.getEvidenceOrderInformation(CommReq().apply {
            ticket = ticketStr
            ext  = JsonUtils.toJson(PreservationOfEvidence().apply {
                url = imageUrl.get()!!
                title = titleOfWork.get()!!
                author = authorSName.get()!!
                idcard = idCard.get()!!
                mobile = mobilePhoneNumber.get()!!
                type = 0
            })
        },object : DataCallbackImp<BaseResults<String>>(){
            override fun onSuccess(bean: BaseResults<String>) {
                if (bean.code.equals(SUCCESS_CODE)) {
                    getOrderResult()
                } else {
                    ToastUtils.showShort(bean.message)
                }
            }

        })
    }

    /**
     * Only a success code opens the popup; on any other code nothing is shown and the flow stops.
     */
    private fun getExplanationOfEvidence() {
        dataSource.explanationOfEvidence(object : DataCallbackImp<BaseResults<ExplanationOfEvidence>>(){
            override fun onSuccess(bean: BaseResults<ExplanationOfEvidence>) {
                if (bean.code.equals(SUCCESS_CODE)) {
                    CommentPopup.getInstance().createEvidenceTipsWindow(context,getString(R.string.description_of_the_evidence_of_the_work),bean.data.describe,true,object : PopupClickListener(){
                        override fun onBottomClick(v: View) {
                            super.onBottomClick(v)
                            createTicket()
                        }

                    }).showPopupWindow()
                }
            }

        })
    }

    /**
     * On success this cancels any pending retry and stores the order, and the payment choice opens
     * only for status 1. On failure it retries every 3 seconds up to 3 times. With num at 0,
     * requests go out at 0, 3, 6 and 9 seconds, and a fourth failure shows the long toast.
     */
    private fun getOrderResult() {
        dataSource.findOrderResult(CommReq().apply {
            ticket = ticketStr
        },object : DataCallbackImp<BaseResults<OrderInfo>>() {
            override fun onSuccess(bean: BaseResults<OrderInfo>) {
                if (bean.code.equals(SUCCESS_CODE)) {
                    handler?.removeCallbacks(runnable)
                    dismissDialog()
                    orderInfo = bean.data
                    if (orderInfo != null) {
                        val orderStatus = orderInfo?.status
                        if (orderStatus == 1) {
                            CommentPopup.getInstance().createPayTypeWindow(activity, orderInfo?.price, orderInfo?.oldPrice, object : PopupClickListener() {
                                override fun onBottomClick(v: View?) {
                                    showDialog("作品存证中...")
                                    // The clicked view's tag is the payment type, "0" or "1"; any
                                    // other value makes startPay send the request and then skip
                                    // both branches.
                                    startPay(v?.tag.toString())
                                }

                            }).showPopupWindow()
                        }
                    }
                } else {
                    // 最多重试3次，每次间隔3秒
                    if (num < 3) {
                        num += 1
                        handler?.postDelayed(runnable, 3000L)
                        showDialog(bean.message)
                    } else {
                        handler?.removeCallbacks(runnable)
                        num = 0
                        dismissDialog()
                        ToastUtils.showLong("订单生成失败，请重试")
                    }
                }
            }
        })
    }

    /**
     * Posted on handler by getOrderResult for each retry and removed by reference there and in
     * onDestroy.
     */
    val runnable = Runnable {
        getOrderResult()
    }
    /**
     * For "0" the WeChat fields are passed to PayUtils, and the outcome comes back through
     * wxBusinessResq as a BaseResp event. For "1" the handler is passed, and handleMessage reads
     * what == 2 messages carrying a result map.
     */
    internal fun startPay(payType: String) {
        dataSource.appPay(CommReq().apply {
            ticket = ticketStr
            this.payType = payType
        },object : DataCallbackImp<BaseResults<PayInfo>>() {
            override fun onSuccess(bean: BaseResults<PayInfo>) {
                if (bean.code.equals(SUCCESS_CODE)) {
                    dismissDialog()
                    if ("0" == payType) { //微信支付 前端根据APP信息唤起微信支付
                        val payInfo = bean.data
                        PayUtils.wxPay(payInfo.appId, payInfo.partnerId, payInfo.prepayId, payInfo.noncestr, payInfo.timestamp, payInfo.sign)
                    } else if ("1" == payType) {
                        PayUtils.aliPay(activity, handler!!, bean.data.payResponse)
                    }
                } else {
                    dismissDialog()
                    ToastUtils.showShort(bean.message)
                }
            }
        })
    }

    /**
     * 上传至OSS
     *
     * @param media
     */
    internal fun uploadAvatar(media: LocalMedia, path: String) {
        // The loading dialog is dismissed only in onSuccess.
        showDialog(getString(R.string.upload_loading))
        val ossKey: OSSKeyEntity = OssManager.getInstance().keyEntity
        //OSS上传
        val body = OSSRequestBody()
        body.objectName = OssManager.getInstance().getObjectName(path)
        body.bucket = ossKey.bucketName
        body.size = media.size
        body.business = 4
        // 按文件类型设置 mimeType 与 mediaType
        val mimeType = media.mimeType!!.lowercase(Locale.getDefault())
        if (!mimeType.contains("jpeg") && !mimeType.contains("jpg")) {
            if (mimeType.contains("gif")) {
                body.mimeType = 2
                body.mediaType = 1
            } else if (mimeType.contains("png")) {
                body.mimeType = 1
                body.mediaType = 0
            }
        } else {
            body.mimeType = 0
            body.mediaType = 0
        }
        // Pairs the Base64 of the current time in milliseconds with the Base64 of the body JSON,
        // and the whole entity goes to the uploader as JSON.
        val requestEntity = OSSRequestEntity(
            Base64Util.encode(System.currentTimeMillis().toString()),
            Base64Util.encode(JsonUtils.toJson(body))
        )
        //发起上传
        OssManager.getInstance().uploader.upload(activity, JsonUtils.toJson(requestEntity), body.objectName, path, object : OSSCallbackImpl<PutObjectRequest, PutObjectResult>() {
                    override fun onProgress(progress: Int) {
                    }

                    override fun onSuccess(putObjectRequest: PutObjectRequest, result: PutObjectResult) {
                        dismissDialog()
                        // Only HTTP 200 with server code 0 replaces imageUrl with the served URL;
                        // otherwise the local path stays and submit will refuse it.
                        if (result.statusCode == 200) {
                            val serverBody = JsonUtils.fromJson(result.serverCallbackReturnBody, ServerBody::class.java)
                            if (serverBody.code == 0) {
                                val servedFileUrl = serverBody.data.url
                                LogUtils.log("Srz >>> $servedFileUrl")
                                imageUrl.set(servedFileUrl)
                            } else {
                                ToastUtils.showShort(serverBody.message)
                            }

                        }
                    }
                })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delete(ev: DeleteEvent) {
        imageUrl.set("")
        mediaList.clear()
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The guard keeps a repeated onCreate from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Keeps the payment handler built at construction, so messages with what == 2 are
        // still interpreted; a new payment handler is made only when onDestroy cleared it.
        if (handler == null) {
            handler = payResultHandler()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        dismissDialog()
        // The pending poll is removed before handler is set to null, because afterwards the
        // runnable could no longer be reached to cancel it.
        handler?.removeCallbacks(runnable)
        activity = null
        handler = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * ext is parsed as the submitted form data, the ticket is added, and the JSON is passed under
     * the key "ticketId".
     */
    fun startActivitys(info: String) {
        dismissDialog()
        val bean = JsonUtils.fromJson(info, PreservationOfEvidence::class.java)
        bean.ticketId = ticketStr
        startActivity(EvidenceDetailActivity::class.java,bundleOf("ticketId" to JsonUtils.toJson(bean)))
    }
    /**
     * 微信支付结果
     * @param ev
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxBusinessResq(ev: BaseResp) {
        // errCode 0 counts as success and also closes the screen after navigating; any other code
        // only shows the failure.
        if (ev.errCode == 0) {
            ToastUtils.showShort("支付成功")
            showDialog("存证完成")
            startActivitys(orderInfo?.ext!!)
            finish()
        } else {
            showDialog("存证失败")
            dismissDialog()
            ToastUtils.showShort("支付失败")
        }
    }
}
