/*
 * Shows a refreshable content list whose view model comes from FunctionViewModelFactory for the
 * host activity. Loading starts with the refresh layout's auto refresh in initData. When the view
 * model posts to jumpToContent, the item's type picks the screen: type 1 opens the video detail
 * screen and every other type opens the dynamic detail screen.
 */
package com.fenrolor.android.app.home.fragment

import com.fenrolor.android.R
import com.fenrolor.android.activity.DynamicDetailActivity
import com.fenrolor.android.activity.VideoDetailActivity
import com.fenrolor.android.base.BasicFragment
import com.fenrolor.android.databinding.HomeFragmentDongtaiListBinding
import com.fenrolor.android.viewmodel.CollectViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory

class CollectFragment : BasicFragment<HomeFragmentDongtaiListBinding, CollectViewModel>() {

    override fun bindViewModel(): CollectViewModel {
        return obtainViewModel(
            FunctionViewModelFactory.get(baseActivity), CollectViewModel::class.java
        )
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindLayoutId(): Int = R.layout.home_fragment_dongtai_list

    override fun initData() {
        bind.refreshLayout.autoRefresh()
    }

    override fun initView() {
        // Item animations are turned off, so refreshed rows are redrawn in place without
        // animation.
        bind.dongtaiRecycler.itemAnimator = null
    }

    override fun initObserver() {
        viewModel.jumpToContent.observe(this) {
            when (it.type) {
                1 -> VideoDetailActivity.launch(baseActivity, it)
                else -> {
                    DynamicDetailActivity.launch(it, baseActivity)
                }
            }
        }
    }

    override fun initEvent() {

    }
}
