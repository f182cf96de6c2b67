/*
 * Shows the account security screen from the activity_user_safe layout. initView sets the header
 * title, the header's left icon closes the activity, and the observer and data hooks do nothing.
 */
package com.fenrolor.android.activity

import android.content.Context
import android.content.Intent
import com.fenrolor.android.R
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.databinding.ActivityUserSafeBinding
import com.fenrolor.android.viewmodel.UserSafeViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory

class UserSafeActivity :
    BasicActivity<ActivityUserSafeBinding, UserSafeViewModel>() {
    override fun bindLayoutId(): Int {
        return R.layout.activity_user_safe
    }

    override fun initObserver() {

    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun initView() {
        bind.headBinding.titleText.setText(R.string.account_security)
    }

    override fun initEvent() {
        bind.headBinding.headLeftIcon.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserSafeActivity::class.java))
        }
    }

    /**
     * The album screen passes the application to AppViewModelFactory, but this view model comes
     * from FunctionViewModelFactory given the activity itself.
     */
    override fun bindViewModel(): UserSafeViewModel {
        return obtainViewModel(
            FunctionViewModelFactory.get(this),
            UserSafeViewModel::class.java
        )
    }
}
