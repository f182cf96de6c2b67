/*
 * Hands BasicActivity the identity layout, the variable id and an AuthenticationViewModel from
 * FunctionViewModelFactory. The four init hooks stay empty except for the back icon.
 */
package com.fenrolor.android.activity

import com.fenrolor.android.R
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.databinding.ActivityAuthenticationBinding
import com.fenrolor.android.viewmodel.AuthenticationViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory

/**
 * 身份认证: the user's identities; the list and its actions live in AuthenticationViewModel.
 */
class AuthenticationActivity : BasicActivity<ActivityAuthenticationBinding, AuthenticationViewModel>() {

    override fun bindLayoutId(): Int = R.layout.activity_authentication

    /**
     * 7 matches BR.viewModel.
     */
    override fun bindViewModelId(): Int = 7

    override fun bindViewModel(): AuthenticationViewModel =
        obtainViewModel(FunctionViewModelFactory.get(this), AuthenticationViewModel::class.java)

    override fun initView() {
    }

    override fun initEvent() {
        // This layout's header is reached as commonHeadBinding, not includedHead as on the
        // activity screen, so the binding name follows the layout.
        bind.commonHeadBinding.headLeftIcon.setOnClickListener { finish() }
    }

    override fun initObserver() {
    }

    override fun initData() {
    }
}
