/*
 * Decides where the app starts. A cached splash image, if any, is loaded first. checkLoginStatus
 * then shows the agreement dialog until it has been accepted. Otherwise it initialises SDKs and
 * either goes straight on for a guest or fetches user info, then the IM token, then logs in to IM
 * through LoginCallbackImpl. Every path ends in navigateToMain, which does nothing while adShown
 * is true, so a loaded ad holds the app here until the countdown ends or skip is tapped.
 */
package com.fenrolor.android.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.splashscreen.SplashScreen;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.fenrolor.android.R;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.app.manager.MyApplication;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.ImTokenEntity;
import com.fenrolor.android.bean.SplashBean;
import com.fenrolor.android.bean.UserInfo;
import com.fenrolor.android.databinding.ActivitySplash2Binding;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.viewmodel.SplashViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.tencent.qcloud.tuicore.TUILogin;

import unnamed.ActivityRouter;
import unnamed.AccountManager;
import unnamed.DisplayUtils;
import unnamed.ImConfig;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.LoginHelper;
import unnamed.PopupClickListener;
import unnamed.SdkInitializer;

public class SplashActivity extends BasicActivity<ActivitySplash2Binding, SplashViewModel> {

    public SplashScreen splashScreen;
    /**
     * True while the splash image is on screen or still loading; it blocks navigateToMain.
     */
    public boolean adShown = false;

    public static long splashDurationMs = 5000; // 5 seconds
    public static long tickIntervalMs = 500;

    public CountDownTimer skipCountDownTimer = new CountDownTimer(splashDurationMs, tickIntervalMs) {
        @Override
        @SuppressLint("SetTextI18n")
        public void onTick(long millisUntilFinished) {
            // Update the text of the skip button
            bind.skipText.setText(millisUntilFinished / 1000 + 1 + "S 跳过");
        }

        @Override
        public void onFinish() {
            adShown = false;
            navigateToMain();
        }
    };

    @Override
    public int bindLayoutId() {
        return R.layout.activity_splash2;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initParameters() {
        super.initParameters();
        DisplayUtils.setImmersive(this, false);

        splashScreen = SplashScreen.installSplashScreen(this);
    }

    @Override
    public void initObserver() {
        viewModel.userInfoResult.observe(this, this::onUserInfoResult);
        viewModel.imTokenResult.observe(this, this::onImTokenResult);
    }

    @Override
    public void initData() {
        loadSplashImage();
    }

    @Override
    public void initEvent() {
        bind.skipText.setOnClickListener(this::onSkipClick);
    }

    private void onSkipClick(View view) {
        // The timer is stopped so its onFinish cannot navigate a second time.
        skipCountDownTimer.cancel();
        adShown = false;
        navigateToMain();
    }

    private void onUserInfoResult(BaseResults baseResults) {
        if (baseResults.code.equals("0")) {
            // The returned data is stored as JSON and read back to get the code used as the push
            // alias.
            AccountManager.saveUser(JsonUtils.toJson(baseResults.data));
            String alias = AccountManager.getUser().getCode();
            JPushInterface.setAlias(this, (int) Math.random() * (10), alias);

            viewModel.getImToken();
        } else {
            // A failed user info reply logs out and still opens the main screen.
            LoginHelper.logout();
            navigateToMain();
        }
    }

    private void onImTokenResult(BaseResults<ImTokenEntity> baseResults) {
        if (baseResults.code.equals("0")) {
            String sign = baseResults.data.getUserSig();
            String userId = baseResults.data.getUserId();

            // LoginCallbackImpl receives this activity so it can call navigateToMain after a
            // successful login.
            TUILogin.login(MyApplication.getInstance(), ImConfig.SDK_APP_ID, userId, sign, ActivityRouter.getLoginConfig(), new LoginCallbackImpl(this, userId, sign));
        } else {
            ToastUtils.showShort("IM获取失败");
            // On a failed token reply the stored login token, IM id and signature are blanked and
            // UserInfo is cleared before opening the main screen.
            AccountManager.setToken("");
            AccountManager.setImUserId("");
            AccountManager.setImUserSig("");
            UserInfo.getInstance().cleanUserInfo();
            navigateToMain();
        }
    }


    public final void navigateToMain() {
        if (!adShown) {
            Intent intent = new Intent(this, MainActivity.class);
            // Extras that launched the splash are forwarded to MainActivity; transitions are
            // disabled and the splash is finished so back does not return to it.
            if (getIntent().getExtras() != null) {
                LogUtils.log("Srz >>> ");
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    public final void checkLoginStatus() {
        // Any flag other than 1 means the agreement has not been accepted, so SDK initialisation
        // waits for the dialog.
        if (AccountManager.getAgreementFlag() != 1) {
            showAgreementDialog();
        } else {
            SdkInitializer.init(this);
            boolean guest = LoginHelper.needLogin();
            if (guest) {
                // Proceed to main activity
                navigateToMain();
            } else {
                viewModel.getUserInfo();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops a running countdown from calling navigateToMain after the activity is
        // gone.
        skipCountDownTimer.cancel();
    }

    public final void loadSplashImage() {
        SplashBean spbean = AccountManager.getSplashBean();
        // adShown is set before loading, so login results arriving while the image loads cannot
        // navigate yet.
        if (spbean != null && !TextUtils.isEmpty(spbean.getImg())) {
            adShown = true;
            showAdImage(spbean.getImg());
        } else {
            checkLoginStatus();
        }
    }

    @Override
    public SplashViewModel bindViewModel() {
        SplashViewModel baseViewModel;
        baseViewModel = obtainViewModel(FunctionViewModelFactory.get(this), SplashViewModel.class);
        return baseViewModel;
    }

    public void showAdImage(String url) {
        Glide.with(this).load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed image load drops the ad and runs the login check at once, so
                        // navigation is no longer held back.
                        adShown = false;
                        LogUtils.log("Srz >>> ");
                        checkLoginStatus();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The countdown and skip button start only once the image is ready, and
                        // the login check runs alongside them.
                        adShown = true;
                        skipCountDownTimer.start();
                        bind.skipText.setVisibility(View.VISIBLE);
                        checkLoginStatus();
                        // Returning false in both callbacks keeps Glide's default handling, so the
                        // drawable is set on the background view.
                        return false;
                    }
                }).into(bind.background);
    }

    public final void showAgreementDialog() {
        CommentPopup.getInstance().createPrivateTipsDialog(this, new PopupClickListener() {
            @Override
            public void onRightClick(View contentView) {
                super.onRightClick(contentView);
                // Accepting stores the flag and initialises SDKs, then goes to the main screen
                // without fetching user info.
                AccountManager.setAgreementFlag(1);
                SdkInitializer.init(SplashActivity.this);
                navigateToMain();
            }
        }).showPopupWindow();
    }

}
