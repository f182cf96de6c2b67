/*
 * Supplies BasicActivity with the layout, the binding variable id and an ActiveViewModel made by
 * FunctionViewModelFactory. Apart from the header's back icon closing the screen, the lifecycle
 * hooks do nothing.
 */
package com.fenrolor.android.activity

import com.fenrolor.android.R
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.databinding.ActivityActiveBinding
import com.fenrolor.android.viewmodel.ActiveViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory

/**
 * 我的活动。The list, its paging and opening a detail live in ActiveViewModel.
 */
class ActiveActivity : BasicActivity<ActivityActiveBinding, ActiveViewModel>() {

    override fun bindLayoutId(): Int = R.layout.activity_active

    /**
     * 7 is BR.viewModel, the layout variable that receives the model returned by bindViewModel.
     */
    override fun bindViewModelId(): Int = 7

    override fun bindViewModel(): ActiveViewModel =
        obtainViewModel(FunctionViewModelFactory.get(this), ActiveViewModel::class.java)

    override fun initView() {
    }

    override fun initEvent() {
        bind.includedHead.headLeftIcon.setOnClickListener { finish() }
    }

    override fun initObserver() {
    }

    override fun initData() {
    }
}
