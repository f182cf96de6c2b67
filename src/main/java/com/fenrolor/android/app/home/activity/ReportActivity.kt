/*
 * Opens a report screen for one item and hands it the item's id, text, image list and type.
 * `launch` packs the four strings into the Intent, and `initData` copies them onto the
 * ReportViewModel. The view model only sees these values when the screen is started through
 * `launch`.
 */
package com.fenrolor.android.app.home.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.HomeAtyReportBinding
import com.fenrolor.android.viewmodel.ReportViewModel
import com.fenrolor.android.vm.AppViewModelFactory

class ReportActivity : IBaseActivity<HomeAtyReportBinding, ReportViewModel>() {


    companion object {
        @JvmStatic
        fun launch(
            activity: Activity,
            id: String?, context: String?, imgs: String?, type: String?
        ) {
            val intent = Intent(activity, ReportActivity::class.java)
            // The keys written here must match the ones read in `initData`; the text goes under
            // "context" and is read back into `viewModel.content`.
            intent.putExtra("id", id)
            intent.putExtra("context", context)
            intent.putExtra("imgs", imgs)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        // A missing or null extra becomes an empty string, so none of the four view model fields
        // is set to null, even when `launch` was given nulls.
        viewModel.type = intent.getStringExtra("type") ?: ""
        viewModel.id = intent.getStringExtra("id") ?: ""
        viewModel.content = intent.getStringExtra("context") ?: ""
        viewModel.imgs = intent.getStringExtra("imgs") ?: ""
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindViewModel(): ReportViewModel {
        return obtainViewModel(AppViewModelFactory.get(application), ReportViewModel::class.java)
    }

    override fun initViewDataBinding(inflater: LayoutInflater): HomeAtyReportBinding {
        return HomeAtyReportBinding.inflate(inflater)
    }
}
