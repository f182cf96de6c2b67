package com.fenrolor.android.activity

import androidx.core.os.bundleOf
import com.fenrolor.android.R
import com.fenrolor.android.app.home.fragment.PassedFragment
import com.fenrolor.android.app.home.fragment.ReviewFragment
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.bean.ActiveModel
import com.fenrolor.android.databinding.ActivityActiveDetailsBinding
import com.fenrolor.android.viewmodel.review.ActiveDetailsViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import unnamed.JsonUtils

/**
 * 活动详情: one signup, passed as ActiveModel JSON under "item". A published signup shows its entry
 * code (PassedFragment), any other its review state (ReviewFragment); the view and modify buttons
 * show when their page links are set.
 */
class ActiveDetailsActivity : BasicActivity<ActivityActiveDetailsBinding, ActiveDetailsViewModel>() {
    private var itemJson: String? = null
    private lateinit var activeModel: ActiveModel

    override fun bindLayoutId(): Int = R.layout.activity_active_details

    override fun bindViewModelId(): Int = 7

    override fun bindViewModel(): ActiveDetailsViewModel =
        obtainViewModel(FunctionViewModelFactory.get(this), ActiveDetailsViewModel::class.java)

    override fun initParameters() {
        super.initParameters()
        // The raw JSON is kept so the fragments get exactly what this screen got.
        itemJson = intent.getStringExtra("item")
        // initView and initData read activeModel, so it must be set here before they run.
        activeModel = JsonUtils.fromJson(itemJson, ActiveModel::class.java)
    }

    override fun initView() {
        viewModel.activeModel = activeModel
        // The event itself is fetched by the sign-up's token
        viewModel.token = activeModel.token ?: ""
        // An empty infoUrl hides the view button; an empty modifyUrl hides the modify button.
        bind.checked = activeModel.infoUrl.isNotEmpty()
        bind.editable = activeModel.modifyUrl.isNotEmpty()
    }

    override fun initEvent() {
        bind.includedHead.headLeftIcon.setOnClickListener { finish() }
    }

    override fun initObserver() {
        // The title comes from the fetched event, not from the signup passed in.
        viewModel.freeTravelDetail.observe(this) { bind.includedHead.titleText.text = it.title }
    }

    override fun initData() {
        // Both fragments read the signup from the "content" argument as JSON, not as the parsed
        // model.
        val bundle = bundleOf("content" to itemJson)
        if (activeModel.isPublished) {
            changeFragment(PassedFragment::class.java, bind.container.id, false, bundle, false)
        } else {
            changeFragment(ReviewFragment::class.java, bind.container.id, false, bundle, false)
        }
    }
}
