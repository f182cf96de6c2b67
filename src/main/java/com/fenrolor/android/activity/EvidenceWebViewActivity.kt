/*
 * Shows a web page given by the "url" extra, with a header taken from the "title" extra. initView
 * reads both extras, picks a tag prefix from the title, passes tags, title, url and the WebView to
 * the view model, and sets up the WebView settings. initData then loads the url. The client set in
 * initObserver shows shadowLayout once a page finishes loading. initObserver uses the lateinit
 * webView assigned in initView, so initView must run first.
 */
package com.fenrolor.android.activity

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import com.fenrolor.android.R
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.databinding.ActivityEvidenceWebViewBinding
import com.fenrolor.android.viewmodel.EvidenceWebViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory

class EvidenceWebViewActivity : BasicActivity<ActivityEvidenceWebViewBinding, EvidenceWebViewModel>() {
    /**
     * Default prefix; initView replaces it based on the title.
     */
    private var tags = "cart_"
    private lateinit var webView: WebView
    private lateinit var url: String

    override fun initObserver() {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Shown each time a page finishes loading and never hidden again here, so it
                // appears after the first successful load.
                bind.shadowLayout.visibility = View.VISIBLE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only calls super; no error view is shown.
                super.onReceivedError(view, request, error)
            }
        }
    }

    override fun initParameters() {
        super.initParameters()
        // This static WebView switch must be called before any WebView is created, which is why it
        // sits in initParameters rather than initView.
        WebView.enableSlowWholeDocumentDraw()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {

        val intent = intent
        val title = intent.getStringExtra("title")
        bind.commonHead.titleText.text = title
        url = intent.getStringExtra("url")!!
        // A title that contains the first string gives "proof_", a title exactly equal to the
        // second gives "works_", and any other title keeps "cart_". The first check matches a
        // substring, the second the whole title.
        if (title!!.contains("归属")) tags = "proof_" else if (title == "作品名称") tags = "works_"
        viewModel.tags = tags
        viewModel.title = title
        viewModel.url.set(url)
        webView = bind.webView
        viewModel.webView = webView
        val webSettings = webView.getSettings()
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setAllowContentAccess(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Pages receive the platform's default user agent with this fixed suffix added.
        val webUserAgent =
            webSettings.userAgentString + " eihei_Android_1.0.0"
        webView.getSettings().setUserAgentString(webUserAgent)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        bind.webView.loadUrl(url)
    }

    override fun initEvent() {
        bind.commonHead.headLeftIcon.setOnClickListener { v: View? -> finish() }
    }


    override fun bindLayoutId(): Int {
        return R.layout.activity_evidence_web_view
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindViewModel(): EvidenceWebViewModel {
        val model: ViewModel = obtainViewModel(FunctionViewModelFactory.get(this), EvidenceWebViewModel::class.java)
        return model as EvidenceWebViewModel
    }

}
