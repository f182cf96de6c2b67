/*
 * Shows a refreshable list backed by FoundViewModel, obtained from FunctionViewModelFactory.
 * Loading starts with the refresh layout's auto refresh in initData. When the view model posts to
 * jumpToContent, items with subType 1 open the video detail screen and all others open the dynamic
 * detail screen. A post to smoothScrollToPosition scrolls the list back to its top and refreshes
 * it again.
 */
package com.fenrolor.android.app.home.fragment

import com.fenrolor.android.R
import com.fenrolor.android.activity.DynamicDetailActivity
import com.fenrolor.android.activity.VideoDetailActivity
import com.fenrolor.android.base.BasicFragment
import com.fenrolor.android.databinding.FragmentFoundBinding
import com.fenrolor.android.viewmodel.FoundViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory

class FoundFragment : BasicFragment<FragmentFoundBinding, FoundViewModel>() {
    override fun bindViewModel(): FoundViewModel {
        return obtainViewModel(
            FunctionViewModelFactory.get(baseActivity),
            FoundViewModel::class.java
        )
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindLayoutId(): Int {
        return R.layout.fragment_found
    }

    override fun initData() {
        bind.refreshLayout.autoRefresh()
    }

    override fun initEvent() {
        viewModel.jumpToContent.observe(this) {
            when (it.subType) {
                1 -> {
                    VideoDetailActivity.launch(baseActivity, it)
                }
                else -> {
                    DynamicDetailActivity.launch(it, baseActivity)
                }
            }
        }
    }

    override fun initObserver() {
        viewModel.smoothScrollToPosition.observe(this) {
            // The posted value is ignored, and the list always scrolls to position 0 before the
            // reload starts.
            bind.recyclerView.smoothScrollToPosition(0)
            bind.refreshLayout.autoRefresh()
        }
    }

    override fun initView() {
        bind.recyclerView.itemAnimator = null
    }
}
