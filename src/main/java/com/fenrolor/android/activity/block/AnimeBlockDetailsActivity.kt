/*
 * Shows one block's details under a collapsing app bar, with a tab indicator that both drives and
 * follows the scroll position of a nested scroll view. Tapping a tab marks the scroll as
 * click-driven, collapses the app bar and scrolls to that section. The next touch on the scroll
 * view clears the click-driven flag, so the scroll listener again picks the tab from the scroll
 * direction and the section tops. The activity tab and section are dropped when streetActivity is
 * null or empty. The app bar offset swaps the header title and back icon, and authorizeClicks
 * shows a location-permission popup.
 */
package com.fenrolor.android.activity.block

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import com.fenrolor.android.R
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.bean.AnimeBlockInfo
import com.fenrolor.android.bean.TabInfo
import com.fenrolor.android.databinding.ActivityAnimeBlockDetailsBinding
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.utils.LocationHelper
import com.fenrolor.android.viewmodel.block.AnimeBlockDetailsViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import com.fenrolor.android.widget.magicindicator.LinearIndicatorAdapter
import com.google.android.material.appbar.AppBarLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import unnamed.ImageLoader
import unnamed.JsonUtils
import unnamed.PermissionHelper
import unnamed.PopupClickListener

/**
 * 楼盘详情
 */
class AnimeBlockDetailsActivity : BasicActivity<ActivityAnimeBlockDetailsBinding, AnimeBlockDetailsViewModel>(),
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Kept mutable because initEvent may remove the activity entry. The tab handler reads
     * title[index], so tab indices are taken against this list.
     */
    private val title = mutableListOf(
        TabInfo("简介"),
        TabInfo("活动"),
        TabInfo("服务")
    )

    private lateinit var info: AnimeBlockInfo
    private lateinit var commonNavigator: CommonNavigator
    private val linearIndicatorAdapter = LinearIndicatorAdapter(title)
    private val fragmentContainerHelper = FragmentContainerHelper()
    /**
     * Set by a tab tap and cleared by the next touch on the scroll view. While it is true, scroll
     * events leave the selected tab alone, so the smooth scroll started by a tap does not reselect
     * tabs on the way.
     */
    private var isClick = false
    /**
     * True when scrollY grew since the previous scroll event; an unchanged scrollY counts as
     * false.
     */
    private var scrollUp = false
    override fun bindLayoutId(): Int {
        return R.layout.activity_anime_block_details
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun initData() {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initEvent() {
        bind.commonHead.headLeftIcon.setOnClickListener { finish() }
        bind.appBar.addOnOffsetChangedListener(this)

        // With the activity entry removed the tabs are 简介 and 服务, so lastIndex drops from 2 to 1.
        // The tab-based indices in the scroll listener shift to match.
        if (info.streetActivity.isNullOrEmpty()) {
            title.removeAt(1)
            bind.activeLayout.visibility = View.GONE
            bind.constraintLayout.visibility = View.GONE
        }

        commonNavigator = CommonNavigator(this)
        commonNavigator.leftPadding = 10
        commonNavigator.adapter = linearIndicatorAdapter
        linearIndicatorAdapter.setOnTabSelectListener { index ->
            fragmentContainerHelper.handlePageSelected(index)
            isClick = true
            bind.appBar.setExpanded(false, true)
            // Dispatches on the tab text, not the index, because 服务 sits at index 2 or 1 depending
            // on whether the activity tab was removed.
            when (title[index].title) {
                "简介" -> bind.nestedScrollView.fullScroll(View.FOCUS_UP)
                "活动" -> {
                    bind.nestedScrollView.smoothScrollTo(0, bind.activeLayout.top)
                }
                "服务" -> {
                    bind.nestedScrollView.smoothScrollTo(0, bind.serverText.top)
                }
            }
        }
        val indicator = bind.magicIndicator
        indicator.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(bind.magicIndicator)

        // Returns false so the touch is not consumed and the scroll view still scrolls normally.
        bind.nestedScrollView.setOnTouchListener { _, _ ->
            isClick = false
            false
        }
        bind.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (isClick) return@OnScrollChangeListener
            scrollUp = scrollY > oldScrollY
            val rect = Rect()
            bind.nestedScrollView.getHitRect(rect)
            if (scrollUp) {
                // Tab 1 is selected once the activity section is visible and scrollY has reached
                // its top. With all three tabs, reaching serverText then selects lastIndex = 2.
                if (bind.activeLayout.getLocalVisibleRect(rect) && scrollY >= bind.activeLayout.top)
                    fragmentContainerHelper.handlePageSelected(1)
                if (bind.serverText.getLocalVisibleRect(rect) && scrollY >= bind.serverText.top)
                    fragmentContainerHelper.handlePageSelected(title.lastIndex)
            } else {
                // Scrolling back selects the first tab at the very top or above the activity
                // section. For example, with activeLayout.top = 800, a scrollY of 600 gives 600 -
                // 800 <= 0, so tab 0 is selected.
                if (scrollY == 0 || scrollY - bind.activeLayout.top <= 0)
                    fragmentContainerHelper.handlePageSelected(0)
                if (bind.serverText.getLocalVisibleRect(rect)) {
                    // Going back up past the service section's top returns to the tab before it.
                    if (scrollY - bind.serverText.top <= 0)
                        // With all three tabs this selects index 1 (活动). With the activity tab
                        // removed it selects index 0 (简介).
                        fragmentContainerHelper.handlePageSelected(title.lastIndex - 1)
                }
            }
        })
    }

    override fun initObserver() {
        // The popup must be confirmed before the location permissions are requested. Location
        // starts only in onGranted; both denial callbacks do nothing.
        viewModel.authorizeClicks.observe(this) {
            CommentPopup.getInstance().createConfirmTipsWindow(
                this,
                getString(R.string.location_title),
                getString(R.string.location_content),
                object : PopupClickListener() {
                    override fun onRightClick(v: View) {
                        super.onRightClick(v)
                        PermissionHelper.requestPermissions(this@AnimeBlockDetailsActivity,
                            object : PermissionHelper.PermissionCallback {
                                override fun onAlwaysDenied(requestCode: Int, permissions: MutableList<String>) {
                                }

                                override fun onDenied(requestCode: Int, permissions: MutableList<String>) {
                                }

                                override fun onGranted(requestCode: Int, permissions: MutableList<String>) {
                                    LocationHelper.get().startLocation()
                                }
                            },
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    }
                }).setOutSideDismiss(false).showPopupWindow()
        }
    }

    override fun initParameters() {
        super.initParameters()
        info = JsonUtils.fromJson(intent.getStringExtra("item"), AnimeBlockInfo::class.java)
    }

    override fun initView() {
        // Starts with the icon used for the expanded state, matching the else branch of
        // onOffsetChanged.
        ImageLoader.loadResource(bind.commonHead.headLeftIcon, R.mipmap.back_edit)
        viewModel.info = info
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the app bar that was registered in initEvent.
        bind.appBar.removeOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is 0 when fully expanded and grows more negative as the bar collapses. At
        // -300 the toolbar shows the title and the back_black icon; at -100 the title is cleared
        // and back_edit is shown.
        if (verticalOffset <= -255) {
            // Copies the expanded header's title text into the collapsed toolbar's title.
            bind.commonHead.titleText.text = bind.titleText.text.toString()
            ImageLoader.loadResource(bind.commonHead.headLeftIcon, R.mipmap.back_black)
        } else {
            bind.commonHead.titleText.text = ""
            ImageLoader.loadResource(bind.commonHead.headLeftIcon, R.mipmap.back_edit)
        }
    }

    override fun bindViewModel(): AnimeBlockDetailsViewModel {
        val factory = FunctionViewModelFactory.get(this)
        return obtainViewModel(factory, AnimeBlockDetailsViewModel::class.java)
    }
}
