/*
 * Shows one dynamic post, a LogModel. The post comes either from a deep link carrying only an "id"
 * query parameter or as JSON from launch; without an id the screen toasts and finishes. initData
 * puts the item into the view model, starts a refresh and fills the banner. After layout it
 * measures both bars to get maxHeight and sizes the video container. When the view model's tag
 * event delivers the loaded model, the item is replaced, the container is resized and the follow
 * and more controls are set again; a LoginEvent of type 2 also resets those controls.
 */
package com.fenrolor.android.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.bean.evnet.LoginEvent
import com.fenrolor.android.databinding.ActivityDynamicDetailBinding
import com.fenrolor.android.hide
import com.fenrolor.android.show
import com.fenrolor.android.viewmodel.DynamicDetailViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountManager
import unnamed.DisplayUtils
import unnamed.JsonUtils
import unnamed.LoginHelper
import com.blankj.utilcode.util.ScreenUtils
import org.greenrobot.eventbus.Subscribe

class DynamicDetailActivity : IBaseActivity<ActivityDynamicDetailBinding, DynamicDetailViewModel>() {

    companion object {
        @JvmStatic
        fun launch(item: LogModel, context: Context) {
            // The whole item travels as a JSON string under "item" and is parsed back in
            // initParameters.
            context.startActivity(
                Intent(
                    context,
                    DynamicDetailActivity::class.java
                ).putExtra("item", JsonUtils.toJson(item))
            )
        }
    }

    /**
     * Stays null until initParameters runs, then is replaced by each model from the tag event.
     */
    private var item: LogModel? = null
    /**
     * All three heights are 0 until the post block in initData has run after layout.
     */
    private var titleHeight = 0
    private var bottomHeight = 0
    private var maxHeight = 0

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun buildTitle(): Boolean {
        return false
    }

    override fun initParameters() {
        super.initParameters()
        // Deep link path: only the id is known here, and the other fields stay at LogModel's
        // defaults until the view model loads them.
        if (Intent.ACTION_VIEW == intent.action && intent.data != null) {
            val uri = intent.data
            val logId = uri?.getQueryParameter("id")
            if (logId != null) {
                val model = LogModel()
                model.id = logId
                item = model
            }
        } else item = JsonUtils.fromJson(intent.getStringExtra("item"), LogModel::class.java)
        // Covers both paths: a link without an id, or missing or unparsable JSON.
        if (item?.id == null) {
            ToastUtils.showShort("数据异常！")
            finish()
        }
    }

    override fun initData() {
        super.initData()
        if (item != null) {
            viewModel.getLogModels().set(item)

            bind.refreshLayout.autoRefresh()
            val thumbImg = item!!.thumbImg
            // An empty thumbImg means the banner shows the URLs of coverImages; otherwise it shows
            // medias.
            if (thumbImg.isNullOrEmpty()) {
                val httpList = mutableListOf<String>()
                item!!.coverImages.forEach {
                    httpList.add(it.url)
                }
                viewModel.getBannerAdapter().submitList(httpList)
            } else viewModel.getBannerAdapter().submitList(item!!.medias)
        }
        initConcern()
        // post defers the measurement until the views are laid out, so height returns real values
        // instead of 0.
        bind.bottomActionBar.post {
            titleHeight = bind.bottomActionBar.height
            bottomHeight = bind.topBar.height
            // Example: with screen height 2000, bars 150 and 120 and a 100 navigation bar,
            // maxHeight = 2000 - 150 - 120 - 100 - 40 = 1590; without the navigation bar it is
            // 1690.
            maxHeight = if (DisplayUtils.hasNavBar() || DisplayUtils.isNavBarVisible(this)) {
                ScreenUtils.getScreenHeight() - titleHeight - bottomHeight - DisplayUtils.getNavBarHeight() - 40
            } else ScreenUtils.getScreenHeight() - titleHeight - bottomHeight - 40
            initBannerUI()
        }
    }

    /**
     * Sizes the video container from the first cover image's aspect ratio, using the current
     * maxHeight as a ceiling. With no cover images the container takes maxHeight.
     */
    private fun initBannerUI() {
        val params = bind.videoContainer.layoutParams
        if (item != null) {
            val coverImages = item!!.coverImages
            if (coverImages.isNullOrEmpty()) {
                params.height = maxHeight
                bind.videoContainer.layoutParams = params
            } else {
                val wantHeight = coverImages[0]
                var height: Int
                // The weight <= 0 check avoids dividing by zero. Example: screen width 1080,
                // height 1920, weight 1080 gives (1080 * 1920) / 1080 = 1920, capped to 1590.
                // Integer division drops any remainder.
                height = if (wantHeight.weight.toInt() <= 0) maxHeight
                else (ScreenUtils.getScreenWidth() * wantHeight.height.toInt()) / wantHeight.weight.toInt()
                params.height = if (height > maxHeight) maxHeight else height
                bind.videoContainer.layoutParams = params
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Tapping a tag opens the tag screen with an empty first argument and the tag's views, id
        // and name.
        bind.tagList.initOnlyShow(false) {
            DynamicTagActivity.launch(
                this@DynamicDetailActivity,
                "",
                it.getViews(),
                it.id.toString(),
                it.name
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The emitted value must be a LogModel. The tag list and content text are only ever hidden
        // here, never shown again.
        viewModel.getTagEvent().observe(this) {
            val model = it as LogModel
            bind.tagList.bindTags(model.tags)
            if (model.tags.isNullOrEmpty()) bind.tagList.hide()
            val context = model.context
            if (context.isNullOrEmpty()) bind.contentText.hide()
            item = model
            initBannerUI()
            initConcern()
        }
    }

    private fun initConcern() {
        // The post counts as the user's own only when the user is logged in, tdId is non-empty and
        // tdId equals the current user's id. In that case follow is hidden, and the more button
        // shows only for status 0, 1 or 3. Any other viewer sees follow and no more button.
        if (!LoginHelper.needLogin() && !item?.tdId.isNullOrEmpty() && item?.tdId == AccountManager.getUser().id) {
            bind.followLayout.hide()
            if (item?.status == 0 || item?.status == 1 || item?.status == 3) bind.moreImage.show()
            else bind.moreImage.hide()
        } else {
            bind.followLayout.show()
            bind.moreImage.hide()
        }
    }

    override fun bindViewModel(): DynamicDetailViewModel {
        return obtainViewModel(
            AppViewModelFactory.get(application),
            DynamicDetailViewModel::class.java
        )
    }

    override fun initViewDataBinding(inflater: LayoutInflater): ActivityDynamicDetailBinding {
        return ActivityDynamicDetailBinding.inflate(inflater)
    }

    /**
     * Runs on the main thread, so it can change view visibility; only type 2 events act.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(ev: LoginEvent) {
        if (ev.type == 2) {
            initConcern()
        }
    }
}
