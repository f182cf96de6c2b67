/*
 * Shows the interaction list backed by InteractViewModel and sends taps to other screens. The
 * fragment registers on the default EventBus in initView and unregisters in onDestroy, so a
 * "login_success" string refreshes the list on the main thread. Logo taps open the other user's
 * profile, item taps go through onClick, and refreshTheMessage makes MessageHelper refresh
 * messages for the host activity.
 */
package com.fenrolor.android.app.home.fragment

import android.text.TextUtils
import com.fenrolor.android.R
import com.fenrolor.android.activity.DynamicDetailActivity
import com.fenrolor.android.activity.VideoDetailActivity
import com.fenrolor.android.app.home.activity.TieZiDetailActivity
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.app.home.model.HuDongModel
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.BasicFragment
import com.fenrolor.android.databinding.FragmentInteractBinding
import com.fenrolor.android.viewmodel.InteractViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.MessageHelper
import org.greenrobot.eventbus.Subscribe

/**
 * 交互
 */
class InteractFragment : BasicFragment<FragmentInteractBinding, InteractViewModel>() {
    override fun bindViewModel(): InteractViewModel {
        return obtainViewModel(
            FunctionViewModelFactory.get(baseActivity),
            InteractViewModel::class.java
        )
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindLayoutId(): Int {
        return R.layout.fragment_interact
    }

    /**
     * Receives every String posted on the bus, but only "login_success" has any effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        when (str) {
            "login_success" -> {
                bind.refreshLayout.autoRefresh()
            }
        }
    }

    override fun initData() {
        bind.refreshLayout.autoRefresh()
    }

    override fun initView() {
        // The check prevents a second registration if initView runs again, because EventBus
        // rejects a repeated register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initObserver() {
        viewModel.logoClick.observe(this) {
            UserDetailActivity.launch(it.otherTdId, baseActivity)
        }
        viewModel.returnAndContent.observe(this) {
            onClick(it)
        }
        viewModel.refreshTheMessage.observe(this) {
            MessageHelper.refreshMessage(baseActivity)
        }
    }

    override fun initEvent() {

    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Type 5 opens the other user's profile. Otherwise a non-empty trendsId opens the post, as a
     * video when trendsImgs contains "mp4" and as a dynamic otherwise. With no trendsId, the
     * cardId opens TieZiDetailActivity.
     */
    private fun onClick(item: HuDongModel) {
        if (item.type == 5) {
            UserDetailActivity.launch(item.otherTdId, baseActivity)
        } else {//跳转详情
            if (!TextUtils.isEmpty(item.trendsId)) {
                val model = LogModel(item.trendsId)
                if (!TextUtils.isEmpty(item.trendsImgs) && item.trendsImgs.contains("mp4")) {
                    // Only the video path copies imgs and title onto the model.
                    model.imgs = item.trendsImgs
                    model.title = item.title
                    VideoDetailActivity.launch(baseActivity, model)
                } else {
                    DynamicDetailActivity.launch(model, baseActivity)
                }
            } else {
                TieZiDetailActivity.launch(
                    LogModel(item.cardId), baseActivity
                )
            }
        }


    }
}
