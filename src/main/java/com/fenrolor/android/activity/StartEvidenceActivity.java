/*
 * Shows the evidence preservation form screen: it hands the activity to its view model and sets
 * the title in initView, and closes on the back icon; it observes no data and loads none on start.
 */
package com.fenrolor.android.activity;

import android.view.View;

import com.fenrolor.android.R;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.databinding.ActivityStartEvidenceBinding;
import com.fenrolor.android.viewmodel.StartEvidenceViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;

public class StartEvidenceActivity extends BasicActivity<ActivityStartEvidenceBinding, StartEvidenceViewModel> {


    @Override
    public int bindLayoutId() {
        return R.layout.activity_start_evidence;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public void initView() {
        viewModel.setActivity(this);
        bind.commonHead.titleText.setText(R.string.evidence_preservation_form);
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        // Only the back icon, not the whole head layout, closes the screen.
        bind.commonHead.headLeftIcon.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public StartEvidenceViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), StartEvidenceViewModel.class);
    }

}
