package com.fenrolor.android.widget.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 说明：H5页面的WebViewClient。http(s) pages load in the WebView; another scheme (an app link such as
 * weixin://) is handed to the app that handles it.
 */
public class IWebViewClient extends WebViewClient {
    private final Context context;

    public IWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A prefix test, so both http and https pages load in the WebView.
        if (url.startsWith("http")) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // 没有可处理该 scheme 的应用时忽略
        }
        // Returning true keeps the WebView from loading the link, even when no app took it.
        return true;
    }
}
