/*
 * Logs a merchant in for a business identifier passed through the intent. On start the view model
 * looks that merchant up: code "0" shows its logo and enables the login text, and any other code
 * disables it and shows the message in red. Tapping the login text sends the same identifier to
 * the login call. A code "0" reply then shows a toast and closes the screen.
 */
package com.fenrolor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.fenrolor.android.R;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.bean.BaseResults;
import com.fenrolor.android.bean.MerchantInfo;
import com.fenrolor.android.databinding.ActivityMerchantLoginBinding;
import com.fenrolor.android.viewmodel.MerchantViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;

import java.util.Objects;

public class MerchantLoginActivity extends BasicActivity<ActivityMerchantLoginBinding, MerchantViewModel> {

    /**
     * Callers should use this or set the "business" extra themselves, because initData and
     * merchantLogin both read it through requireNonNull, which throws if it is missing.
     */
    public static void start(Context context, String business) {
        Intent intent = new Intent(context, MerchantLoginActivity.class);
        intent.putExtra("business",business);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_merchant_login;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public void initData() {
        viewModel.getMerchantInfo(Objects.requireNonNull(getIntent().getStringExtra("business")));
    }

    @Override
    public void initEvent() {
        // forgotPasswordText only closes the screen, and registerText starts the login.
        bind.forgotPasswordText.setOnClickListener(this::onBackClick);
        bind.registerText.setOnClickListener(this::onLoginClick);
    }

    @Override
    public void initObserver() {
        viewModel.merchantInfoResult.observe(this,this::showMerchantInfo);
        viewModel.merchantLoginResult.observe(this,this::handleLoginResult);
    }

    @Override
    public void initView() {

    }

    @Override
    public MerchantViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), MerchantViewModel.class);
    }

    private void onBackClick( View view ) {
        finish();
    }

    private void showMerchantInfo(BaseResults baseResults) {
        // Only the exact code string "0" counts as success; the server message is shown in either
        // case, in color_434799 on success and color_C01313 otherwise.
        if(baseResults.code.equals("0")){
            bind.registerText.setEnabled(true);
            // data is cast to MerchantInfo only on success, and its orgLogo is loaded into
            // closeIcon.
            final MerchantInfo info = (MerchantInfo) baseResults.data;
            bind.agreementText.setTextColor(ContextCompat.getColor(this, R.color.color_434799));
            Glide.with(this).load(info.orgLogo).into(bind.closeIcon);
        } else {
            bind.agreementText.setTextColor(ContextCompat.getColor(this, R.color.color_C01313));
            bind.registerText.setEnabled(false);
        }
        bind.agreementText.setText(baseResults.message);
    }

    private void handleLoginResult(BaseResults baseResults) {
        // The message is shown before the code is checked, so a failed login leaves it visible and
        // the screen stays open for another attempt.
        bind.agreementText.setText(baseResults.message);
        if(baseResults.code.equals("0")){
            bind.agreementText.setTextColor(ContextCompat.getColor(this, R.color.color_434799));
            ToastUtils.showShort("登录成功");
            finish();
        } else {
            bind.agreementText.setTextColor(ContextCompat.getColor(this, R.color.color_C01313));
        }
    }

    private void onLoginClick(View view) {
        merchantLogin();
    }

    public final void merchantLogin() {
        viewModel.merchantLogin(Objects.requireNonNull(getIntent().getStringExtra("business")));
    }

}
