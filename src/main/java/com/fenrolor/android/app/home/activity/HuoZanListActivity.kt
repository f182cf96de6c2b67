/*
 * Lists entries for one user id, backed by PraisedViewModel. launch passes the id under the "uid"
 * extra. initData copies it into the view model's mUid and then triggers an automatic refresh of
 * the refresh layout.
 */
package com.fenrolor.android.app.home.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.HomeActivityRelationListBinding
import com.fenrolor.android.viewmodel.PraisedViewModel
import com.fenrolor.android.vm.AppViewModelFactory

class HuoZanListActivity :
    IBaseActivity<HomeActivityRelationListBinding, PraisedViewModel>() {

    companion object {

        @JvmStatic
        fun launch(uid: String?, activity: Activity) {
            val intent = Intent(activity, HuoZanListActivity::class.java)
            intent.putExtra("uid", uid)
            activity.startActivity(intent)
        }
    }

    override fun bindViewModel(): PraisedViewModel {
        return obtainViewModel(
            AppViewModelFactory.get(this.application),
            PraisedViewModel::class.java
        )
    }

    override fun initViewDataBinding(inflater: LayoutInflater): HomeActivityRelationListBinding {
        return HomeActivityRelationListBinding.inflate(inflater)
    }

    override fun initData() {
        super.initData()
        val uid = intent.getStringExtra("uid")
        // Without a uid, mUid is not assigned and no refresh starts.
        if (uid != null) {
            viewModel.mUid = uid
            bind.refreshLayout.autoRefresh()
        }
    }

    override fun bindViewModelId(): Int {
        return 7
    }

}
