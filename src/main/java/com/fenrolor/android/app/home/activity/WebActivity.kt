/*
 * Shows a web page in a WebView and bridges it to native features. `launch` stores the url, title
 * and header flag in the Intent, and `initParameters` reads them back. `initData` then configures
 * the WebView, installs progress, title and file chooser handling, registers a JavaScript
 * interface whose calls go to WebViewViewModel, and loads the url. A file pick leaves through
 * `startActivityForResult` and comes back through `onActivityResult` to the stored chooser
 * callback. WX results arrive as EventBus events on the main thread and are posted back to the
 * page as JSON through `sendMessage`.
 */
package com.fenrolor.android.app.home.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.bean.JsMessage
import com.fenrolor.android.bean.PayData
import com.fenrolor.android.bean.PayResults
import com.fenrolor.android.bean.evnet.WXAuthEvent
import com.fenrolor.android.bean.evnet.WXBusinessRespEvent
import com.fenrolor.android.callHandle
import com.fenrolor.android.common.AndroidWebInterface
import com.fenrolor.android.databinding.ActivityWebBinding
import com.fenrolor.android.hide
import com.fenrolor.android.show
import com.fenrolor.android.viewmodel.WebViewViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import com.fenrolor.android.widget.webview.IWebViewClient
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.ThreadMode
import unnamed.JsonUtils
import unnamed.Keep2
import unnamed.LogUtils
import org.greenrobot.eventbus.Subscribe

@Keep2
class WebActivity : IBaseActivity<ActivityWebBinding, WebViewViewModel>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, title: String?, url: String?, showHead: Boolean) {
            val intent = Intent(
                context,
                WebActivity::class.java
            )
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("showHead", showHead)
            context.startActivity(intent)
        }
    }

    /**
     * `wxResult` reads this only after it has been assigned; until then, pay results are dropped.
     */
    private lateinit var payData: PayData
    /**
     * Holds the last auth code received in `wxSendResq`, which passes it on to `getWxOpenId`.
     */
    private var wxAuthCode: String = ""

    /**网页链接*/
    private var webUrl = ""

    /**标题*/
    private var mTitle = ""

    /**是否显示标题栏*/
    private var showHead = true
    /**
     * Ties the chooser result seen in `onActivityResult` to the request made in
     * `openImageActivity`.
     */
    private val openImageRequestCode = 10000
    /**
     * Set by `onShowFileChooser` and answered once with the picked Uris or null, then cleared so
     * the next chooser request can set it again.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>?>? = null

    override fun initParameters() {
        webUrl = (intent.getStringExtra("url") ?: "")
        mTitle = (intent.getStringExtra("title") ?: "")
        // The header is shown by default when the extra is absent.
        showHead = intent.getBooleanExtra("showHead", true)
    }

    override fun buildTitle(): Boolean {
        // The header flag from the launching Intent decides whether the base screen builds a title
        // bar.
        return showHead
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindViewModel(): WebViewViewModel {
        return obtainViewModel<WebViewViewModel>(
            AppViewModelFactory.get(application),
            WebViewViewModel::class.java
        )
    }

    override fun initViewDataBinding(inflater: LayoutInflater): ActivityWebBinding {
        return ActivityWebBinding.inflate(inflater)
    }

    /**
     * `target` and `action` are copied into every JsMessage that the event handlers send back to
     * the page.
     */
    private var target = ""
    private var action = ""
    /**
     * Delivers the JSON to the page through the `callHandle` extension under the handler name
     * "callByAndroidParam".
     */
    private fun sendMessage(json: String) {
        var mWebView: WebView = bind.webView
        mWebView.callHandle("callByAndroidParam", json)
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        super.initData()
        val webSettings = bind.webView.settings
        // JavaScript has to be on for page scripts to reach the "android" interface added below.
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.blockNetworkImage = false
        webSettings.databaseEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        val userAgentString = webSettings.userAgentString
        // Keeps the default user agent and appends a fixed tag, so requests carry both.
        webSettings.userAgentString = "$userAgentString eihei_Android_1.0.0"
        bind.webView.webViewClient = IWebViewClient(this)

        bind.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                super.onProgressChanged(view, progress)
                // The bar is shown and follows progress below 100, and it is hidden once loading
                // reaches 100.
                if (progress < 100) {
                    bind.progressBar.show()
                    bind.progressBar.progress = progress
                } else {
                    bind.progressBar.hide()
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A title passed at launch takes priority; the page's own title is used only when
                // that launch title is empty.
                if (TextUtils.isEmpty(mTitle)) {
                    /**使用的远程网址的标题内容*/
                    viewModel.setTitle(title!!)
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>?>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView that this code handles the request, so the
                // stored callback must later receive a value in `onActivityResultAboveL`.
                mFilePathCallback = filePathCallback //将内容保存到mFilePathCallback中
                openImageActivity()
                return true
            }
        }

        // The page's `withdrawal`, `secondaryWithdrawal`, `toolbarVisibility` and `download` calls
        // are forwarded to the view model.
        val androidWebInterface =
            object : AndroidWebInterface(this, bind.webView) {
                override fun withdrawal(amount: String) {
                    viewModel.whetherOrNotToAudit(amount)
                }

                override fun secondaryWithdrawal(orderId: String) {
                    viewModel.secondaryWithdrawals(orderId)
                }

                override fun toolbarVisibility(show: Boolean) {
                    /**本页面的toolbar显示被WebView影响，动态的控制toolbar显示隐藏 */
                    viewModel.setToolbarVisibility(show)
                    // After the toolbar is toggled, the base layout padding is rebuilt from
                    // `buildPadding` so it matches the new toolbar state.
                    buildBaseLayoutPadding(false, buildPadding())
                }

                override fun download(url: String) {
                    viewModel.download(url)
                }
            }

        // "android" is the object name page scripts use to call the methods above.
        bind.webView.addJavascriptInterface(
            androidWebInterface,
            "android"
        )


        LogUtils.log("Srz >>> $webUrl")
        bind.webView.loadUrl(webUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == openImageRequestCode) {
            // A result that arrives with no pending chooser callback is ignored.
            if (null == mFilePathCallback) {
                return
            }
            onActivityResultAboveL(requestCode, resultCode, data)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != openImageRequestCode || mFilePathCallback == null) return
        // `results` stays null when the user cancels or returns no data, and that null tells the
        // WebView nothing was picked.
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results = arrayOf(item.uri)
                    }
                }
                // When the Intent also carries a single data Uri, that Uri replaces whatever the
                // clip data loop set.
                if (dataString != null) results = arrayOf(Uri.parse(dataString))
            }
        }
        // The callback is answered and then cleared, so a later file request starts fresh.
        mFilePathCallback?.onReceiveValue(results)
        mFilePathCallback = null
    }


    private fun openImageActivity() { // add MIME
        // Asks the system chooser for openable content limited to images.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        val camera = Intent.createChooser(i, "Image Chooser")
        startActivityForResult(camera, openImageRequestCode)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //点击返回按钮的时候判断有没有上一页
        return if (keyCode == KeyEvent.KEYCODE_BACK && bind.webView.canGoBack()) {
            bind.webView.goBack() // goBack()表示返回WebView的上一页面
            true
        } else super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxBusinessResq(ev: WXBusinessRespEvent<WXOpenBusinessView.Resp>) {
        val resp = ev.data
        if (resp != null) {
            val message = JsMessage<String>()
            message.target = target
            message.action = action
            if (resp.errCode == 0) {
                message.callback = "{\"success\":\"YES\"}"
            } else {
                message.callback = "{\"success\":\"NO\"}"
            }
            sendMessage(JsonUtils.toJson(message))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxResult(resq: BaseResp) {
        // Until `payData` is set, pay responses are dropped; after that, each response is wrapped
        // in PayResults with `payData.payType` and sent as the callback JSON.
        if (!::payData.isInitialized) return
        val message = JsMessage<String>()
        message.target = target
        message.action = action
        message.callback = JsonUtils.toJson(PayResults(payType = payData.payType, data = resq))
        sendMessage(JsonUtils.toJson(message))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxSendResq(ev: WXAuthEvent<SendAuth.Resp>) {
        // The auth response code is stored and handed to the view model to fetch an open id; a
        // null response is ignored.
        val resp = ev.data
        if (resp != null) {
            wxAuthCode = resp.code
            viewModel.getWxOpenId(wxAuthCode)
        }
    }
}
