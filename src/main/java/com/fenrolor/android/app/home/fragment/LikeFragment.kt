/*
 * Shows a refreshable list backed by LikeViewModel and opens a detail screen whenever the view
 * model emits a jumpToContent item. Type 1 opens VideoDetailActivity and any other type opens
 * DynamicDetailActivity. Loading starts in initData through the refresh layout's auto refresh.
 */
package com.fenrolor.android.app.home.fragment

import com.fenrolor.android.R
import com.fenrolor.android.activity.DynamicDetailActivity
import com.fenrolor.android.activity.VideoDetailActivity
import com.fenrolor.android.base.BasicFragment
import com.fenrolor.android.databinding.FragmentLikeListBinding
import com.fenrolor.android.viewmodel.LikeViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import org.greenrobot.eventbus.EventBus

class LikeFragment : BasicFragment<FragmentLikeListBinding, LikeViewModel>() {
    override fun bindLayoutId(): Int = R.layout.fragment_like_list

    override fun bindViewModelId(): Int = 7

    override fun bindViewModel(): LikeViewModel = obtainViewModel(FunctionViewModelFactory.get(baseActivity), LikeViewModel::class.java)

    override fun initData() {
        // Starts a refresh on first display, so the list loads without the user having to pull.
        bind.refreshLayout.autoRefresh()
    }

    override fun initEvent() {
        viewModel.jumpToContent.observe(this) {
            // Only type 1 goes to the video screen. The two launch calls take the activity and the
            // item in opposite order.
            if (it.type == 1) {
                VideoDetailActivity.launch(baseActivity, it)
            } else {
                DynamicDetailActivity.launch(it, baseActivity)
            }
        }
    }

    override fun initObserver() {
    }

    override fun initView() {
        // With no item animator, item updates redraw in place without change animations.
        bind.recyclerView.itemAnimator = null
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
