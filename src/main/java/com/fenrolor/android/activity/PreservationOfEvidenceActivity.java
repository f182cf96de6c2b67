/*
 * Shows the evidence screen header with a title and a right-side text set to the brief
 * introduction string. Tapping that text asks the view model for the profile, and the back icon
 * closes the screen. Nothing is loaded at start and no results are observed here.
 */
package com.fenrolor.android.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenrolor.android.R;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.databinding.ActivityPreservationOfEvidenceBinding;
import com.fenrolor.android.viewmodel.PreservationOfEvidenceViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;

public class PreservationOfEvidenceActivity extends BasicActivity<ActivityPreservationOfEvidenceBinding, PreservationOfEvidenceViewModel> {
    @Override
    public int bindLayoutId() {
        return R.layout.activity_preservation_of_evidence;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        bind.includedHead.headLeftIcon.setOnClickListener(this::onBackClick);
        bind.includedHead.headRightText.setOnClickListener(this::onProfileClick);
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initView() {
        bind.includedHead.titleText.setText(R.string.evidence_of_the_work);
        bind.includedHead.headRightText.setVisibility(View.VISIBLE);
        bind.includedHead.headRightText.setTextColor(ContextCompat.getColor(this,R.color.color_848484));
        bind.includedHead.headRightText.setText(R.string.brief_introduction);
    }

    @Override
    public PreservationOfEvidenceViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), PreservationOfEvidenceViewModel.class);
    }

    private void onBackClick( View view ) {
        finish();
    }

    private void onProfileClick(View view) {
        // Only the request is made here, and initObserver is empty, so this screen shows no reply
        // itself.
        viewModel.getProfile();
    }

}
