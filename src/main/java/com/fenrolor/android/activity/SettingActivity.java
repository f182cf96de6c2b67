/*
 * Settings screen whose rows open account safety, privacy settings and the two protocol pages, log
 * out, clear the cache, or check for a new version. A version check with no update already known
 * calls the view model. Its result stores the update info in the application, opens the app market
 * and refreshes the red badge. The badge's visibility always follows MyApplication.needUpdate.
 */
package com.fenrolor.android.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrolor.android.R;
import com.fenrolor.android.app.home.activity.WebActivity;
import com.fenrolor.android.app.manager.MyApplication;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.UpdateAppBean;
import com.fenrolor.android.databinding.ActivitySettingBinding;
import com.fenrolor.android.utils.DataCleanManager;
import com.fenrolor.android.viewmodel.SettingViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;

import unnamed.AppMarketHelper;
import unnamed.LoginHelper;

public class SettingActivity extends BasicActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public int bindLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public void initView() {
        bind.commonHead.titleText.setText(R.string.text_settings);
        // The version label is a fixed string, not read from the package.
        bind.versionNameText.setText(String.format("v%s", "1.2.45"));

        // Logged-out users do not see the account safety row.
        if (!LoginHelper.isLogin()) {
            bind.userSafeText.setVisibility(View.GONE);
        }

        try {
            // Any exception while measuring the cache is wrapped in RuntimeException and rethrown.
            bind.cacheText.setText(DataCleanManager.INSTANCE.getTotalCacheSize(this));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void initObserver() {
        viewModel.versionUpdateResult.observe(this, this::onVersionUpdateResult);
    }

    @Override
    public void initData() {
        refreshUpdateBadge();
    }

    @Override
    public void initEvent() {
        bind.commonHead.headLeftLayout.setOnClickListener(this::onBackClick);

        bind.userSafeText.setOnClickListener(this::onAccountSafetyClick);

        bind.privateSettingText.setOnClickListener(this::onPrivacySettingsClick);

        bind.customerText.setOnClickListener(this::onAccountClick);

        bind.userProtocolText.setOnClickListener(this::onUserAgreementClick);

        bind.userPrivacyText.setOnClickListener(this::onPrivacyPolicyClick);

        bind.updateLayout.setOnClickListener(this::onVersionClick);

        bind.clearCacheLayout.setOnClickListener(this::onClearCacheClick);
    }

    private void onAccountSafetyClick(View view) {
        UserSafeActivity.launch(this);
    }

    private void onVersionUpdateResult(BaseResults<UpdateAppBean> baseResults) {
        // Only a "0" code with non-null data acts; any other reply changes nothing on screen.
        if (baseResults.code.equals("0")) {
            UpdateAppBean data = baseResults.data;
            if (data != null) {
                AppMarketHelper.openMarket(this, getPackageName());
                MyApplication.getInstance().setUpdateAppBean(data);
                // 刷新红点
                refreshUpdateBadge();
            }
        }
    }

    public final void refreshUpdateBadge() {
        // Visible when the application reports that an update is needed, hidden otherwise;
        // initData and each update result call this.
        if (MyApplication.getInstance().needUpdate()) {
            bind.updateText.setVisibility(View.VISIBLE);
        } else {
            bind.updateText.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPrivacySettingsClick(View view) {
        PrivateSettingActivity.launch(this);
    }

    private void onAccountClick(View view) {
        // The customerText row logs the user out through LoginHelper.
        LoginHelper.logout(this);
    }

    private void onUserAgreementClick(View view) {
        // Both protocol pages open in WebActivity with a localized title, a fixed address and the
        // flag true.
        WebActivity.launch(this, getString(R.string.login_agree_user_agreement),
                "https://oss.app.example/static/protocol/user_protocol.html", true);
    }

    private void onPrivacyPolicyClick(View view) {
        WebActivity.launch(this, getString(R.string.login_agree_privacy_regulations),
                "https://oss.app.example/static/protocol/android_private_protocol.html", true);
    }

    private void onVersionClick(View view) {
        // A known update skips the network check and goes straight to the market.
        if (MyApplication.getInstance().needUpdate()) {
            AppMarketHelper.openMarket(this, getPackageName());
            return;
        }
        viewModel.getVersionUpdate();
    }

    private void onClearCacheClick(View view) {
        try {
            // The label is reset to a fixed "0.0M" only when clearing reports true; a false result
            // leaves the old size shown.
            boolean b = DataCleanManager.INSTANCE.clearAllCache(this);
            if (b) {
                ToastUtils.showShort("清理完成");
                bind.cacheText.setText("0.0M");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public SettingViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), SettingViewModel.class);
    }

}
