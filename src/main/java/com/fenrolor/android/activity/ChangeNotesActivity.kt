package com.fenrolor.android.activity

import com.fenrolor.android.R
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.databinding.ActivityChangeNotesBinding
import com.fenrolor.android.viewmodel.ChangeNotesViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory

/**
 * Tells a user who can't use the bound phone how to change it; its button opens the verification
 * screen (ChangeNotesViewModel).
 */
class ChangeNotesActivity : BasicActivity<ActivityChangeNotesBinding, ChangeNotesViewModel>() {

    override fun bindLayoutId(): Int = R.layout.activity_change_notes

    /**
     * 7 is BR.viewModel, the layout variable the view model is bound to.
     */
    override fun bindViewModelId(): Int = 7

    override fun bindViewModel(): ChangeNotesViewModel =
        obtainViewModel(FunctionViewModelFactory.get(this), ChangeNotesViewModel::class.java)

    override fun initView() {
    }

    override fun initEvent() {
        // The head's left icon is the back button.
        bind.commonHead.headLeftIcon.setOnClickListener { finish() }
    }

    override fun initObserver() {
    }

    override fun initData() {
    }
}
