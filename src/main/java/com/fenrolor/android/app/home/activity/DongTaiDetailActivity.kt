/*
 * Shows the details of one post. The post arrives either as a JSON extra through launch or through
 * a VIEW intent whose URI carries only an id query parameter. The screen finishes when no id can
 * be found. Otherwise initData gives the item to the view model, starts a refresh, and picks
 * between the action button and eighthTextView by login state, ownership and status. Tag events
 * fill the tag list, and a tapped tag opens DynamicTagActivity.
 */
package com.fenrolor.android.app.home.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.activity.DynamicTagActivity
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.TrendImgDetailBinding
import com.fenrolor.android.hide
import com.fenrolor.android.show
import com.fenrolor.android.viewmodel.DynamicDetailsViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import unnamed.AccountManager
import unnamed.JsonUtils
import unnamed.LoginHelper

/**
 * 动态详情
 */
class DongTaiDetailActivity : IBaseActivity<TrendImgDetailBinding, DynamicDetailsViewModel>() {
    /**
     * Stays null until initParameters; when it comes from a deep link only its id is filled.
     */
    private var item: LogModel? = null

    companion object {

        @JvmStatic
        fun launch(item: LogModel, context: Context) {
            // The item travels as a JSON string extra, and initParameters parses it back with the
            // same JsonUtils.
            val intent = Intent(context, DongTaiDetailActivity::class.java).putExtra("item", JsonUtils.toJson(item))
            context.startActivity(intent)
        }
    }

    override fun bindViewModelId(): Int = 7

    override fun buildTitle(): Boolean = false

    override fun initParameters() {
        super.initParameters()
        // For example, a URI ending in "?id=42" builds an item with only id "42"; its tdId is
        // empty, so initData shows eighthTextView and hides the button.
        if (Intent.ACTION_VIEW == intent.action && intent.data != null) {
            val data = intent.data
            val id = data?.getQueryParameter("id")
            if (id != null) {
                item = LogModel().apply {
                    this.id = id
                }
            }
        } else {
            item = JsonUtils.fromJson(intent.getStringExtra("item"), LogModel::class.java)
        }
        // A missing item or a missing id both end in the same toast and finish.
        if (item == null || item?.id == null) {
            ToastUtils.showShort("数据异常！")
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // The refresh is started only when an item was parsed.
        if (item != null) {
            viewModel.userInfo.set(item)
            bind.smartRefreshLayout.autoRefresh()
        }
        // The button appears only for a logged-in user whose id equals the item's tdId and whose
        // item has status 0, 1 or 3; eighthTextView is hidden only in that owner case.
        if (!LoginHelper.needLogin()) {
            if (!TextUtils.isEmpty(item?.tdId) && item?.tdId == AccountManager.getUser().id) {
                bind.eighthTextView.hide()
                if (item?.status == 0 || item?.status == 1 || item?.status == 3) {
                    bind.button.show()
                } else {
                    bind.button.hide()
                }
            } else {
                bind.eighthTextView.show()
                bind.button.hide()
            }
        } else {
            bind.eighthTextView.show()
            bind.button.hide()
        }

    }

    override fun initEvent() {
        super.initEvent()
        bind.tagRecyclerView.initOnlyShow(false) {
            // Opens the tag screen with an empty first string plus the tapped tag's views, its id
            // as text and its name.
            DynamicTagActivity.launch(this, "", it.getViews(), it.id.toString(), it.name)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each tag list posted by the view model is bound into the tag view.
        viewModel.tagEvent.observe(this) {
            bind.tagRecyclerView.bindTags(it)
        }
    }

    override fun bindViewModel(): DynamicDetailsViewModel {
        val application = application
        return obtainViewModel(AppViewModelFactory.get(application), DynamicDetailsViewModel::class.java)
    }

    override fun initViewDataBinding(inflater: LayoutInflater): TrendImgDetailBinding {
        return TrendImgDetailBinding.inflate(inflater)
    }
}
