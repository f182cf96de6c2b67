/*
 * Phone login screen that keeps the dialing area in sync with the number field. initData restores
 * the stored area code and phone length. The city picker launched from thirdTextView returns a new
 * area as JSON. applyArea pushes either area into the view model and saves it back to
 * AccountManager. The view model receives this activity in initView, and the shadowLayout is
 * hidden when the one-key login SDK reports it is unavailable.
 */
package com.fenrolor.android.app.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fenrolor.android.R;
import com.fenrolor.android.activity.PickerActivity;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.databinding.ActivityLoginBinding;
import com.fenrolor.android.viewmodel.LoginViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.android.widget.auth.OneKeyLoginHelper;
import com.fenrolor.city.model.AreaCodeEntity;

import unnamed.AccountManager;
import unnamed.JsonUtils;
import unnamed.KeyboardUtils2;
import unnamed.LoginHelper;

public class LoginActivity extends BasicActivity<ActivityLoginBinding, LoginViewModel> {
    
    public ActivityResultLauncher<Intent> launcher;
    public AreaCodeEntity.OtherDTO selectedArea;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_login;
    }
    
    @Override
    public int bindViewModelId() {
        return 7;
    }
    
    @Override
    public LoginViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), LoginViewModel.class);
    }
    
    @Override
    public void initView() {
        KeyboardUtils2.setup(this, bind.secondTextView);
        // registerForActivityResult must run before the activity is started, so the launcher is
        // created here rather than on click.
        launcher = createPickerLauncher();
        viewModel.setActivity(this);
        if (!OneKeyLoginHelper.getInstance().getSdkAvailabel()) {
            bind.shadowLayout.setVisibility(View.INVISIBLE);
        }
    }
    
    @Override
    public void initData() {
        selectedArea = new AreaCodeEntity.OtherDTO();
        selectedArea.code = AccountManager.getAreaCode();
        selectedArea.length = AccountManager.getPhoneLength();
        applyArea(selectedArea);
    }
    
    @Override
    public void initEvent() {
        bind.commonHead.headLeftIcon.setOnClickListener(this::onBackClick);
        bind.thirdTextView.setOnClickListener(this::onPickCityClick);
    }
    
    @Override
    public void initObserver() {
    
    }
    
    private void onBackClick(View view) {
        finish();
    }
    
    private void onPickCityClick(View view) {
        launcher.launch(new Intent(this, PickerActivity.class));
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // LoginHelper is released only when it reports itself active.
        if (LoginHelper.isActive()) {
            LoginHelper.release();
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            // Back finishes the screen, but the key event is still passed on to super.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    
    public final ActivityResultLauncher<Intent> createPickerLauncher() {
        return this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCityPicked);
    }
    
    private void onCityPicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // The picker returns the area as JSON under "picked_city". After it is applied, focus
            // moves to the phone field.
            AreaCodeEntity.OtherDTO area = JsonUtils.fromJson(
                    data.getStringExtra("picked_city"), AreaCodeEntity.OtherDTO.class
            );
            selectedArea = area;
            applyArea(area);
            bind.editText.requestFocus();
        }
    }
    
    public final void applyArea(AreaCodeEntity.OtherDTO area) {
        // Switching area clears any typed number and limits input to the area's length. For code
        // "44" the prefix becomes "+44" and crossBorderVisibility is false; any code starting with
        // "1" sets it to true.
        viewModel.mobilePhoneNumber.set("");
        viewModel.prefix.set("+" + area.code);
        viewModel.crossBorderVisibility.set(area.code.startsWith("1"));
        // Saving the area here is what lets the next initData restore it.
        AccountManager.setAreaCode(area.code);
        AccountManager.setPhoneLength(area.length);
        viewModel.maxLength.set(area.length);
    }
}
