/*
 * Hosts the youth-mode password page behind a login check: initView sends a signed-out user to
 * login and closes this page. The header back icon is the only event wired here.
 */
package com.fenrolor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenrolor.android.R;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.databinding.ActivityYoungPasswordBinding;
import com.fenrolor.android.viewmodel.YoungPasswordViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;

import unnamed.LoginHelper;

public class YoungPasswordActivity extends BasicActivity<ActivityYoungPasswordBinding, YoungPasswordViewModel> {

    /**
     * 启动青少年密码页面
     *
     * @param context the context
     */
    public static void launch(Context context) {
        // Starts the page with a plain intent carrying no extras.
        Intent intent = new Intent(context, YoungPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 返回按钮
     *
     * @param view the view
     */
    private void onBackClick(View view) {
        finish();
    }


    @Override
    public void initView() {
        // finish follows toLogin so this page is dropped rather than left under the login screen,
        // and the user has to open it again after signing in.
        if (!LoginHelper.isLogin()) {
            LoginHelper.toLogin(this);
            finish();
        }
    }

    @Override
    public void initEvent() {
        bind.commonHead.headLeftIcon.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObserver() {

    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_young_password;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public YoungPasswordViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), YoungPasswordViewModel.class);
    }
}
