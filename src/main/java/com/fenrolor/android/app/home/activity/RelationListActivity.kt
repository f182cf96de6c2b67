/*
 * Shows a relation list for one user. launch puts title, url and userId into the intent, and
 * initData reads them back, hands them to the view model and adapter, and starts a refresh on the
 * refresh layout. The adapter's self flag marks whether the list belongs to the logged-in account.
 */
package com.fenrolor.android.app.home.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.ActivityRelationBinding
import com.fenrolor.android.viewmodel.RelationViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import unnamed.AccountManager
import unnamed.LoginHelper

class RelationListActivity : IBaseActivity<ActivityRelationBinding, RelationViewModel>() {

    private var title: String? = null
    private var url: String? = null
    private var userId: String? = null
    private var isSelf = false

    companion object {

        @JvmStatic
        fun launch(title: String?, url: String?, userId: String?, activity: Activity) {
            val intent = Intent(activity, RelationListActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            intent.putExtra("userId", userId)
            activity.startActivity(intent)
        }
    }

    override fun bindViewModel(): RelationViewModel {
        // 使用自定义ViewModelFacotyr来创建ViewModel
        return this.obtainViewModel(
            AppViewModelFactory.get(this.application),
            RelationViewModel::class.java,
        )
    }
    override fun bindViewModelId() = 7


    override fun initViewDataBinding(inflater: LayoutInflater): ActivityRelationBinding {
        return ActivityRelationBinding.inflate(inflater)
    }

    override fun initData() {
        title = intent.getStringExtra("title")
        url = intent.getStringExtra("url")
        userId = intent.getStringExtra("userId")

        // Because of short-circuit evaluation, AccountManager.getUser() is called only when the
        // user is logged in and userId is non-empty. isSelf is true only if the ids match.
        isSelf = !LoginHelper.needLogin()  && !userId.isNullOrEmpty() && userId == AccountManager.getUser().id

        viewModel.adapter.title = title
        viewModel.adapter.self = isSelf

        // All three extras must be non-null, or the !! throws here. launch passes null through
        // unchanged.
        viewModel.iTitle = title!!
        viewModel.userId = userId!!
        viewModel.url = url!!

        // The refresh starts only after the view model fields are set.
        bind.refreshLayout.autoRefresh()
    }

    override fun initEvent() {}
}
