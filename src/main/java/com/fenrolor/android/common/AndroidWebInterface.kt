/*
 * Bridges JavaScript in a WebView to native screens. Page script calls callAndroid with a JSON
 * string holding target, action and an optional data object, and handelJsMsg picks the branch that
 * matches that pair. Replies go through sendMessage, which serializes a JsMessage carrying the
 * same target and action plus a JSON callback string and hands it to the page on the main thread.
 * Subclasses supply withdrawal, secondaryWithdrawal, toolbarVisibility and download, which the
 * bridge calls for the matching actions.
 */
package com.fenrolor.android.common

import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.activity.DynamicTagActivity
import com.fenrolor.android.activity.DynamicTasksActivity
import com.fenrolor.android.activity.SearchDynamicActivity
import com.fenrolor.android.app.home.activity.CreateTuWenActivity
import com.fenrolor.android.app.home.activity.CreateVideoActivity
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.bean.ComicConBean
import com.fenrolor.android.bean.ComicConShareBean
import com.fenrolor.android.bean.JsLatLon
import com.fenrolor.android.bean.JsMessage
import com.fenrolor.android.bean.JsMobileToken
import com.fenrolor.android.bean.evnet.ComicConLikeEvent
import com.fenrolor.android.callHandle
import com.fenrolor.android.dialog.ShareDialog
import com.fenrolor.android.formatInt
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.utils.GroupUtils
import com.fenrolor.android.utils.LocationHelper
import com.tencent.imsdk.v2.V2TIMGroupInfo
import org.json.JSONObject
import unnamed.AccountManager
import unnamed.DisplayUtils
import org.greenrobot.eventbus.EventBus
import unnamed.GroupCallback
import unnamed.JsonUtils
import unnamed.LogUtils
import unnamed.LoginHelper
import unnamed.PopupClickListener
import com.blankj.utilcode.util.RegexUtils
import unnamed.QrScanHelper

/**
 * The activity is used both to start screens and popups and to reach the UI thread. The WebView
 * receives replies and the delayed back navigation.
 */
abstract class AndroidWebInterface(private val context: AppCompatActivity, private val webView: WebView) {
    /**
     * Overwritten on every incoming message, and echoed into each reply so the page can match it
     * to its request.
     */
    private var target = ""
    private var action = ""
    /**
     * Set only when a getUserInfo request comes from manzhan_server. It is kept across messages.
     */
    private var serverId = ""
    /**
     * Bound to the main looper so goBack runs on the UI thread even though the timer is started
     * from the JavaScript bridge thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 111) {
                // Clears any other pending 111 messages. If "paying" arrives twice, only the first
                // timer to fire navigates back once, and the later ones are cancelled.
                removeMessages(111)
                if (webView.canGoBack()) {
                    webView.goBack()
                }
            }
        }
    }

    /**
     * Called only after the amount has passed the format check in the withdraw branch.
     */
    abstract fun withdrawal(amount: String)
    abstract fun secondaryWithdrawal(orderId: String)
    abstract fun toolbarVisibility(show: Boolean)
    abstract fun download(url: String)

    /**
     * The first five target/action pairs form one else-if chain. After it, each later pair is
     * tested on its own. Any exception, such as missing data, a null data object or a bad number,
     * ends the whole message in the catch block, and no reply is sent.
     */
    private fun handelJsMsg(jsonStr: String) {
        try {
            // Missing keys read as empty strings through optString, so an unknown or partial
            // message matches no branch.
            val json = JSONObject(jsonStr)
            target = json.optString("target")
            action = json.optString("action")
            // Answers a query with a fixed needHidden value of YES; nothing native changes.
            if (TextUtils.equals(target, "navgation") && TextUtils.equals(action, "needHidden")) {
                val message = JsMessage<Any>()
                message.target = target
                message.action = action
                message.callback = "{\"needHidden\":\"YES\"}"
                val msgJson = JsonUtils.toJson(message)
                sendMessage(msgJson)
            } else if (TextUtils.equals(target, "navgation") && TextUtils.equals(action, "setNavHidden")) {
                // checkNotNull throws when data is absent, and the catch block turns that into a
                // logged stack trace.
                val data = checkNotNull(json.optJSONObject("data"))
                val from = data.optString("from")
                if (from == "manzan_detail") {
                    toolbarVisibility(false)
                }
            } else if (TextUtils.equals(target, "user") && TextUtils.equals(action, "userInfo")) {
                // 准备数据给H5
                if (LoginHelper.isLogin()) {
                    // The reply carries the login token and mobile number. When the user is not
                    // logged in, no reply is sent and the login screen opens instead.
                    val message = JsMessage<Any>()
                    message.target = target
                    message.action = action
                    message.callback = JsonUtils.toJson(JsMobileToken(AccountManager.getToken(), AccountManager.getUser().mobile))
                    val msgJson = JsonUtils.toJson(message)
                    sendMessage(msgJson)
                } else {
                    // 未登录
                    LoginHelper.toLogin(context)
                }
            } else if (TextUtils.equals(target, "user") && TextUtils.equals(action, "syncUserInfo")) {
                // 同步用户信息
                if (LoginHelper.isLogin()) {
                    val message = JsMessage<Any>()
                    message.target = target
                    message.action = action
                    message.callback = JsonUtils.toJson(JsMobileToken(AccountManager.getToken(), AccountManager.getUser().mobile))
                    val msgJson = JsonUtils.toJson(message)
                    sendMessage(msgJson)
                } else {
                    // Unlike userInfo, a logged-out sync still gets a reply, but with no callback,
                    // so the page can tell that no user is present.
                    val message = JsMessage<Any>()
                    message.target = target
                    message.action = action
                    val msgJson = JsonUtils.toJson(message)
                    sendMessage(msgJson)
                }
            } else if (TextUtils.equals(target, "freeTravel") && TextUtils.equals(action, "getGroupId") ||
                TextUtils.equals(target, "manzhan") && TextUtils.equals(action, "getGroupId")
            ) {
                // 加入群聊
                val data = checkNotNull(json.optJSONObject("data"))
                // One callback object drives the whole join flow. getAddGroupList reports
                // membership in onGroupList; a non-member triggers getGroupInfo, then joinGroup
                // with the same object, and success lands in onAddGroup, which opens the group
                // screen.
                val groupId = data.optString("groupId")
                GroupUtils.getAddGroupList(groupId, object : GroupCallback() {
                    override fun onAddGroup(groupInfo: V2TIMGroupInfo) {
                        super.onAddGroup(groupInfo)
                        // 打开界面
                        GroupUtils.startActivity(context, groupInfo.groupID)
                    }

                    override fun onAddGroupError(code: Int, desc: String) {
                        super.onAddGroupError(code, desc)
                        ToastUtils.showShort(desc)
                    }

                    override fun onGroupError(code: Int, desc: String) {
                        super.onGroupError(code, desc)
                        ToastUtils.showShort(desc)
                    }

                    override fun onGroupInfo(groupInfo: V2TIMGroupInfo) {
                        super.onGroupInfo(groupInfo)
                        GroupUtils.joinGroup(groupInfo, this)
                    }

                    override fun onGroupInfoError(code: Int, desc: String) {
                        super.onGroupInfoError(code, desc)
                        ToastUtils.showShort(desc)
                    }

                    // An existing member skips the info lookup and join and goes straight to the
                    // group screen.
                    override fun onGroupList(isJoined: Boolean, groupId: String) {
                        super.onGroupList(isJoined, groupId)
                        if (isJoined) {
                            GroupUtils.startActivity(context, groupId)
                        } else {
                            GroupUtils.getGroupInfo(groupId, this)
                        }
                    }
                })
            }
            // This runs as a separate check, after the chain above, so a pop action still closes
            // the activity.
            if (TextUtils.equals(target, "navgation") && TextUtils.equals(action, "pop")) {
                // 返回
                context.finish()
            }
            if (TextUtils.equals(target, "appInfo") && TextUtils.equals(action, "safeAreaTop")) {
                // 获取状态先高度
                val height = DisplayUtils.getStatusBarHeight()
                val message = JsMessage<Any>()
                message.target = target
                message.action = action
                // The height is sent as a JSON string value; a height of 72 becomes
                // {"height":"72"}.
                message.callback = "{\"height\":\"$height\"}"
                val msgJson = JsonUtils.toJson(message)
                sendMessage(msgJson)
            }
            if (TextUtils.equals(target, "share") && TextUtils.equals(action, "mzShare")) {
                //分享
                val data = checkNotNull(json.optJSONObject("data"))
                val title = data.optString("title")
                val des = data.optString("des")
                val shareUrl = data.optString("shareUrl")
                val shareImgUrl = data.optString("shareImgUrl")
                val bean = ComicConShareBean(shareImgUrl, shareUrl, title, des)
                // The bean is passed as the third argument, and both flags are false.
                ShareDialog.newInstance(null, null, bean, false, false).show(context.supportFragmentManager, "")
            }
            if (TextUtils.equals(target, "user") && TextUtils.equals(action, "getUserInfo")) {
                // 查看用户详情
                val data = checkNotNull(json.optJSONObject("data"))
                val userId = data.optString("userId")
                val from = data.optString("from")
                // serverId is recorded before the profile opens; the profile opens for every
                // source.
                if (from == "manzhan_server") {
                    // 从漫展服务查看用户信息
                    serverId = data.optString("serverId")
                }
                UserDetailActivity.launch(userId, context)
            }
            if (TextUtils.equals(target, "scan") && TextUtils.equals(action, "scan")) {
                // 扫码
                QrScanHelper.getInstance().startScan(context) { success: Boolean, result: Intent? ->
                    if (success) {
                        // An unsuccessful scan shows nothing. A successful scan with no data URI
                        // shows a retry toast instead of the dialog.
                        if (result != null && result.data != null) {
                            // 处理扫码信息
                            AlertDialog.Builder(context).setMessage(result.data.toString())
                                .setPositiveButton(R.string.confirm, null).create().show()
                        } else {
                            ToastUtils.showShort("扫码失败，请重试！")
                        }
                    }
                }
            }
            if (TextUtils.equals(target, "manzhan") && TextUtils.equals(action, "updateLikeStatus")) {
                // 更新漫展点赞状态
                val data = checkNotNull(json.optJSONObject("data"))
                // The data object is re-serialized and parsed into a ComicConBean, then broadcast
                // on the default EventBus for other screens.
                EventBus.getDefault().post(ComicConLikeEvent(JsonUtils.fromJson(data.toString(), ComicConBean::class.java)))
            }
            if (TextUtils.equals(target, "location") && TextUtils.equals(action, "getLocation")) {
                val message = JsMessage<Any>()
                message.target = target
                message.action = action
                // The reply sends whatever coordinates LocationHelper currently holds; no new
                // location fix is requested here.
                message.callback = JsonUtils.toJson(JsLatLon(LocationHelper.latitude, LocationHelper.longitude))
                val msgJson = JsonUtils.toJson(message)
                sendMessage(msgJson)
            }
            // After 3000 ms the handler takes the WebView one page back, if it has one.
            if (TextUtils.equals(target, "pay") && TextUtils.equals(action, "paying")) {
                //开始倒计时
                handler.sendEmptyMessageDelayed(111, 3000)
            }
            if (TextUtils.equals(target, "pay") && TextUtils.equals(action, "withdraw")) {
                //提现
                val cny = json.optJSONObject("data").optString("amount")
                // The amount must match one of two patterns: a whole number that does not start
                // with 0, such as "12", or a decimal such as "12.5" or "0.05". For example, "0"
                // matches neither pattern and gets the error toast.
                if (!TextUtils.isEmpty(cny) && (RegexUtils.isMatch(
                        "^[1-9]\\d*$",
                        cny
                    ) || RegexUtils.isMatch(
                        "^[1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*$",
                        cny
                    ))
                ) {
                    withdrawal(cny)
                } else {
                    ToastUtils.showShort(R.string.the_withdrawal_amount_is_incorrect)
                }
            }
            if (TextUtils.equals(target, "pay") && TextUtils.equals(action, "reWithdraw")) {
                //二次提现
                val orderId = json.optJSONObject("data").optString("orderId")
                // An empty orderId is ignored silently, with no toast.
                if (!TextUtils.isEmpty(orderId)) {
                    secondaryWithdrawal(orderId)
                }
            }
            if (TextUtils.equals(target, "image") && TextUtils.equals(action, "downLoad")) {
                //下载图片
                val url = json.optJSONObject("data").optString("url")
                // Confirmation runs on the UI thread because popups cannot be shown from the
                // bridge thread; download runs only on the popup's right button.
                if (!TextUtils.isEmpty(url)) {
                    context.runOnUiThread {
                        CommentPopup.getInstance().createDownloadWindow(context, object : PopupClickListener() {
                            override fun onRightClick(v: View) {
                                super.onRightClick(v)
                                download(url)
                            }
                        }).showPopupWindow()
                    }
                }
            }
            if (TextUtils.equals(target, "router") && TextUtils.equals(action, "trends")) {
                //动态列表
                context.startActivity(Intent(context, DynamicTasksActivity::class.java))
            }
            if (TextUtils.equals(target, "router") && TextUtils.equals(action, "search")) {
                //搜索动态
                context.startActivity(Intent(context, SearchDynamicActivity::class.java))
            }
            if (TextUtils.equals(target, "router") && TextUtils.equals(action, "topic")) {
                //话题
                val data = json.optJSONObject("data")
                val id = data.optString("topicId")
                // Missing name or readCount default to an empty string and "0". A readCount that
                // is not an integer, such as "1.5k", throws in toInt, and the screen does not
                // open.
                val name = if (data.has("name")) data.optString("name") else ""
                val readCount = if (data.has("readCount")) data.optString("readCount") else "0"
                // The count text is formatInt of the parsed number followed by a fixed suffix, so
                // "1500" passes 1500 to formatInt.
                val read = formatInt(readCount.toInt()) + "次浏览"
                DynamicTagActivity.launch(context, "", read, id, name)
            }
            if (TextUtils.equals(target, "router") && TextUtils.equals(action, "publish")) {
                //发布
                val data = json.optJSONObject("data")
                // A missing data object leaves type null, which falls to the no-op branch.
                val type = data?.optString("type")
                // Runs on the UI thread because both branches may open a popup or start an
                // activity.
                context.runOnUiThread {
                    when (type) {
                        "all" -> publishNews()
                        "image" -> openImage()
                        "video" -> openVideo()
                        else -> Unit
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only printed. The page gets no error reply, so it must not wait
            // indefinitely for a callback.
            e.printStackTrace()
        }
    }

    private fun openImage() {
        CreateTuWenActivity.launch(context, null)
    }

    private fun openVideo() {
        CreateVideoActivity.launch(context, null)
    }

    private fun publishNews() {
        // In the publish popup, the left button opens the video editor and the right button opens
        // the image-and-text editor.
        CommentPopup.getInstance().createPublishWindow(context, object : PopupClickListener() {
            override fun onLeftClick(v: View) {
                super.onLeftClick(v)
                // Location is started before the editor opens, and only when no login is needed;
                // otherwise nothing opens.
                if (!LoginHelper.needLogin()) {
                    LocationHelper.get().startLocation()
                    openVideo()
                }
            }

            override fun onRightClick(v: View) {
                super.onRightClick(v)
                if (!LoginHelper.needLogin()) {
                    LocationHelper.get().startLocation()
                    openImage()
                }
            }
        }).showPopupWindow()
    }

    /**
     * Every reply goes through this method, which calls the page's callByAndroidParam handler with
     * the serialized JsMessage.
     */
    private fun sendMessage(message: String) {
        // The payload may carry the user's token, so it is not logged
        LogUtils.log("Srz >>> callByAndroidParam")
        // WebView calls must run on the UI thread, while this method is reached from the
        // JavaScript bridge thread.
        context.runOnUiThread { webView.callHandle("callByAndroidParam", message) }
    }

    /**
     * WebView calls this entry point on its own background thread, which is why the UI work above
     * is posted to the main thread.
     */
    @JavascriptInterface
    fun callAndroid(msg: String) {
        handelJsMsg(msg)
    }
}
