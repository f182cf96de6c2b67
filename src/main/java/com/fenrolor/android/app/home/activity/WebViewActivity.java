/*
 * Hosts a web page inside an AgentWeb container and acts as the native side of a JavaScript bridge
 * for that page. initView builds the WebView from the launch extras and registers a Java object
 * named "android". Page requests come back as EventBus JSMessageEvents, which handleJsMessage
 * matches on target and action. Replies go to the page's callByAndroidParam function. The
 * withdrawal flow passes through several async hops: amount check, audit, WeChat auth, open id,
 * withdrawal order, business view, and finally a JS reply. The jsTarget and jsAction fields carry
 * the request across these hops and are echoed in every reply.
 */
package com.fenrolor.android.app.home.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.fenrolor.android.CommonKt;
import com.fenrolor.android.R;
import com.fenrolor.android.app.config.BaseUrl;
import com.fenrolor.android.activity.DynamicSearchActivity;
import com.fenrolor.android.activity.DynamicTagActivity;
import com.fenrolor.android.activity.DynamicTasksActivity;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.bean.AuditEntity;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.ComicConShareBean;
import com.fenrolor.android.bean.JsLatLon;
import com.fenrolor.android.bean.JsMessage;
import com.fenrolor.android.bean.JsMobileToken;
import com.fenrolor.android.bean.PayData;
import com.fenrolor.android.bean.PayResult;
import com.fenrolor.android.bean.PayResults;
import com.fenrolor.android.bean.UploadResult;
import com.fenrolor.android.bean.WXTokenEnyity;
import com.fenrolor.android.bean.WithdrawalEntity;
import com.fenrolor.android.bean.WithdrawalReq;
import com.fenrolor.android.bean.evnet.WXAuthEvent;
import com.fenrolor.android.bean.evnet.WXBusinessRespEvent;
import com.fenrolor.android.common.JSMessageEvent;
import com.fenrolor.android.databinding.AtyWebviewBinding;
import com.fenrolor.android.dialog.ShareDialog;
import com.fenrolor.android.http.BaseResponse;
import com.fenrolor.android.http.MyRetrofit;
import com.fenrolor.android.http.api.observer.BaseResponseObserver;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.viewmodel.WebViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.just.agentweb.AgentWeb;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AuthChecker;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import unnamed.JsBridgeCallback;
import unnamed.JsonUtils;
import com.fenrolor.android.utils.LocationHelper;
import unnamed.LoadingDialog;
import unnamed.LoginHelper;
import unnamed.LogUtils;
import unnamed.PopupClickListener;
import com.blankj.utilcode.util.RegexUtils;
import unnamed.QrScanHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AccountManager;
import unnamed.WxHelper;
import unnamed.DisplayUtils;

/**
 * Only works while registered on the default EventBus (from onCreate to onDestroy), because JS
 * messages, IM notices and WeChat responses all reach it as events.
 */
public class WebViewActivity extends BasicActivity<AtyWebviewBinding, WebViewModel> {
  public TextView titleView;
  public FrameLayout contentLayout;
  /**
   * Created in initWebView; the lifecycle overrides check it for null because they can run before
   * initView has built it.
   */
  public AgentWeb agentWeb;
  /**
   * The WebView that AgentWeb created; clients, settings and the key listener are installed on it
   * after the page load has already been requested.
   */
  public WebView webView;
  public View headLayout;
  /**
   * Read from the "showHead" extra; it decides whether the included header is shown or gone.
   */
  public Boolean showHead = true;

  /**
   * The extra keys "url", "title" and "showHead" must match what initWebView reads back from the
   * intent.
   */
  public static void launch(Context context, String title, String url, boolean showHead) {
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("title", title);
    intent.putExtra("showHead", showHead);
    context.startActivity(intent);
  }

  public String title = "";
  public String url = "";
  /**
   * Set by every parsed JS message, even one that matches no action. Later async replies, such as
   * wxBusinessResq, echo whatever the most recent message stored, not necessarily the message that
   * started the flow.
   */
  public String jsTarget;
  public String jsAction;
  /**
   * wxAuthCode comes from the WeChat auth response and is exchanged for wxOpenId through the view
   * model.
   */
  public String wxOpenId;
  public String wxAuthCode;
  public PayData payData;
  /**
   * Filled only by a getUserInfo message whose from is "manzhan_server". It is cleared after
   * addImCount succeeds, so one successful IM message is reported once.
   */
  public String imGroupId = "";
  /**
   * Stored by the pay/withdraw action and read later in onWxOpenIdResult as the money of the
   * withdrawal request.
   */
  public String withdrawAmount;
  public WithdrawalEntity withdrawalEntity;

  // android5.0选取文件,监听
  public ValueCallback<Uri[]> uploadMessageAboveL;
  // Android5.0之下指定参数类型选取文件,监听
  public ValueCallback<Uri> uploadMessage;
  /**
   * Tags the image chooser started by openImageChooser so that onActivityResult can route its
   * result to the pending WebView callback.
   */
  public final static int FILE_CHOOSER_REQUEST_CODE = 10000;

  /**
   * Runs on the thread that created the activity, which is the main thread, so WebView calls here
   * stay on the UI thread.
   */
  @SuppressLint("HandlerLeak")
  public Handler handler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      switch (msg.what) {
//        返回上一页
        case 111:
          // Drops any other queued 111 messages. For example, two pay/paying messages one second
          // apart cause a single goBack at the three second mark instead of two.
          handler.removeMessages(111);
          if (webView != null) {
            if (webView.canGoBack()) {
              LogUtils.log("Dbg >>>  " );
              webView.goBack();
            }

          }


          break;
//        支付结果
        case 2:
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          LogUtils.log("Dbg >>> " + payResult.getResult());
          String resultStatus = payResult.getResultStatus();
          JsMessage<String> payResultJsMessage = new JsMessage<>();
          payResultJsMessage.setTarget(jsTarget);
          payResultJsMessage.setAction(jsAction);
          PayResults<PayResult> pyResults = new PayResults<>("", "", "", payData.getPayType(), payResult);
          payResultJsMessage.setCallback(JsonUtils.toJson(pyResults));
          break;
      }
    }
  };

  @Override
  public WebViewModel bindViewModel() {
    return obtainViewModel(FunctionViewModelFactory.get(this), WebViewModel.class);
  }

  @Override
  public void initEvent() {
    // The header's back icon closes the whole activity, unlike the hardware back key, which first
    // walks the WebView history.
    bind.includedHead.headLeftIcon.setOnClickListener(this::onBackClick);
  }


  /**
   * Each observer is tied to this activity's lifecycle, so results arriving after destruction are
   * not delivered.
   */
  @Override
  public void initObserver() {
//    订单支付结果
    viewModel.orderResult.observe(this, WebViewActivity::onOrderResult);
//  微信openId
    viewModel.wxOpenIdResult.observe(this, this::onWxOpenIdResult);
    viewModel.whetherOrNotToAuditResult.observe(this, this::onAuditResult);
  //  获取创建提现订单
    viewModel.createWithdrawalRequestsResult.observe(this, this::onWithdrawalResult);
    viewModel.downloadResult.observe(this, WebViewActivity::onDownloadResult);

  }

  public static void onOrderResult(BaseResults results) {
  }

  /**
   * Third hop of the withdrawal flow. It parses the open id out of the JSON in data, then files a
   * withdrawal request for withdrawAmount. Nothing happens if the code is not "0" or the open id
   * is empty.
   */
  private void onWxOpenIdResult(BaseResults results) {
    if (results.code.equals("0")) {
      WXTokenEnyity wxTokenEnyity = JsonUtils.fromJson((String) results.data, WXTokenEnyity.class);
      wxOpenId = wxTokenEnyity.openid;
      if (!TextUtils.isEmpty(wxOpenId)) {
        WithdrawalReq withdrawalReq = new WithdrawalReq();
        withdrawalReq.accout = wxOpenId;
        withdrawalReq.accoutType = 0;
        withdrawalReq.money = withdrawAmount;
        withdrawalReq.sourceType = 0;
//        发起提现请求
        LogUtils.log("Dbg >>> " + JsonUtils.toJson(withdrawalReq)  );
        // The loading dialog stays up until onWithdrawalResult dismisses it.
        LoadingDialog.getInstance().build(WebViewActivity.this, getString(R.string.operational)).show();
        viewModel.createWithdrawalRequests(withdrawalReq);
      }
    }
  }

  /**
   * The message is toasted whatever the code. Only code "0" opens the WeChat business view with
   * the order's package_info. An empty mchId or appId falls back to a fixed constant.
   */
  private void onWithdrawalResult(BaseResults results) {
    LoadingDialog.getInstance().dismiss();
    ToastUtils.showShort(results.message);
    if (results.code.equals("0")) {
      withdrawalEntity = (WithdrawalEntity) results.data;
      String mchId = TextUtils.isEmpty(((WithdrawalEntity) results.data).mchId) ? "YOUR_MCH_ID" : ((WithdrawalEntity) results.data).mchId;
      String appId = TextUtils.isEmpty(((WithdrawalEntity) results.data).appId) ? "YOUR_WX_APP_ID" : ((WithdrawalEntity) results.data).appId;
        WxHelper.getInstance().openBusinessView(mchId, appId, ((WithdrawalEntity) results.data).package_info);
    }
  }

  /**
   * Second hop of the withdrawal flow. A false flag starts WeChat auth. A true flag, or any code
   * other than "0", ends the flow silently.
   */
  private void onAuditResult(BaseResults results) {
    if (results.code.equals("0")) {
      AuditEntity auditEntity = (AuditEntity) results.data;
      if (!auditEntity.flag) {
        // Auth is only requested when the com.tencent.mm package is installed; otherwise a tip
        // popup is shown instead.
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
          WxHelper.getInstance().sendAuthRequest();
        } else {
          CommentPopup.getInstance().createCustomTipsWindow(
                  WebViewActivity.this,
                  getString(R.string.tips_title), getString(R.string.no_intall_wx),
                  "", getString(R.string.confirm),
                  new WxInstallTipListener(WebViewActivity.this)
          ).showPopupWindow();
        }
      }
    }
  }

  /**
   * Dismisses the dialog shown by the image download action. Status 0 gives a long toast, 1 gives
   * a short toast, and any other status shows nothing.
   */
  public static void onDownloadResult(UploadResult result) {
    LoadingDialog.getInstance().dismiss();
    if (result.status == 0) {
      ToastUtils.showLong(result.message);
    } else if (result.status == 1) {
      ToastUtils.showShort(result.message);
    }
  }


  @Override
  public void initView() {
    initWebView();
  }

  /**
   * Chooser results go to the array callback when one is pending. The single Uri callback is used
   * only when the array callback is absent.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
      // With no pending callback there is nothing to resolve, so the result is dropped.
      if (null == uploadMessage && null == uploadMessageAboveL) return;
      // A cancel or a missing intent gives null, which still resolves the callback.
      Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
      if (uploadMessageAboveL != null) {
        handleFileChooserResult(requestCode, resultCode, data);
      } else if (uploadMessage != null) {
        uploadMessage.onReceiveValue(result);
        uploadMessage = null;
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration must precede any JS message. It is paired with unregister in onDestroy so
    // events stop once the activity is gone.
    EventBus.getDefault().register(this);
  }

  @Override
  public void initData() {
  }

  @Override
  public int bindLayoutId() {
    return R.layout.aty_webview;
  }

  @Override
  public int bindViewModelId() {
    return 7;
  }

  /**
   * Reads the launch extras, loads the URL through AgentWeb, then tunes settings and installs the
   * clients on the created WebView. The JS object is registered last.
   */
  @SuppressLint("SetJavaScriptEnabled")
  public final void initWebView() {
    title = getIntent().getStringExtra("title");
    url = getIntent().getStringExtra("url");
    // Defaults to true, so an intent without the extra shows the header.
    showHead = getIntent().getBooleanExtra("showHead", true);
    LogUtils.log("Dbg >>> " + url);
    headLayout = bind.includedHead.getRoot();
    headLayout.setVisibility(showHead ? View.VISIBLE : View.GONE);
    contentLayout = bind.webViewContainer;
    titleView = bind.includedHead.titleText;
    // A non-empty title extra is shown right away and also blocks onReceivedTitle from overwriting
    // it later.
    if (!TextUtils.isEmpty(title)) {
      titleView.setText(title);
    }
    // go(url) starts loading before the settings and clients below are applied to the WebView.
    agentWeb = AgentWeb.with(this)
        .setAgentWebParent(contentLayout, new LinearLayout.LayoutParams(-1, -1))
        .useDefaultIndicator()
        .createAgentWeb()
        .ready()
        .go(url);
    webView = agentWeb.getWebCreator().getWebView();
    webView.getSettings().setJavaScriptEnabled(true); // 设置WebView支持Javascript
    webView.getSettings().setUseWideViewPort(true);
    //        https页面可加载http图片，不加载http脚本
    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
//        开启DOM Storage功能
    webView.getSettings().setDomStorageEnabled(true);
//        始终允许WebView加载图片
    webView.getSettings().setLoadsImagesAutomatically(true);
//        开启数据库存储
    webView.getSettings().setDatabaseEnabled(true);
//        调节视图大小，以适应WebView
    webView.getSettings().setLoadWithOverviewMode(true);
//        允许WebView访问ContentProvider
     webView.getSettings().setAllowContentAccess(true);
//        使js可以打开窗口，默认值为false
     webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    // The suffix is appended straight onto the default user agent string, with no separating
    // space.
    String baseUserAgent = webView.getSettings().getUserAgentString();
    String newUserAgent = baseUserAgent + "eihei_Android_1.0.0";
    webView.getSettings().setUserAgentString(newUserAgent);


    // Replaces the client AgentWeb installed, so navigation policy is decided here.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
      }

      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A URL that does not begin with "http" (this covers https too) is handed to another app
        // with ACTION_VIEW. If no app can take it, the exception is swallowed, and the WebView
        // never tries to load it.
        if (!url.startsWith("http") && !url.startsWith("https")) {
          try {
            final Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            startActivity(intent);
          } catch (Exception e) {
            // 没有可处理该 scheme 的应用时忽略
          }
          return true;
        } else if (url.startsWith("https://wx.tenpay.com")) {
          // Pages under this payment host are reloaded with an explicit Referer header added to
          // the request.
          Map<String, String> extraHeaders = new HashMap<>();
          // 设置 Referer 请求头
          extraHeaders.put("Referer", "https://www.app-host.example");

          view.loadUrl(url, extraHeaders);
          return true;
        } else {
          // Every other http(s) URL is loaded in this same WebView; returning true stops the
          // default handling from loading it a second time.
          view.loadUrl(url);

          return true;
        }
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // AgentWeb may have no indicator controller, hence the null check before forwarding
        // progress.
        if (agentWeb.getIndicatorController() != null) {
          agentWeb.getIndicatorController().setProgress(newProgress);
        }
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The page title fills the header only when the activity was launched with an empty or
        // null title.
        if (TextUtils.isEmpty(WebViewActivity.this.title)) {
          titleView.setText(title);
        }
      }

      // For Android 5.0
      @Override
      public boolean onShowFileChooser(
              WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Kept until handleFileChooserResult resolves it. Returning true tells the WebView that a
        // chooser is being shown.
        uploadMessageAboveL = filePathCallback;
        openImageChooser();

        return true;
      }

    });
    // The key listener lets the back key walk page history before the activity closes.
    webView.setOnKeyListener(this::onWebKey);

    // Pages reach JsBridgeCallback under the name "android"; their messages arrive back through
    // onJSMessage.
    agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridgeCallback(agentWeb, this));

  }

  /**
   * Wired to the header's left icon in initEvent.
   */
  private void onBackClick(View view) {
    finish();
  }

  /**
   * Only the first ACTION_DOWN of a back press while the WebView has history is consumed. Repeats,
   * key-ups and other keys return false, so the default handling runs.
   */
  private boolean onWebKey(View v, int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
      if (event.getRepeatCount() == 0 //不是重复按下
              && event.getAction() == KeyEvent.ACTION_DOWN) {
        // AgentWeb tries to go back. If it reports nothing to go back to, the activity finishes
        // instead.
        if (!agentWeb.back()) {
          finish();
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Builds the Uri array for the pending array callback. It then clears the callback, so each
   * chooser resolves exactly once.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public final void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
    if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
      if (null == uploadMessageAboveL) return;
      if (resultCode == RESULT_OK && intent != null) {
        String dataString = intent.getDataString();
        ClipData clipData = intent.getClipData();
        Uri[] results = null;
        // A multi-select result carries a ClipData. For example, three picked images give a
        // three-element array.
        if (clipData != null) {
          results = new Uri[clipData.getItemCount()];
          for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            results[i] = item.getUri();
          }
        }
        // When the intent also has a data string, it replaces the clip list with a single Uri.
        if (dataString != null)
          results = new Uri[]{Uri.parse(dataString)};
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
      } else {
        // A cancel or an empty result still resolves the callback with null. Otherwise the
        // WebView's file input stays pending.
        uploadMessageAboveL.onReceiveValue(null);
        uploadMessageAboveL = null;
      }
    }
  }

  public final void openCreateTuWen() {
    CreateTuWenActivity.launch(this, null);
  }

  /**
   * Only images are offered, through a system chooser, and the result comes back under
   * FILE_CHOOSER_REQUEST_CODE.
   */
  public final void openImageChooser() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("image/*");
    startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
  }

  public final void openCreateVideo() {
    CreateVideoActivity.launch(this, null);
  }

  /**
   * The left button leads to video creation and the right one to image-text creation. Each
   * requires login, starts location and needs authorization first.
   */
  public final void showPublishChooser() {
    CommentPopup.getInstance().createPublishWindow(WebViewActivity.this, new PopupClickListener() {
      @Override
      public void onLeftClick(View view) {
        super.onLeftClick(view);
        // needLogin returning true stops the click here.
        if (LoginHelper.needLogin()) return;
        LocationHelper.get().startLocation();
        if (AuthChecker.isAuthorized()) {
          openCreateVideo();
        }
      }

      @Override
      public void onRightClick(View view) {
        super.onRightClick(view);
        if (LoginHelper.needLogin()) return;
        LocationHelper.get().startLocation();
        if (AuthChecker.isAuthorized()) {
          openCreateTuWen();
        }
      }
    }).showPopupWindow();
  }

  /**
   * Runs on the main thread, so handleJsMessage can touch views and the WebView directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onJSMessage(JSMessageEvent event) {
    if (event.message.startsWith("JS_MSG")) {
      // Removes every occurrence of "JS_MSG", not only the prefix. For example,
      // 'JS_MSG{"target":"scan","action":"scan"}' becomes '{"target":"scan","action":"scan"}'.
      String payload = event.message.replace("JS_MSG", "");
      LogUtils.log("Dbg >>> " + payload  );
      handleJsMessage(payload);
    }
  }

  /**
   * Parses one bridge message and runs each branch whose target and action match. Replies are
   * JsMessage objects serialized as JSON and passed to the page's callByAndroidParam. Any
   * exception, such as bad JSON or a missing data object, ends the method silently in the catch
   * block.
   */
  public final void handleJsMessage(String payload) {
    try {
      JSONObject jsonObject = new JSONObject(payload);
      // optString turns a missing key into an empty string, so a message lacking target or action
      // matches no branch.
      jsTarget = jsonObject.optString("target");
      jsAction = jsonObject.optString("action");
      // The branches are separate ifs rather than else-ifs, so every condition is tested for each
      // message.
      if (TextUtils.equals(jsTarget, "navgation")
              && TextUtils.equals(jsAction, "needHidden")) {
        JsMessage<String> jsMessage = new JsMessage<>();
        jsMessage.setTarget(jsTarget);
        jsMessage.setAction(jsAction);
        jsMessage.setCallback("{\"needHidden\":\"YES\"}");
        agentWeb.getJsAccessEntrace().quickCallJs("callByAndroidParam", JsonUtils.toJson(jsMessage));
      }
      if (TextUtils.equals(jsTarget, "navgation")
              && TextUtils.equals(jsAction, "setNavHidden")) {
        // A missing data object makes optJSONObject return null; the resulting exception is caught
        // below and skips all later branches.
        String from = jsonObject.optJSONObject("data").optString("from");
        if (from.equals("manzan_detail")) {
          headLayout.setVisibility(View.GONE);
        }
      }

      // The token and phone number go only to a page of the app's own hosts.
      String pageUrl = String.valueOf(webView.getUrl());
      // String.valueOf turns a null URL into "null", which matches no host. The trailing "/" keeps
      // a longer host that merely starts with BaseUrl.HOST from passing the check.
      if (TextUtils.equals(jsTarget, "user")
              && TextUtils.equals(jsAction, "userInfo")
              && (pageUrl.startsWith(BaseUrl.HOST + "/") || pageUrl.startsWith(BaseUrl.HOST_WEB + "/"))) {
        if (LoginHelper.isLogin()) {
          JsMessage<String> jsMessage = new JsMessage<>();
          jsMessage.setTarget(jsTarget);
          jsMessage.setAction(jsAction);
          jsMessage.setCallback(JsonUtils.toJson(new JsMobileToken(AccountManager.getToken(), AccountManager.getUser().getMobile())));
          agentWeb.getJsAccessEntrace().quickCallJs("callByAndroidParam", JsonUtils.toJson(jsMessage));
        } else {
          LoginHelper.toLogin(this);
        }
      }

      // Opens the group chat if the account has already joined groupId. Otherwise it looks the
      // group up and tries to join it.
      if (TextUtils.equals(jsTarget, "freeTravel")
              && TextUtils.equals(jsAction, "getGroupId")
              || TextUtils.equals(jsTarget, "manzhan")
              && TextUtils.equals(jsAction, "getGroupId")) {
        JSONObject data = jsonObject.optJSONObject("data");
        String groupId = data.optString("groupId");
        // A one-element array lets the anonymous callback set the flag.
        final boolean[] isJoinedGroup = {false};
//        获取当前账号已加入的群组列表
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
          @Override
          //判断群是否已经被加入
          public void onSuccess(List<V2TIMGroupInfo> groupList) {
            // An empty joined-group list goes straight to the lookup.
            if (!groupList.isEmpty()) {
              for (int i = 0; i < groupList.size(); i++) {
                if (TextUtils.equals(groupId, groupList.get(i).getGroupID())) {
                  isJoinedGroup[0] = true;
                  Intent intent = new Intent(WebViewActivity.this, TUIGroupChatActivity.class);
                  intent.putExtra("chatId", groupId);
                  intent.putExtra("chatType", 2);
                  startActivity(intent);
                }
              }
              // Reached only after the whole list has been scanned without a match.
              if (!isJoinedGroup[0]) {
                getGroupInfo(groupId);
              }
            } else {
              getGroupInfo(groupId);
            }
          }
          @Override
          public void onError(int code, String desc) {
          }
        });
      }
      // Lets the page close the activity itself.
      if (TextUtils.equals(jsTarget, "navgation")
              && TextUtils.equals(jsAction, "pop")) {
       finish();
      }

      if (TextUtils.equals(jsTarget, "appInfo")
              && TextUtils.equals(jsAction, "safeAreaTop")) {
        // The height goes into the JSON as a string. For example, a status bar height of 72 gives
        // {"height":"72"}.
        int statusBarHeight = DisplayUtils.getStatusBarHeight();
        JsMessage<String> jsMessage = new JsMessage<>();
        jsMessage.setTarget(jsTarget);
        jsMessage.setAction(jsAction);
        jsMessage.setCallback("{\"height\":\"" + statusBarHeight + "\"}");
        agentWeb.getJsAccessEntrace().quickCallJs("callByAndroidParam", JsonUtils.toJson(jsMessage));
      }
      if (TextUtils.equals(jsTarget, "share")
              && TextUtils.equals(jsAction, "mzShare")) {
        JSONObject data = jsonObject.optJSONObject("data");
        String title = data.optString("title");
        String des = data.optString("des");
        String shareUrl = data.optString("shareUrl");
        String shareImgUrl = data.optString("shareImgUrl");
        ComicConShareBean comicConShareBean = new ComicConShareBean(shareImgUrl,shareUrl,title, des);
        // The sharing dialog is built from the page-supplied title, description, link and image.
        ShareDialog shareDialog = ShareDialog.Companion.newInstance(null,null, comicConShareBean,false,false);
        shareDialog.show(getSupportFragmentManager(), "");
      }
      if (TextUtils.equals(jsTarget, "user")
              && TextUtils.equals(jsAction, "getUserInfo")) {
        JSONObject data = jsonObject.optJSONObject("data");
        String userId = data.optString("userId");
        String from = data.optString("from");
        // Only this source records a server id for IM counting; every getUserInfo message opens
        // the user detail screen.
        if (from.equals("manzhan_server")) {
          imGroupId = data.optString("serverId");
        }
        UserDetailActivity.launch(userId, this);
      }
      if (TextUtils.equals(jsTarget, "scan")
              && TextUtils.equals(jsAction, "scan")) {
        // The scan result is handled in onScanResult, which displays the scanned data.
        QrScanHelper.getInstance().startScan(WebViewActivity.this, (isGood,data)-> {
          onScanResult(isGood, data);
        });
      }
      if (TextUtils.equals(jsTarget, "user")
              && TextUtils.equals(jsAction, "syncUserInfo")) {
        // A logged-in user gets token and mobile. Otherwise the reply has target and action only,
        // with no callback.
        if (LoginHelper.isLogin()) {
          JsMessage<String> jsMessage = new JsMessage<>();
          jsMessage.setTarget(jsTarget);
          jsMessage.setAction(jsAction);
          jsMessage.setCallback(JsonUtils.toJson(new JsMobileToken(AccountManager.getToken(), AccountManager.getUser().getMobile())));
          agentWeb.getJsAccessEntrace().quickCallJs("callByAndroidParam", JsonUtils.toJson(jsMessage));
          String str = JsonUtils.toJson(jsMessage);
          LogUtils.log("Dbg >>>  " + str);
        } else {
          JsMessage<String> jsMessage = new JsMessage<>();
          jsMessage.setTarget(jsTarget);
          jsMessage.setAction(jsAction);
          agentWeb.getJsAccessEntrace().quickCallJs("callByAndroidParam", JsonUtils.toJson(jsMessage));
        }
      }
      if (TextUtils.equals(jsTarget, "manzhan")
              && TextUtils.equals(jsAction, "updateLikeStatus")) {
        JSONObject data = jsonObject.optJSONObject("data");
        // Posted as a plain string on EventBus with the prefix "comic_like_refresh"; subscribers
        // must match that prefix.
        EventBus.getDefault().post("comic_like_refresh" + data.toString());
      }
      if (TextUtils.equals(jsTarget, "location")
              && TextUtils.equals(jsAction, "getLocation")) {
        JsMessage<String> objectJsMessage = new JsMessage<>();
        objectJsMessage.setTarget(jsTarget);
        objectJsMessage.setAction(jsAction);
        // Sends whatever values LocationHelper currently holds; no new location request is made
        // here.
        objectJsMessage.setCallback(JsonUtils.toJson(new JsLatLon(LocationHelper.latitude, LocationHelper.longitude)));
        agentWeb.getJsAccessEntrace().quickCallJs("callByAndroidParam", JsonUtils.toJson(objectJsMessage));
      }
      // Schedules message 111, so the handler steps the WebView back after 3000 ms.
      if (TextUtils.equals(jsTarget, "pay")
              && TextUtils.equals(jsAction, "paying")) {
        //        3秒后返回上一页
        handler.sendEmptyMessageDelayed(111, 3000);
      }
      // First hop of the withdrawal flow; it validates the amount before asking whether an audit
      // is needed.
      if (TextUtils.equals(jsTarget, "pay")
              && TextUtils.equals(jsAction, "withdraw")) {
        JSONObject data = jsonObject.optJSONObject("data");
        withdrawAmount = data.optString("amount");
        LogUtils.log("Dbg >>>  " + withdrawAmount);
        System.out.print("Dbg 金额 ： " + withdrawAmount);
        // The amount must be a positive whole number or decimal. For example, "100", "12.5" and
        // "0.05" pass, while "0" and "-5" are rejected with a toast.
        if (!TextUtils.isEmpty(withdrawAmount) &&
                (RegexUtils.isMatch("^[1-9]\\d*$", withdrawAmount)
                || RegexUtils.isMatch("^[1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*$", withdrawAmount)

        )) {
          // The answer arrives in onAuditResult.
          viewModel.whetherOrNotToAudit(withdrawAmount);
        } else {
          ToastUtils.showShort(R.string.the_withdrawal_amount_is_incorrect);
        }
      }
      if (TextUtils.equals(jsTarget, "pay")
              && TextUtils.equals(jsAction, "reWithdraw")) {
        JSONObject data = jsonObject.optJSONObject("data");
        String orderId = data.optString("orderId");
        if (!TextUtils.isEmpty(orderId)) {
          // An empty order id skips the request without any message to the user.
          viewModel.secondaryWithdrawals(orderId);
        }
      }
      if (TextUtils.equals(jsTarget, "image")
              && TextUtils.equals(jsAction, "downLoad")) {
        JSONObject data = jsonObject.optJSONObject("data");
        String imageUrl = data.optString("url");
        LogUtils.log("Dbg >>> " + imageUrl);
        if (!TextUtils.isEmpty(imageUrl)) {
          // The download starts only after the user presses the popup's right button. It shows a
          // loading dialog that onDownloadResult dismisses.
          CommentPopup.getInstance().createDownloadWindow(this, new PopupClickListener() {
            @Override
            public void onRightClick(View view) {
              super.onRightClick(view);
              LoadingDialog.getInstance().build(WebViewActivity.this, "下载中...").show();
              viewModel.download(imageUrl);
            }
          }).showPopupWindow();
        }
      }
      if (TextUtils.equals(jsTarget, "router")
              && TextUtils.equals(jsAction, "trends")) {
        startActivity(new Intent(this, DynamicTasksActivity.class));
      }
      if (TextUtils.equals(jsTarget, "router")
              && TextUtils.equals(jsAction, "search")) {
        startActivity(new Intent(this, DynamicSearchActivity.class));
      }
      if (TextUtils.equals(jsTarget, "router")
              && TextUtils.equals(jsAction, "topic")) {
        JSONObject data = jsonObject.optJSONObject("data");
        String topicId = data.optString("topicId");
        String name = data.optString("name");
        String readCount = data.optString("readCount");
        // A readCount that is not an integer makes parseInt throw, which the catch below absorbs,
        // so the screen does not open.
        DynamicTagActivity.Companion.launch(WebViewActivity.this, "", CommonKt.formatInt(Integer.parseInt(readCount)) + "次浏览", topicId, name);
      }
      if (TextUtils.equals(jsTarget, "router")
              && TextUtils.equals(jsAction, "publish")) {
        JSONObject data = jsonObject.optJSONObject("data");
        String type = data.optString("type");
        // An unknown or missing type does nothing.
        switch (type) {
          case "image":
            openCreateTuWen();
            break;
          case "video":
            openCreateVideo();
            break;
          case "all":
            showPublishChooser();
            break;
          default:
            break;
        }
      }
    } catch (Exception e) {
      // The exception is only printed; no reply is sent to the page.
      e.printStackTrace();
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onImMessage(String event) {
    // Counting happens only while a server id is pending from a getUserInfo message.
    if (event.equals("im_msg_success") && !TextUtils.isEmpty(imGroupId)) {
      addImCount();
    }
  }

  public final void addImCount() {
    // Runs on the IO scheduler and delivers on the main thread. A failure keeps imGroupId, so the
    // next "im_msg_success" tries again.
    MyRetrofit.Companion.getRetrofit().addIMCunt(imGroupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver<Object>() {
      @Override
      public void onFailure(Throwable e) {

      }

      @Override
      public void onSuccess(BaseResponse<Object> response) {
        // Clearing the id ensures a single successful report per recorded server.
        imGroupId = "";
      }
    });
  }

  /**
   * 扫描结果
   */
  private void onScanResult(boolean success, Intent intentData) {
    // An unsuccessful scan returns quietly; a success with no data URI shows a retry toast.
    if (!success) return;
    if (intentData == null || intentData.getData() == null) {
      ToastUtils.showShort("扫码失败，请重试！");
      return;
    }
    new AlertDialog.Builder(WebViewActivity.this)
            .setMessage(intentData.getData().toString())
            .setPositiveButton(R.string.confirm, null)
            .create().show();
  }


  /**
   * Wraps the single id in a list because the SDK call takes a list. An empty result or an error
   * both show the expired-group toast.
   */
  public final void  getGroupInfo(String groupId) {
    ArrayList<String> groupList = new ArrayList<>();
    groupList.add(groupId);
    V2TIMManager.getGroupManager().getGroupsInfo(groupList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
      @Override
      public void onSuccess(List<V2TIMGroupInfoResult> groupResultList) {
        // Only the first result is used, since exactly one id was requested.
        if (!groupResultList.isEmpty()){
          V2TIMGroupInfo groupInfo = groupResultList.get(0).getGroupInfo();
          joinGroup(groupInfo);
        } else {
//                  群失效了
          Toast.makeText(WebViewActivity.this, "群已失效，请联系客服！", 0).show();
        }
      }

      @Override
      public void onError(int code, String desc) {
//                群失效了
        Toast.makeText(WebViewActivity.this, "群已失效，请联系客服！", 0).show();
      }
    });
  }






  //加入群组
  public final void joinGroup(V2TIMGroupInfo groupInfo) {
    // Joins with an empty message. The chat opens only when the group's add option equals 2; any
    // other value shows a pending-approval toast.
    V2TIMManager.getInstance().joinGroup(groupInfo.getGroupID(), "", new V2TIMCallback() {
      @Override
      public void onSuccess() {
        if (groupInfo.getGroupAddOpt() == 2) {
          Intent intent = new Intent(WebViewActivity.this, TUIGroupChatActivity.class);
          intent.putExtra("chatId", groupInfo.getGroupID());
          intent.putExtra("chatType", 2);
          startActivity(intent);
        } else {
          Toast.makeText(WebViewActivity.this, "已申请，等待管理员审核", 0).show();
        }
      }
      @Override
      public void onError(int code, String desc) {
        Toast.makeText(WebViewActivity.this, "加入失败", 0).show();
      }
    });
  }

  @Override
  public void onDestroy() {
    // Unregisters before teardown so no event reaches a destroyed activity.
    EventBus.getDefault().unregister(this);
    // agentWeb is null if initView never ran, so the WebView lifecycle calls are guarded.
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onDestroy();
    }

    super.onDestroy();
  }

  @Override
  public void onResume() {
    if (agentWeb != null) {
      // The WebView resumes before the superclass resume runs.
      agentWeb.getWebLifeCycle().onResume();
    }
    super.onResume();
  }

  @Override
  public void onPause() {
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onPause();
    }
    super.onPause();
  }

  /**
   * Forwards any WeChat BaseResp to the page, wrapped in PayResults with payData's pay type and
   * the current jsTarget and jsAction.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void wxResult(BaseResp resp) {
//    支付
    JsMessage<String> objectJsMessage = new JsMessage<>();
    objectJsMessage.setTarget(jsTarget);
    objectJsMessage.setAction(jsAction);
    PayResults<BaseResp> results = new PayResults<>("", "", "", payData.getPayType(), resp);
    objectJsMessage.setCallback(JsonUtils.toJson(results));
    agentWeb.getJsAccessEntrace().quickCallJs("callByAndroidParam", JsonUtils.toJson(objectJsMessage));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void wxBusinessResq(WXBusinessRespEvent<WXOpenBusinessView.Resp> event) {
    // Final hop of the withdrawal flow. errCode 0 replies {"success":"YES"} and any other code
    // replies {"success":"NO"}; a null payload sends nothing.
    if (event.data != null) {
      WXOpenBusinessView.Resp data = event.data;
      JsMessage<String> jsMessage = new JsMessage<>();
      jsMessage.setTarget(jsTarget);
      jsMessage.setAction(jsAction);
      if (data.errCode == 0) {
        jsMessage.setCallback("{\"success\":\"YES\"}");
      } else {
        jsMessage.setCallback("{\"success\":\"NO\"}");
      }
      agentWeb.getJsAccessEntrace().quickCallJs("callByAndroidParam", JsonUtils.toJson(jsMessage));
    }
  }


  /**
   * Fourth hop of the withdrawal flow. It keeps the auth code and exchanges it for an open id,
   * which onWxOpenIdResult receives.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void wxSendResq(WXAuthEvent<SendAuth.Resp> event) {
    if (event.data != null) {
      SendAuth.Resp data = event.data;
     wxAuthCode = data.code;
      viewModel.getWxOpenId(wxAuthCode);
    }
  }
}
