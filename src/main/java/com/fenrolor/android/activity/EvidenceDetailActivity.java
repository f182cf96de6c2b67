/*
 * Shows one evidence record. The intent supplies either the full record as JSON or a JSON object
 * carrying its ticket id, and the view model gets whichever one arrived. The back icon closes the
 * screen, and initData and initObserver do nothing here.
 */
package com.fenrolor.android.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fenrolor.android.R;
import com.fenrolor.android.base.BasicActivity;
import com.fenrolor.android.bean.PreservationOfEvidence;
import com.fenrolor.android.databinding.ActivityEvidenceDetailBinding;
import com.fenrolor.android.viewmodel.EvidenceDetailViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;

import unnamed.JsonUtils;
import unnamed.LogUtils;

public class EvidenceDetailActivity extends BasicActivity<ActivityEvidenceDetailBinding, EvidenceDetailViewModel> {

    @Override
    public int bindLayoutId() {
        return R.layout.activity_evidence_detail;
    }

    @Override
    public int bindViewModelId() {
        // Each activity in this document returns the same id 7 to the base class.
        return 7;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        bind.headBinding.headLeftIcon.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initView() {
        viewModel.setActivity(this);
        bind.headBinding.titleText.setText(R.string.details_of_the_work);
        final Intent intent = getIntent();
        final String item = intent.getStringExtra("item");
        // An empty or missing "item" extra falls through to the ticket path, so callers send one
        // of the two extras.
        if( !TextUtils.isEmpty(item) ){
            PreservationOfEvidence pe = JsonUtils.fromJson(item, PreservationOfEvidence.class);
            LogUtils.log("Dbg >>> "+ JsonUtils.toJson(pe));
            viewModel.setPreservationOfEvidence(pe);
        } else {
            // The "ticketId" extra is itself parsed as a PreservationOfEvidence JSON object, and
            // only its ticketId field is passed on. The extra must be present and hold that object
            // for pe to be usable.
            final String ticketId = intent.getStringExtra("ticketId");
            PreservationOfEvidence pe = JsonUtils.fromJson(ticketId, PreservationOfEvidence.class);
            LogUtils.log("Dbg >>> "+ JsonUtils.toJson(pe));
            viewModel.setDetailId(pe.ticketId);
        }
    }

    @Override
    public EvidenceDetailViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(this), EvidenceDetailViewModel.class);
    }

    private void onBackClick( View view ) {
        finish();
    }

}
