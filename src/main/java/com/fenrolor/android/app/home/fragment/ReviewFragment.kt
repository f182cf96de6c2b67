/*
 * Shows the review state of an activity sign-up. onAttach parses the ActiveModel from the
 * "content" bundle entry. initView needs that value to be set already: it fills a missing reason
 * from rejectReason, binds the model and sets the view model's review flags from status.
 */
package com.fenrolor.android.app.home.fragment

import android.content.Context
import com.fenrolor.android.R
import com.fenrolor.android.activity.ActiveDetailsActivity
import com.fenrolor.android.base.BasicFragment
import com.fenrolor.android.bean.ActiveModel
import com.fenrolor.android.databinding.FragmentReviewBinding
import com.fenrolor.android.viewmodel.review.ReviewViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import unnamed.JsonUtils

class ReviewFragment : BasicFragment<FragmentReviewBinding, ReviewViewModel>() {
    private lateinit var activeModel: ActiveModel

    override fun bindLayoutId(): Int = R.layout.fragment_review

    override fun bindViewModelId(): Int = 7

    override fun bindViewModel(): ReviewViewModel = obtainViewModel(FunctionViewModelFactory.get(baseActivity), ReviewViewModel::class.java)

    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun initObserver() {
    }

    override fun initView() {
        activeModel.run {
            if (reason.isNullOrEmpty()) {
                reason = rejectReason
            }
            bind.activeModel = this
            // Example: status 3 sets reviewState to false and shows the review message. Statuses 0
            // and 1, and any value outside 0 to 4, set reviewState to true and hide the message.
            when (status) {
                0, 1 -> {
                    viewModel.reviewState.set(true)
                    viewModel.reviewMessageVisibility.set(false)
                }
                2, 3, 4 -> {
                    viewModel.reviewState.set(false)
                    viewModel.reviewMessageVisibility.set(true)
                }
                else -> {
                    viewModel.reviewState.set(true)
                    viewModel.reviewMessageVisibility.set(false)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host is ActiveDetailsActivity, and the !!
        // below throws if "content" is absent.
        baseActivity as ActiveDetailsActivity
        activeModel = JsonUtils.fromJson(bundle.getString("content")!!, ActiveModel::class.java)
    }

}
