/*
 * Hosts the main tabbed screen. A bottom navigation bar swaps fragments into one container, and a
 * side drawer holds the sign-out, youth mode and settings entries. On start it requests splash ads
 * and version info; after short delays on a main-thread handler it also requests notification
 * counts and activity lists. View-model LiveData results flow into handler methods that update
 * badges, caches and sticky EventBus posts. EventBus messages from other screens drive navigation,
 * user lookups, report and blacklist popups, group QR codes and avatar uploads. The last
 * MessageEvent is kept in a field so the later user-info result can be matched to its request
 * type, and onDestroy undoes the observers, services, handler callbacks and registrations set up
 * earlier.
 */
package com.fenrolor.android.app.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.fenrolor.android.R;
import com.fenrolor.android.activity.DynamicDetailActivity;
import com.fenrolor.android.activity.QRCodeDisplayActivity;
import com.fenrolor.android.activity.SettingActivity;
import com.fenrolor.android.activity.VideoDetailActivity;
import com.fenrolor.android.activity.YoungActivity;
import com.fenrolor.android.app.common.widget.bottomnavigationviewex.BottomNavigationViewInner;
import com.fenrolor.android.app.home.fragment.DynamicFragment;
import com.fenrolor.android.app.home.fragment.HomeMessageFragment;
import com.fenrolor.android.app.home.fragment.MineFragment;
import com.fenrolor.android.app.home.fragment.SquareFragment;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.app.home.model.UserModel;
import com.fenrolor.android.app.manager.MyApplication;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.bean.ActiveInfo;
import com.fenrolor.android.bean.BaseResultList;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.GroupQrCode;
import com.fenrolor.android.bean.NotifyCount;
import com.fenrolor.android.bean.OSSKeyEntity;
import com.fenrolor.android.bean.ServerBody;
import com.fenrolor.android.bean.SplashBean;
import com.fenrolor.android.bean.UpdateAppBean;
import com.fenrolor.android.bean.evnet.EventSettings;
import com.fenrolor.android.bean.evnet.LoginEvent;
import com.fenrolor.android.bean.evnet.RefreshEvent;
import com.fenrolor.android.bean.evnet.UpMessageEvent;
import com.fenrolor.android.databinding.HomeAtyMainBinding;
import com.fenrolor.android.oss.OSSRequestBody;
import com.fenrolor.android.oss.OSSRequestEntity;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.server.GlobalServer;
import com.fenrolor.android.server.IMLoginStateServer;
import com.fenrolor.android.utils.LocationHelper;
import com.fenrolor.android.viewmodel.MainViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.android.widget.auth.OneKeyLoginHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.MessageEvent;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;
import unnamed.AccountManager;
import unnamed.BadgeHelper;
import unnamed.Base64Util;
import unnamed.MessageHelper;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.model.GlideUrl;
import unnamed.JsonUtils;
import unnamed.LoginHelper;
import unnamed.OnResultCallback;
import unnamed.OssManager;
import unnamed.OSSCallback;
import unnamed.PictureSelectorHelper;
import unnamed.PopupClickListener;
import com.bumptech.glide.load.model.LazyHeaders;
import unnamed.ShareUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the app-status listener so onForeground can re-attach sharing when the app returns to
 * the foreground. It is registered in initObserver and unregistered in onDestroy.
 */
public class MainActivity extends BasicActivity<HomeAtyMainBinding, MainViewModel> implements Utils.OnAppStatusChangedListener {

    /**
     * Selected bottom tab. It starts at 1 (discover) and becomes 3 in initData when
     * interactiveFlag is positive. onTabSelected sets only 0, 1, 3 or 4; the publish item never
     * becomes current.
     */
    public int currentTab = 1;
    /**
     * unreadNum holds the server notification count from handleNotifyCount. lastUNreadNum holds
     * the IM unread count from the MessageHelper callback. Together they decide whether the
     * message badge shows a number or only a dot.
     */
    public Long unreadNum = 0L;
    public Long lastUNreadNum = 0L;
    /**
     * Badge on bottom item 3 (message), created in initView; every later badge call assumes it
     * exists.
     */
    public Badge tvMessageUnReadPoint;
    /**
     * Read from the launch extras "interactive" and "interactive1". Bundle.getInt yields 0 for a
     * missing key, so only a positive "interactive1" value makes initData open the message tab.
     */
    public int interactiveType;
    public int interactiveFlag;
    /**
     * userId, anchorView and activity are filled by handleImUserInfo for a type 1 request.
     * showBlackListPopup and ReportClickListener read them later, and a type 3 MessageEvent clears
     * the view and activity.
     */
    public String userId;
    public View anchorView;
    public Activity activity;
    /**
     * These observers are registered with observeForever, which is not tied to the lifecycle. They
     * are kept in fields so onDestroy can remove these exact instances.
     */
    public Observer<BaseResults<UserModel>> uiUserInfoObserver;
    public Observer<BaseResults<String>> blackResultObserver;
    public Observer<BaseResults<GroupQrCode>> groupQrCodeObserver;
    /**
     * Last MessageEvent received. handleImUserInfo reads its type and map to decide what to do
     * with the user lookup that event triggered.
     */
    public MessageEvent messageEvent;

    public MainActivity() {

    }

    /**
     * Returns true to let the bar show the item as selected, false to leave the selection as it
     * was. Tapping discover while already on it also posts a RefreshEvent. The publish item opens
     * either the login page or the publish popup, and returns false so it is never highlighted.
     */
    private boolean onTabSelected(@NonNull MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.i_homepage) {
            currentTab = 0;
            changeFragment(SquareFragment.class, bind.container.getId(), true, null, false);
        } else if (id == R.id.i_discover) {
            if (currentTab == 1) {
                EventBus.getDefault().post(new RefreshEvent());
            }
            currentTab = 1;
            changeFragment(DynamicFragment.class, bind.container.getId(), true, null, false);
        } else if (id == R.id.i_homeadd) {
            if (LoginHelper.needLogin()) {
                LoginHelper.toLogin(this);
            } else {
                showCreatePopup();
            }
            return false;
        } else if (id == R.id.i_message) {
            if (LoginHelper.needLogin()) {
                // When signed out on message or mine, the selection is moved back to discover
                // before the login page opens. Returning false then keeps message from being
                // highlighted.
                if (currentTab == 3 || currentTab == 4) {
                    bind.bottomNav.selectItem(1);
                }
                LoginHelper.toLogin(this);
                return false;
            } else {
                currentTab = 3;
                changeFragment(HomeMessageFragment.class, bind.container.getId(), true, null, false);
            }
        } else if (id == R.id.i_mine) {
            currentTab = 4;
            changeFragment(MineFragment.class, bind.container.getId(), true, null, false);
        }
        return true;
    }

    /**
     * Group nickname saved from a type 5 MessageEvent and passed to the QR screen once the group
     * QR result arrives.
     */
    public String selectedNickName;

    private void onMenuClick(View view) {
        showDrawerPopup();
    }

    private void onYoungModeClick(View view) {
        if (LoginHelper.needLogin()) {
            LoginHelper.toLogin(this);
        } else {
            YoungActivity.start(this, false);
        }
    }

    private void onSettingClick(View view) {
        startActivity(new Intent(getApplicationContext(), SettingActivity.class));
    }

    //是否需要展示登录弹框
    public boolean needShowLoginPrompt = true;
    /**
     * Main-looper handler for the delayed queries. onDestroy removes both runnables before
     * clearing this field, so neither runs after the screen is destroyed.
     */
    public Handler messageHander = new Handler(Looper.getMainLooper());

    /**
     * Posted by initData with a 1000 ms delay; the count arrives in handleNotifyCount.
     */
    public Runnable notifyCountRunnable = () -> {
        viewModel.queryNotifyMessageCount();
    };
    /**
     * Posted with a 3000 ms delay; its result is handled by handleActiveInfoList.
     */
    public Runnable activeInfoRunnable = () -> {
        viewModel.getActiveInfo();
    };

    /**
     * Opens the QR display only when the code is "0", data is present and its url is non-empty.
     * Code "0" with a blank url does nothing; other failures show a toast.
     */
    private void handleGroupQrCode(BaseResults<GroupQrCode> results) {
        if (results.code.equals("0")) {
            if (results.data != null) {
                if (!TextUtils.isEmpty(results.data.url)) {
                    QRCodeDisplayActivity.launch(this, results.data.url, 1, selectedNickName);
                }
            } else {
                ToastUtil.toastShortMessage("获取组二维码失败！");
            }
        } else {
            ToastUtil.toastShortMessage("获取组二维码失败！");
        }
    }

    /**
     * getSortOrder and getSortIndex both return the sort field and serve as comparator keys,
     * giving ascending sort order.
     */
    public static int getSortOrder(ActiveInfo activeInfo) {
        return activeInfo.sort;
    }

    public static int getSortIndex(ActiveInfo activeInfo) {
        return activeInfo.sort;
    }
    /**
     * Codes other than "0" are ignored, and an empty list clears the cached activity JSON and
     * posts nothing. Otherwise entries are sorted and content-less ones dropped. With no cache,
     * the list is posted sticky. With a cache, each server entry is swapped for the cached entry
     * with the same id, then the list is re-sorted and posted sticky. Example: server [A sort 2, B
     * sort 1 without content, C sort 0] becomes [C, A]. If the cache holds A', the posted list is
     * C and A' ordered by their sort values.
     */
    public static void handleActiveInfoList(BaseResultList<ActiveInfo> results) {
        if (results.code.equals("0")) {
            List<ActiveInfo> lastActiveInfoList  = results.data;
            if (lastActiveInfoList.isEmpty()) {
                AccountManager.setActiveInfoJson("");
            } else {
                lastActiveInfoList.sort(Comparator.comparingInt(
                        MainActivity::getSortOrder));
                //去掉没有内容的活动
                for (int i = 0; i < lastActiveInfoList.size(); i++) {
                    if (lastActiveInfoList.get(i).contentList.isEmpty()) {
                        lastActiveInfoList.remove(i);
                        // remove shifts the next element into index i, so stepping back makes the
                        // loop check it too. With empty entries at 0 and 1, the second is checked
                        // after the first is removed.
                        i--;
                    }
                }
                results.data = lastActiveInfoList;
                String activeInfoJson = AccountManager.getActiveInfoJson();
                if (TextUtils.isEmpty(activeInfoJson)) {
                    // A sticky post lets subscribers that register later still receive this list.
                    EventBus.getDefault().postSticky(results);
                } else {
                    List<ActiveInfo> activeInfos = new ArrayList<>();
                    List<ActiveInfo> localActiveInfoList = JsonUtils.fromJson(activeInfoJson, JsonUtils.listTypeOf(ActiveInfo.class));
                    for (int i = 0; i < results.data.size(); i++) {
                        ActiveInfo localActiveInfo = null;
                        // Linear search by id; the first cached match wins.
                        for (int j = 0; j < localActiveInfoList.size(); j++) {
                            if (results.data.get(i).id == localActiveInfoList.get(j).id) {
                                localActiveInfo = localActiveInfoList.get(j);
                                break;
                            }
                        }
                        if (localActiveInfo != null) {//优先使用本地保存的活动信息
                            activeInfos.add(localActiveInfo);
                        } else {
                            ActiveInfo lastActiveInfo = results.data.get(i);
                            if (lastActiveInfo != null && !lastActiveInfo.contentList.isEmpty()) {
                                activeInfos.add(lastActiveInfo);
                            }
                        }
                    }
                    activeInfos.sort(Comparator.comparingInt(
                            MainActivity::getSortIndex));
                    results.data = activeInfos;
                    EventBus.getDefault().postSticky(results);
                }
            }
        }
    }

    @Override
    public MainViewModel bindViewModel() {
        // Obtained through FunctionViewModelFactory; initObserver subscribes to its LiveData
        // fields.
        return obtainViewModel(FunctionViewModelFactory.get(this), MainViewModel.class);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.home_aty_main;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public void initData() {
        // Attaches the share helper at start; onForeground repeats this on each return to the
        // foreground.
        ShareUtils.attach(this);
        if (interactiveFlag > 0) {
            currentTab = 3;
        }
        // Applies the starting tab: 1 by default, or 3 when launched with a positive
        // interactiveFlag.
        bind.bottomNav.selectItem(currentTab);
        // The IM unread callback stores the count in lastUNreadNum and shows it as a number on the
        // message badge. handleNotifyCount checks that value before showing its dot.
        MessageHelper.addUnreadCallback(new IUIKitCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                super.onSuccess(data);
                int unReadCount = data.intValue();
                lastUNreadNum = data;
                tvMessageUnReadPoint.setBadgeNumber(unReadCount);
            }
        });

        viewModel.getAppOpenAds();
        viewModel.getVersionUpdate();
        // Delayed queries run through messageHander; onDestroy cancels them if they have not yet
        // run.
        messageHander.postDelayed(notifyCountRunnable, 1000);
        // From API 33, posting notifications needs a runtime permission, so it is requested here
        // with request code 1 when not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }
        messageHander.postDelayed(activeInfoRunnable, 3000);
    }

    @Override
    public void initEvent() {
        bind.bottomNav.setOnItemSelectedListener(this::onTabSelected);
        // The exitLoginText entry opens the sign-out confirmation popup through onMenuClick.
        bind.exitLoginText.setOnClickListener(v -> {
            onMenuClick(v);
        });
        bind.youngText.setOnClickListener(v -> {
            onYoungModeClick(v);
        });

        bind.settingText.setOnClickListener(v -> {
            onSettingClick(v);
        });
    }

    @Override
    public void initObserver() {
        //获取广告图
        viewModel.appOpenAdsResult.observe(this, results -> {
            handleAppOpenAds(results);
        });
        //获取版本更新
        viewModel.versionUpdateResult.observe(this, results -> {
            handleVersionUpdate(results);
        });
        //获取未读消息数量
        viewModel.notifyMessageCountResult.observe(this, results -> {
            handleNotifyCount(results);
        });
        //获取互动未读消息数量
        viewModel.interactiveMessagesCountResult.observe(this, results -> {
            handleInteractiveCount(results);
        });
        //根据IM用户标识，获取用户的资料
        viewModel.imUserInfoResult.observeForever(uiUserInfoObserver = results -> {
            handleImUserInfo(results);
        });
        //拉黑
        viewModel.addBlackResult.observeForever(blackResultObserver = results -> {
            handleAddBlackResult(results);
        });
        //获取群二维码信息
        viewModel.groupQrCodeResult.observeForever(groupQrCodeObserver = results -> {
            handleGroupQrCode(results);
        });
        // Lifecycle-bound like the first four observers, so it stops on destroy without explicit
        // removal.
        viewModel.activeInfoResult.observe(this, results -> {
            handleActiveInfoList(results);
        });

        //初始化一键登录相关的东西
        OneKeyLoginHelper.getInstance().initSdk(this, false,
                "CH0MsYy8FthL3tBnAogTPB3HuR31mRSFv2nPMad+lBtNr6KzuSVB9yRwg2ZYPKaUL/awSyDBkMQKKnOz5Y/EUZj/8BjUSw7NOBlvmFIhytnVSqG20T05x4MJ0vALo5YZE61al5Ch5BTdbo6W9ec6kXGGdG8fjAvaDnwX/pPbIQVW+mij/DP8KTKLoBcA+i8xQ9StQhbcNLYM3x4INTTy3/fE7uKvAcwIqlGQYgQdPbRZeonx0I7rdNHaC38I3d8SP/4ElcM8yOPz/zN6hrFNQD/uEwlRatqbFVyAGBuXkLpi/qSd8tzIuQ==");
        // Registers for foreground and background callbacks; this is undone first in onDestroy.
        AppUtils.registerAppStatusChangedListener(this);
    }

    /**
     * On code "0", the data is cached as JSON and read back through AccountManager. A non-empty
     * image URL is then preloaded into Glide's cache. Any other code clears the cached JSON.
     */
    private void handleAppOpenAds(BaseResults<SplashBean> results) {
        if (results.code.equals("0")) {
            AccountManager.setSplashJson(JsonUtils.toJson(results.data));
            SplashBean splashBean = AccountManager.getSplashBean();
            if (splashBean != null) {
                if (!TextUtils.isEmpty(splashBean.getImg())) {
                    loadSplashImage(splashBean.getImg());
                }
            }
        } else {
            AccountManager.setSplashJson("");
        }
    }

    /**
     * Stores the update data in the application object, whose needUpdate decides between showing
     * the badge on item 4 plus the drawer dot, or hiding the dot. A failing code or null data
     * leaves both untouched.
     */
    private void handleVersionUpdate(BaseResults<UpdateAppBean> results) {
        if (results.code.equals("0")) {
            UpdateAppBean updateAppBean = results.data;
            if (updateAppBean != null) {
                MyApplication.getInstance().setUpdateAppBean(updateAppBean);
                if (MyApplication.getInstance().needUpdate()) {
                    BadgeHelper.showBadge(this, bind.bottomNav.getItemView(4));
                    bind.updateDotImage.setVisibility(View.VISIBLE);
                } else {
                    bind.updateDotImage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * unreadNum is always updated. The message badge becomes a dot only when the last IM count is
     * zero or less and the server count is positive. Example: lastUNreadNum 0 and count 5 gives a
     * dot; lastUNreadNum 3 keeps the badge showing 3.
     */
    private void handleNotifyCount(BaseResults<NotifyCount> results) {
        if (results.code.equals("0")) {
            NotifyCount notifyCount = results.data;
            if (notifyCount != null) {
                unreadNum = notifyCount.count;
                if (lastUNreadNum <= 0 && unreadNum > 0) {
                    tvMessageUnReadPoint.setBadgeNumber(-1);//仅显示小红点
                }
            }
        }
    }

    /**
     * On code "0", sends the interactive count as a Long extra "unreadNum" in a
     * "HUDONG_UNREAD_MSG" broadcast, subject to the DensityUtils check.
     */
    private void handleInteractiveCount(BaseResults<Integer> results) {
        if (results.code.equals("0")) {
            if (DensityUtils.isEnabled(this)) {//是否禁用了通知
                Intent intent = new Intent("HUDONG_UNREAD_MSG");
                int interactiveCount = results.data;
                intent.putExtra("unreadNum", Long.valueOf(interactiveCount));
                sendBroadcast(intent);
            }
        }
    }

    /**
     * Answers the lookup started by onMessgaeEvent; the stored messageEvent tells which request
     * this is. Type 2 opens the user's detail page on the activity passed in the event. Type 1
     * saves the user id, anchor view and host activity, then shows the report/blacklist popup at
     * that view; ReportClickListener reads those fields back. A failing code shows the server
     * message.
     */
    private void handleImUserInfo(BaseResults<UserModel> results) {
        if (results.code.equals("0")) {
            UserModel userModel = results.data;
            if (messageEvent.getType() == 2) {
                Activity activity = (Activity) messageEvent.getMap().get("activity");
                if (userModel != null) {
                    UserDetailActivity.launch(userModel.getId(), activity);
                }
            } else if (messageEvent.getType() == 1) {
                if (userModel != null) {
                    userId = userModel.getId();
                    anchorView = (View) messageEvent.getMap().get("View");
                    activity = (Activity) messageEvent.getMap().get("activity");
                    CommentPopup.getInstance().createReportBlackWindow(activity, new ReportClickListener(this)).showPopupWindow(anchorView);
                }
            }
        } else {
            ToastUtils.showShort(results.message);
        }
    }

    /**
     * Only a code "0" result is shown, as a toast with the server message; other codes show
     * nothing.
     */
    public static void handleAddBlackResult(BaseResults<String> results) {
        if (results.code.equals("0")) {
            ToastUtils.showShort(results.message);
        }
    }

    @Override
    public void initView() {
        // Paired with the isRegistered check and unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Both services are stopped again in onDestroy.
        startService(new Intent(this, GlobalServer.class));
        startService(new Intent(this, IMLoginStateServer.class));//监听IM登录状态
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            interactiveType = bundle.getInt("interactive");
            interactiveFlag = bundle.getInt("interactive1");
        }
        // The badge starts at 0. Later calls set a number, or -1 for a plain dot.
        tvMessageUnReadPoint = BadgeHelper.createBadge(this, bind.bottomNav.getItemView(3), 0);
        // Item 2 is the publish button, given a larger icon and extra padding.
        bind.bottomNav.setIconSize(2, 35, 35);
        bind.bottomNav.setItemPadding(2, BottomNavigationViewInner.dpToPx(this, 8));
        bind.bottomNav.setShiftingEnabled(false);
        bind.bottomNav.setLabelVisible(false);
        bind.bottomNav.setAnimationEnabled(false);
        bind.bottomNav.setShiftingEnabled(false);
    }

    /**
     * Wraps the URL with an empty header set and preloads the image without a view target. Both
     * listener methods return false, so Glide's default handling continues.
     */
    public final void loadSplashImage(String url) {
        GlideUrl headerGlideUrl = new GlideUrl(url, new LazyHeaders.Builder().build());
        com.bumptech.glide.Glide.with(this).load(headerGlideUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).preload();
    }

    /**
     * The left button starts video creation and the right button image-and-text creation. Each
     * re-checks login and starts location first.
     */
    public final void showCreatePopup() {
        CommentPopup.getInstance().createPublishWindow(this, new PopupClickListener() {
            @Override
            public void onLeftClick(View view) {
                super.onLeftClick(view);
                if (!LoginHelper.needLogin()) {
                    LocationHelper.get().startLocation();
                    CreateVideoActivity.launch(MainActivity.this, null);
                }
            }

            @Override
            public void onRightClick(View view) {
                super.onRightClick(view);
                if (!LoginHelper.needLogin()) {
                    LocationHelper.get().startLocation();
                    CreateTuWenActivity.launch(MainActivity.this, null);
                }
            }
        }).showPopupWindow();
    }

    /**
     * 查询最新的点赞、评论、关注消息
     */
    public void queryInteractiveCount() {
        // Skipped when signed out; the count arrives in handleInteractiveCount.
        if (!LoginHelper.needLogin()) {
            viewModel.queryForInteractiveMessagesCount();
        }
    }

    /**
     * On confirm, closes the end drawer if open, hides the sign-out entry, and resets the message
     * badge and both unread counters to zero.
     */
    public final void showDrawerPopup() {
        CommentPopup.getInstance().createSignOutWindow(this, new PopupClickListener() {
            @Override
            public void onRightClick(View view) {
                super.onRightClick(view);
                if (bind.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    bind.drawerLayout.closeDrawer(GravityCompat.END);
                }
                bind.exitLoginText.setVisibility(View.GONE);
                tvMessageUnReadPoint.setBadgeNumber(0);
                lastUNreadNum = 0L;
                unreadNum = 0L;
                bind.exitLoginText.setVisibility(View.GONE);
            }
        }).showPopupWindow();
    }

    /**
     * A LoginEvent returns the bar to discover and hides the sign-out entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LoginEvent event) {
        bind.bottomNav.selectItem(1);
        bind.exitLoginText.setVisibility(View.GONE);
    }


    /**
     * Hosts the popup on the activity stored by handleImUserInfo. Confirming sends addBlack with
     * the stored userId, and the reply reaches handleAddBlackResult. Both animations fade over 300
     * ms.
     */
    public final void showBlackListPopup() {
        CommentPopup.getInstance().createAddBlackWindow(activity, new PopupClickListener() {
            @Override
            public void onRightClick(View view) {
                super.onRightClick(view);
                viewModel.addBlack("0", userId);
            }
        }).setShowAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN.duration(300)).toShow())
                .setDismissAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT.duration(300)).toDismiss())
                .showPopupWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so share or authorization flows started from
        // this screen can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Undoes what the init methods set up: the status listener, the three forever-observers, both
     * services, the EventBus registration, the upload callback and the pending runnables.
     */
    @Override
    public void onDestroy() {
        AppUtils.unregisterAppStatusChangedListener(this);
        viewModel.imUserInfoResult.removeObserver(uiUserInfoObserver);
        viewModel.addBlackResult.removeObserver(blackResultObserver);
        viewModel.groupQrCodeResult.removeObserver(groupQrCodeObserver);
        stopService(new Intent(this, GlobalServer.class));
        stopService(new Intent(this, IMLoginStateServer.class));
        // Guarded so unregister is only called on a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        OssManager.getInstance().setCallback(null);
        // Callbacks are removed while the handler is still referenced, before the field is
        // cleared.
        messageHander.removeCallbacks(notifyCountRunnable);
        messageHander.removeCallbacks(activeInfoRunnable);
        messageHander = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true without calling super consumes the back key release, so the exit popup is
        // shown instead of the default back behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            CommentPopup.getInstance().createExitAppWindow(this).showPopupWindow();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * With no threadMode, EventBus delivers on the posting thread. Types 1 and 2 look up the IM
     * user from "chatId", and the reply is matched by handleImUserInfo. Type 3 clears the stored
     * view and activity, 4 opens a web page with the event message, 5 requests a group QR code, 8
     * opens a user page, and 9 opens youth mode with true.
     */
    @Subscribe
    public void onMessgaeEvent(MessageEvent event) {
        if (event != null) {
            messageEvent = event;
            if (event.getType() == 2) {
                String fromUser = (String) event.getMap().get("chatId");
                viewModel.getImUserInfo(fromUser);
            } else if (event.getType() == 1) {
                String fromUser = (String) event.getMap().get("chatId");
                viewModel.getImUserInfo(fromUser);
            } else if (event.getType() == 3) {
                activity = null;
                anchorView = null;
            } else if (event.getType() == 4) {
                WebActivity.launch(this, "", event.getMessage(), true);
            } else if (event.getType() == 5) {
                Map<String, Object> objectMap = event.getMap();
                if (objectMap != null) {
                    Object groupId = objectMap.get("id");
                    // Only a String id sends a request; any other value shows the failure toast.
                    if (groupId != null && groupId instanceof String) {
                        String id = (String) groupId;
                        selectedNickName = (String) objectMap.get("nickName");
                        viewModel.getGroupQrCode(id);
                    } else {
                        ToastUtil.toastShortMessage("获取组二维码失败！");
                    }
                } else {
                    ToastUtil.toastShortMessage("获取组二维码失败！");
                }
            } else if (event.getType() == 8) {
                Map<String, Object> objectMap = event.getMap();
                if (objectMap != null) {
                    Object id = objectMap.get("id");
                    if (id != null && id instanceof String) {
                        UserDetailsActivity.launch((String) id, this);
                    }
                }
            } else if (event.getType() == 9) {
                YoungActivity.start(this, true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume notifies the application object and re-queries the interactive count.
        MyApplication.getInstance().postStartAppLifecycleObserver();
        queryInteractiveCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settings(EventSettings event) {
        bind.drawerLayout.openDrawer(GravityCompat.END);//打开侧拉抽屉

    }

    /**
     * Sticky delivery hands the last posted UpMessageEvent over again when this activity
     * registers, so counts refresh even if the event came first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void upMessage(UpMessageEvent event) {
        viewModel.queryNotifyMessageCount();
        queryInteractiveCount();
    }

    /**
     * Describes the upload in an OSSRequestBody (object name, bucket from the stored key, size and
     * type codes). It then wraps a Base64 timestamp and the Base64 JSON body in an
     * OSSRequestEntity for the uploader. The key entity must already be present, which
     * launchAvatarPicker requests first.
     */
    public final void uploadAvatar(LocalMedia media, String path) {
        OSSKeyEntity keyEntity = OssManager.getInstance().getKeyEntity();
        OSSRequestBody body = new OSSRequestBody();
        body.objectName = OssManager.getInstance().getObjectName(path);
        body.bucket = keyEntity.bucketName;
        body.size = media.getSize();
        body.business = 6;
        String mimeType = media.getMimeType();
        // Lowercasing makes the checks case-insensitive: "image/JPEG" gives 0, png gives 1 and gif
        // gives 2. Any other type leaves mimeType at its default.
        mimeType = mimeType.toLowerCase();
        body.mediaType = 0;
        if (mimeType.contains("jpeg") || mimeType.contains("jpg")) {
            body.mimeType = 0;
        } else if (mimeType.contains("gif")) {
            body.mimeType = 2;
        } else if (mimeType.contains("png")) {
            body.mimeType = 1;
        }
        OSSRequestEntity entity = new OSSRequestEntity(Base64Util.encode(String.valueOf(System.currentTimeMillis())),
                Base64Util.encode(JsonUtils.toJson(body)));
        OssManager.getInstance().getUploader().upload(this, JsonUtils.toJson(entity), body.objectName, path, new OSSCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {

            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Success needs both HTTP status 200 and code 0 in the server callback body.
                if (result.getStatusCode() == 200) {
                    ServerBody serverBody = JsonUtils.fromJson(result.getServerCallbackReturnBody(), ServerBody.class);
                    if (serverBody.code == 0) {
                        // Posts "event_group_avatar" plus the new URL as a String event for any
                        // subscriber.
                        EventBus.getDefault().post("event_group_avatar" + serverBody.data.url);
                        ToastUtils.showShort("上传头像成功");
                    } else {
                        ToastUtils.showShort(serverBody.message);
                    }
                } else {
                    ToastUtils.showShort("上传头像失败");
                }
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(String event) {
        if (event.equals("login_success")) {//登录成功
            if (LoginHelper.needLogin()) {//未登录
                bind.exitLoginText.setVisibility(View.GONE);
            } else {
                bind.exitLoginText.setVisibility(View.VISIBLE);
            }
        }
        if (event.equals("2login") && LoginHelper.needLogin() && needShowLoginPrompt) {//未登录
            needShowLoginPrompt = false;
            LoginHelper.toLogin(this);
        }
        if (event.startsWith("event_select_avatar")) {
            // String.replace removes every occurrence of the prefix. "event_select_avatar" alone
            // picks the user's own avatar; with a group id appended, pickGroupAvatar checks the
            // role first.
            String groupId = event.replace("event_select_avatar", "");
            if (TextUtils.isEmpty(groupId)) {
                launchAvatarPicker();
            } else {
                //不为空表示编辑群头像
                pickGroupAvatar(groupId);
            }
        }
        if (event.startsWith("event_img_trend")) {
            String id = event.replace("event_img_trend", "");
            LogModel logModel = new LogModel();
            logModel.setId(id);
            DynamicDetailActivity.launch(logModel, this);
        }
        if (event.startsWith("event_video_trend")) {
            // Example: "event_video_trend12::::a.jpg" gives id "12" and imgs "a.jpg".
            String ids = event.replace("event_video_trend", "");
            //id用::::隔开
            String id = ids.split("::::")[0];
            String imgs = ids.split("::::")[1];
            LogModel logModel = new LogModel();
            logModel.setId(id);
            logModel.setImgs(imgs);
            VideoDetailActivity.launch(this, logModel);
        }
        if (event.startsWith("event_user_center")) {
            UserDetailActivity.launch(event.replace("event_user_center", ""), this);
        }
        if (event.startsWith("event_com_con_detail")) {
            WebActivity.launch(this, "", event.replace("event_com_con_detail", ""), false);
        }
    }

    /**
     * Fetches only the current user's member info in the group. The picker opens only when the
     * first entry's role equals 400 or 300; other roles and errors do nothing.
     */
    public final void pickGroupAvatar(String groupId) {
        String selfId = AccountManager.getUserId();
        List<String> memberIds = new ArrayList<>();
        memberIds.add(selfId);
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, memberIds, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                if (!v2TIMGroupMemberFullInfos.isEmpty()) {
                    V2TIMGroupMemberFullInfo fullInfo = v2TIMGroupMemberFullInfos.get(0);
                    if (fullInfo.getRole() == 400
                            || fullInfo.getRole() == 300) {
                        //只有群主和管理员有权限编辑群资料

                        launchAvatarPicker();
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Requests the storage key, then opens the gallery for one item. The cropped path is uploaded
     * when non-empty, otherwise the real path.
     */
    public final void launchAvatarPicker() {
        viewModel.getOSSKey();
        PictureSelectorHelper.getInstance().openGallery(this, 1, null, new OnResultCallback(this) {
            @Override
            public void call(ArrayList<LocalMedia> result) {
                LocalMedia localMedia = result.get(0);
                uploadAvatar(localMedia, TextUtils.isEmpty(localMedia.getCutPath()) ? localMedia.getRealPath() : localMedia.getCutPath());
            }
        });
    }

    @Override
    public void onForeground(Activity activity) {
        ShareUtils.attach(this);
    }

    @Override
    public void onBackground(Activity activity) {

    }
}
