/*
 * Shows a refreshable notification list from NotifyViewModel and reloads it after login. initView
 * registers the fragment with the default EventBus, getString receives posted String events on the
 * main thread, and onDestroy unregisters it.
 */
package com.fenrolor.android.app.home.fragment

import com.fenrolor.android.R
import com.fenrolor.android.base.BasicFragment
import com.fenrolor.android.databinding.FragmentNotifyBinding
import com.fenrolor.android.viewmodel.NotifyViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NotifyFragment : BasicFragment<FragmentNotifyBinding, NotifyViewModel>() {
    override fun bindLayoutId(): Int = R.layout.fragment_notify

    override fun bindViewModelId(): Int = 7

    override fun bindViewModel(): NotifyViewModel = obtainViewModel(FunctionViewModelFactory.get(baseActivity), NotifyViewModel::class.java)

    override fun initData() {
        bind.refreshLayout.autoRefresh()
    }

    override fun initEvent() {
    }

    override fun initObserver() {
    }

    override fun initView() {
        // The guard keeps a second initView call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Every String posted to the default bus arrives here, but only "login_success" triggers a
        // reload.
        if (str == "login_success") {
            bind.refreshLayout.autoRefresh()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
