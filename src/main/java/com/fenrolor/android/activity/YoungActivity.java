/*
 * Shows the youth-mode page, optionally with a title from the launching intent. When a title is
 * present, the hardware back key is swallowed and the title is toasted instead, while the header
 * back icon still closes the page.
 */
package com.fenrolor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrolor.android.R;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.databinding.ActivityYoungBinding;
import com.fenrolor.android.viewmodel.YoungViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;

public class YoungActivity extends BasicActivity<ActivityYoungBinding, YoungViewModel> {

    /**
     * 返回按钮
     *
     * @param view the view
     */
    private void onBackClick(View view) {
        finish();
    }

    public String title;

    /**
     * With isHint true, the title extra is the rest-time string. With false, no extra is set, so
     * title stays null and back behaves normally.
     */
    public static void start(Context context, boolean isHint) {
        Intent intent = new Intent(context, YoungActivity.class);
        if (isHint) {
            intent.putExtra("title", context.getString(R.string.it_s_time_to_rest));
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Kept in a field because onKeyDown reads it on each key press.
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            viewModel.title.set(title);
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
        return R.layout.activity_young;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public YoungViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), YoungViewModel.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the event, so the default back handling in the super call never
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(title)) {
            ToastUtils.showShort(title);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
