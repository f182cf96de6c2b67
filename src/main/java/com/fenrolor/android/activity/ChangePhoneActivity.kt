package com.fenrolor.android.activity

import com.fenrolor.android.R
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.bean.ChangePhoneInfo
import com.fenrolor.android.databinding.ActivityChangePhoneBinding
import com.fenrolor.android.viewmodel.ChangePhoneViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import unnamed.JsonUtils

/**
 * Enters and verifies the new phone number once the old one (or the security answer) is verified.
 * The extras are "CHANGE_TYPE" (CHANGE_BIND or CHANGE_NOTE) and the verified details as
 * ChangePhoneInfo JSON under "item".
 */
class ChangePhoneActivity : BasicActivity<ActivityChangePhoneBinding, ChangePhoneViewModel>() {

    override fun bindLayoutId(): Int = R.layout.activity_change_phone

    /**
     * 7 is BR.viewModel, the layout variable the view model is bound to.
     */
    override fun bindViewModelId(): Int = 7

    override fun bindViewModel(): ChangePhoneViewModel =
        obtainViewModel(FunctionViewModelFactory.get(this), ChangePhoneViewModel::class.java)

    override fun initView() {
        // A missing CHANGE_TYPE becomes "", which equals neither CHANGE_BIND nor CHANGE_NOTE.
        viewModel.changeType = intent.getStringExtra("CHANGE_TYPE") ?: ""
        // Both values reach the view model in initView, before any button of the screen can be
        // pressed.
        viewModel.changePhoneInfo = JsonUtils.fromJson(intent.getStringExtra("item"), ChangePhoneInfo::class.java)
    }

    override fun initEvent() {
        bind.commonHead.headLeftIcon.setOnClickListener { finish() }
    }

    override fun initObserver() {
    }

    override fun initData() {
    }
}
