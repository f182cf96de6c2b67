/*
 * Privacy settings screen. The layout is inflated through view binding, and the view model comes
 * from the application-wide AppViewModelFactory. Its only behaviour beyond setup is reacting to
 * the view model's openBlacklistEvent. Other screens open it through launch.
 */
package com.fenrolor.android.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.ActivityPrivateSettingBinding
import com.fenrolor.android.viewmodel.PrivateSettingsViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import unnamed.LoginHelper

class PrivateSettingActivity : IBaseActivity<ActivityPrivateSettingBinding, PrivateSettingsViewModel>() {

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindViewModel(): PrivateSettingsViewModel {
        // Built with AppViewModelFactory.get(application), unlike the
        // FunctionViewModelFactory(this) screens.
        return obtainViewModel(AppViewModelFactory.get(application), PrivateSettingsViewModel::class.java)
    }

    override fun initViewDataBinding(inflater: LayoutInflater): ActivityPrivateSettingBinding {
        return ActivityPrivateSettingBinding.inflate(inflater)
    }

    override fun initObserver() {
        // Keeps whatever observers the base class registers before adding this one.
        super.initObserver()
        // A guest is sent to the login flow; a logged-in user opens BlackListActivity.
        viewModel.openBlacklistEvent.observe(this) {
            // The login check runs at each event, not once, so logging in between two taps changes
            // which screen opens.
            if (LoginHelper.needLogin()) {
                LoginHelper.toLogin(this)
            } else {
                BlackListActivity.launch(this)
            }
        }
    }


    companion object {
        /**
         * 隐私设置
         */
        @JvmStatic
        fun launch(context: Context) {
            // Starts the activity with no extras, so the screen needs no input.
            context.startActivity(Intent(context, PrivateSettingActivity::class.java))
        }
    }

}
