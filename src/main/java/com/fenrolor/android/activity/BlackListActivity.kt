/*
 * Starts the blocked-users screen, which hands BasicActivity its layout and a BlacklistViewModel.
 * Once the hooks have run, it fires a refresh so the first page is requested without a pull from
 * the user.
 */
package com.fenrolor.android.activity

import android.content.Context
import android.content.Intent
import com.fenrolor.android.R
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.databinding.ActivityBlackListBinding
import com.fenrolor.android.viewmodel.BlacklistViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory

/**
 * 黑名单。The list, its paging and removing a user live in BlacklistViewModel; the first page loads
 * through the refresh layout.
 */
class BlackListActivity : BasicActivity<ActivityBlackListBinding, BlacklistViewModel>() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, BlackListActivity::class.java))
        }
    }

    override fun bindLayoutId(): Int = R.layout.activity_black_list

    override fun bindViewModelId(): Int = 7

    override fun bindViewModel(): BlacklistViewModel =
        obtainViewModel(FunctionViewModelFactory.get(this), BlacklistViewModel::class.java)

    override fun initView() {
    }

    override fun initEvent() {
        bind.commonHeadBinding.headLeftIcon.setOnClickListener { finish() }
    }

    override fun initObserver() {
    }

    override fun initData() {
        // Nothing loads unless this refresh fires; without it the list stays empty until the user
        // pulls down.
        bind.refreshLayout.autoRefresh()
    }
}
