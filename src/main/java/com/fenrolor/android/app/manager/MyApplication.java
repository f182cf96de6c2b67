/*
 * Sets up the process when the app starts. attachBaseContext installs MultiDex and a WebView
 * language hook; onCreate then stores the static instance and context, configures UI, storage,
 * WebView and analytics libraries, copies SharedPreferences data once, and only in the main
 * process registers crash reporting, activity tracking, IM listeners, permission texts and custom
 * chat messages. SDKs that need consent start only when the stored agreement flag equals 1. It
 * also holds the pending update info and a process-wide lifecycle observer for young mode, whose
 * start, remove and destroy calls are posted to the main handler.
 */
package com.fenrolor.android.app.manager;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrolor.android.R;
import com.fenrolor.android.bean.UpdateAppBean;
import com.fenrolor.android.teen.AppLifecycleObserver;
import com.fenrolor.android.app.home.util.KvUtil;
import com.fenrolor.android.utils.LocationHelper;
import com.fenrolor.android.utils.Tools;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.util.TUIUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ComConMsgBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImgTrendBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.UserCenterBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoTrendBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ComConMsgHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ImgTrendMsgHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.UserCenterMsgHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.VideoTrendMsgHolder;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.umeng.commonsdk.UMConfigure;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.AccountManager;
import unnamed.ActivityLifecycleTracker;
import com.blankj.utilcode.util.DeviceUtils;
import unnamed.LogUtils;
import unnamed.LoginHelper;
import unnamed.MainHandler;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import unnamed.ScreenAdapter;
import unnamed.ScreenInfo;
import unnamed.SdkInitializer;
import unnamed.StoreManager;
import unnamed.ThemeHelper;

public class MyApplication extends Application {


    /**
     * Both this and appContext are assigned at the start of onCreate, so they are null while the
     * static initializer and attachBaseContext run; they point at the Application, which lives as
     * long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    public static MyApplication instance;

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Null until startAppLifecycleObserver creates it, and null again after
     * destroyAppLifecycleObserver.
     */
    public AppLifecycleObserver appLifecycleObserver;
    /**
     * Set from outside through setUpdateAppBean; needUpdate treats null as no update.
     */
    public UpdateAppBean updateAppBean;
    public boolean initialized = false;


    static {
        // Runs once when the class loads, before onCreate. Every SmartRefreshLayout created later
        // gets a MaterialHeader in the main color and a ClassicsFooter, both with a 100 ms
        // rebound.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, layout) -> {
                    layout.setReboundDuration(100);
                    //使用 MaterialHeader
                    MaterialHeader materialHeader = new MaterialHeader(context);
                    materialHeader.setColorSchemeColors(ContextCompat.
                            getColor(context, R.color.main_color));
                    return materialHeader;
                });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setReboundDuration(100);
            return new ClassicsFooter(context);
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static MyApplication getInstance() {
        return instance;
    }


    /**
     * 初始化 WebView 的语言
     */
    public static void initWebViewLanguage(Context context, String key, String subKey, Map param) {
        // The event key, sub-key and parameters are ignored; only the context is passed on to set
        // the WebView language.
        TUIThemeManager.setWebViewLanguage(context);
    }

    /**
     * Runs on the IM SDK start-init event and builds a crash-report user strategy from the
     * application context, a fixed version string and the current device model; the event
     * arguments are ignored.
     */
    private void initBugly(String key, String subKey, Map param) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this.getApplicationContext());
        strategy.setAppVersion("7.8.5484");
        strategy.setDeviceModel(DeviceUtils.getModel());
    }

    /**
     * Lookup behind the permission object factory: returns the text for one of four fixed keys and
     * null for any other key. TextUtils.equals accepts null, so a null key also gives null. For
     * example, key "CameraPermissionsTip" returns cameraPermissionsTip.
     */
    public static Object getPermissionText(String cameraPermissions, String microphonePermissions,
                                           String cameraPermissionsTip, String microphonePermissionsTip, String key, Map param) {
        if (TextUtils.equals(key, "CameraPermissions")) {
            return cameraPermissions;
        } else if (TextUtils.equals(key, "MicrophonePermissions")) {
            return microphonePermissions;
        } else if (TextUtils.equals(key, "CameraPermissionsTip")) {
            return cameraPermissionsTip;
        } else if (TextUtils.equals(key, "MicrophonePermissionsTip")) {

            return microphonePermissionsTip;
        }
        return null;
    }

    /**
     * 开启应用程序生命周期监听器
     */
    private void startAppLifecycleObserver() {
        // Runs only for a logged-in user whose account has the young-mode flag set; otherwise
        // nothing is created or registered.
        if (LoginHelper.needLogin()) {
            return;
        }
        if (!AccountManager.getUser().isYoungModeFlag()) {
            return;
        }
        // Creates the observer only once; later calls reuse the existing instance, register it
        // again (adding an already registered observer has no effect) and restart monitoring.
        if (getAppLifecycleObserver() == null) {
            appLifecycleObserver = new AppLifecycleObserver(MyApplication.getAppContext(), AccountManager.getUser());
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);

        appLifecycleObserver.startMonitoring();
    }

    /**
     * 移除应用程序生命周期监听器
     */
    private void removeAppLifecycleObserver() {
        // Only unregisters the observer; the instance and its state are kept, so
        // startAppLifecycleObserver reuses it and registers it again.
        if (appLifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(appLifecycleObserver);
        }
    }

    /**
     * 销毁应用程序生命周期监听器
     */
    private void destroyAppLifecycleObserver() {
        // Unlike removeAppLifecycleObserver, this resets the foreground time, stops monitoring,
        // unregisters and drops the instance, so the next start builds a new observer from the
        // current user.
        if (getAppLifecycleObserver() != null) {

            appLifecycleObserver.resetForegroundTime();
            appLifecycleObserver.stopMonitoring();
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(appLifecycleObserver);
            appLifecycleObserver = null;
        }
    }

    /**
     * MultiDex is installed right after the base context is attached, before onCreate runs. The
     * language event is registered here, earlier than any onCreate setup.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
        //注册event，初始化 webview 语言
        TUICore.registerEvent("TUIThemeManager", "onInitLanguage", (k, sk, param) -> {
            initWebViewLanguage(base, k, sk, param);

        });
    }

    public AppLifecycleObserver getAppLifecycleObserver() {
        return appLifecycleObserver;
    }

    public UpdateAppBean getUpdateAppBean() {
        return updateAppBean;
    }

    /**
     * When the IM SDK reports it is starting init, initBugly runs with that event's key, sub-key
     * and parameters.
     */
    public final void registerImSdkListener() {
        TUICore.registerEvent("eventIMSDKInitStateChanged", "eventSubKeyStartInit", (k, sk, param) -> {
            initBugly(k, sk, param);
        });
    }

    /**
     * True only when the current process name equals the package name; a secondary process whose
     * name adds a suffix to the package name returns false.
     */
    public final boolean isMainProcess() {
        String processName = TUIUtil.getProcessName();
        String packageName = getPackageName();
        return packageName.equals(processName);
    }

    /**
     * 是否有更新
     */
    public boolean needUpdate() {
        // No stored update info means no update; otherwise the stored version is passed to
        // Tools.needUpdate for the comparison.
        if (getUpdateAppBean() == null) {
            return false;
        }
        return Tools.INSTANCE.needUpdate(getUpdateAppBean().getVersion());
    }

    @Override
    public void onCreate() {
        super.onCreate();


        // Assigned first because later steps, including the UMConfigure and JCollectionAuth calls,
        // read appContext.
        appContext = this;
        instance = this;
        //开启自适应Vector
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //初始化日志打印
        LogUtils.setEnabled(false);
        //关闭WebView调试
        WebView.setWebContentsDebuggingEnabled(false);
        //init Webview
        if (isMainProcess()) {
            WebView webview = new WebView(this);
            // Creating a WebView and loading a blank page warms up the WebView at startup in the main process.
            webview.loadUrl("about:blank");
        }

        //初始化位置管理器
        LocationHelper.get().initLocationManager(this);
        //初始化屏幕
        ScreenAdapter.init(ScreenInfo.from(this));
        //设置Toast样式
        ToastUtils.getDefaultMaker().setBgResource(R.drawable.shape_toast).setTextColor(ContextCompat.getColor(this, R.color.white)).setGravity(Gravity.CENTER, 0, 0);
        //初始化Store
        StoreManager.init(this);
        //初始化SharedPreference
        SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance("easy_home_smart_config"));

        //初始化MMKV
        MMKV.initialize(this);
        // The photo preview's BigImageView loads its images through the loader set here
        BigImageViewer.initialize(GlideImageLoader.with(this));
        // One-time copy: Boolean.TRUE.equals also treats a missing flag (null) as not yet copied.
        // Every entry of the default SharedPreferences file set above goes into KvUtil, then the
        // flag is stored so later launches skip the loop. MMKV and the default file must be set up
        // before this block.
        if (!Boolean.TRUE.equals(KvUtil.INSTANCE.getBoolean("key_migrate"))) {
            //将 SharedPreference 数据迁移到 MMKV
            Set<? extends Map.Entry<String, ?>> entries = SPStaticUtils.getAll().entrySet();
            Iterator<? extends Map.Entry<String, ?>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ?> entry = iterator.next();
                String key = entry.getKey();
                Object value = entry.getValue();
                LogUtils.log("Srz >>> " + key);
                KvUtil.INSTANCE.put(key, value);
            }
            KvUtil.INSTANCE.put("key_migrate", true);
        }
        ThemeHelper.setMode(2);
        //关闭友盟log日志
        UMConfigure.setLogEnabled(false);
        //umeng初始化
        UMConfigure.preInit(appContext, "YOUR_UMENG_APPKEY", "Umeng");
        UMConfigure.setProcessEvent(true);
        // preInit runs on every launch, but the full SDK setup in SdkInitializer runs only when
        // the stored agreement flag equals 1; any other value skips it.
        if (AccountManager.getAgreementFlag() == 1) {
            SdkInitializer.init(getApplicationContext());
        }
        //忽略主进程以外开启其他SDK，把需要开启的SDK放到这里面
        if (isMainProcess()) {
            //bugly
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            // JCollectionAuth is likewise enabled only when the agreement flag equals 1.
            if (AccountManager.getAgreementFlag() == 1) {
                JCollectionAuth.setAuth(appContext, true);
            }
            //应用程序生命周期监听
            registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
            //状态监听
            registerImSdkListener();
            //注册权限
            registerPermissionFactory();
            //注册自定义消息
            registerCustomMessages();
        }
    }

    /**
     * Calls super first, then asks the VM for a garbage collection; System.gc is only a request.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // LOW ON MEMORY, pick up the trash!
        System.gc();
    }

    /**
     * Maps each custom message type string to a bean class and a holder class in the chat config.
     * It is called only from the main-process block of onCreate.
     */
    public final void registerCustomMessages() {
        //注册自定义消息，图片分享
        TUIChatConfigs.registerCustomMessage("im_share_trend_image", ImgTrendBean.class, ImgTrendMsgHolder.class);

        //注册自定义消息，视频分享
        TUIChatConfigs.registerCustomMessage("im_share_trend_video", VideoTrendBean.class, VideoTrendMsgHolder.class);

        //注册自定义消息，个人名片分享
        TUIChatConfigs.registerCustomMessage("im_share_user_center", UserCenterBean.class, UserCenterMsgHolder.class);

        //注册自定义消息，漫赞详情分享
        TUIChatConfigs.registerCustomMessage("im_share_manzan_detail", ComConMsgBean.class, ComConMsgHolder.class);
    }

    public void registerPermissionFactory() {
        ApplicationInfo applicationInfo = getApplicationInfo();
        Resources resources = getResources();
        String appName;
        // A labelRes of 0 means the app label is a literal string, so nonLocalizedLabel is used
        // instead of a resource lookup.
        if (applicationInfo.labelRes == 0) {
            appName = applicationInfo.nonLocalizedLabel.toString();
        } else {
            appName = resources.getString(applicationInfo.labelRes);
        }
        // The dialog alert texts are formatted with the app name. The camera texts become the
        // video pair and the microphone texts the audio pair passed on below.
        String audioPermissions = getResources().getString(R.string.demo_permission_mic_reason);
        String audioPermissionsTips = getResources().getString(R.string.demo_permission_mic_dialog_alert, appName);

        String videoPermissions = getResources().getString(R.string.demo_permission_camera_reason);
        String videoPermissionstips = getResources().getString(R.string.demo_permission_camera_dialog_alert, appName);


        //注册权限提示语化公参
        TUICore.unregisterObjectFactory("PrivacyPermissionsFactory");
        // Removing the old factory first lets this method run again and replace the captured
        // texts. The factory ignores param and answers each key through getPermissionText.
        TUICore.registerObjectFactory("PrivacyPermissionsFactory", (k, param) -> getPermissionText(videoPermissions, audioPermissions, videoPermissionstips, audioPermissionsTips, k, param));
    }

    public void setUpdateAppBean(UpdateAppBean updateAppBean) {
        this.updateAppBean = updateAppBean;
    }

    /**
     * Start, remove and destroy are posted to the main handler because observers are added to and
     * removed from the process lifecycle on the main thread; posts from one thread run in call
     * order.
     */
    public void postStartAppLifecycleObserver() {
        MainHandler.get().post(() -> {
            startAppLifecycleObserver();
        });
    }

    public void postRemoveAppLifecycleObserver() {
        MainHandler.get().post(() -> {
            removeAppLifecycleObserver();
        });
    }

    public void postDestroyAppLifecycleObserver() {
        MainHandler.get().post(() -> {
            destroyAppLifecycleObserver();
        });
    }
}
