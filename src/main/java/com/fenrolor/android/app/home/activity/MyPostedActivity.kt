/*
 * Shows a three-page ViewPager2 of IPostedFragment instances, each built with a different string
 * argument, and links it to a MagicIndicator tab strip. initData fills the fragment list and
 * installs the pager adapter. It then builds a CommonNavigator whose TabPagerAdapter holds the
 * pager, and ViewPager2Helper binds indicator and pager together. The back icon finishes the
 * activity, and launch starts the screen with a userId extra.
 */
package com.fenrolor.android.app.home.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import com.fenrolor.android.adapter.ViewPager2FragmentAdapter
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.ActivityMyPostedBinding
import com.fenrolor.android.viewmodel.MyPostedViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import com.fenrolor.android.widget.magicindicator.MagicIndicatorTitle

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import unnamed.TabPagerAdapter
import unnamed.ViewPager2Helper

class MyPostedActivity : IBaseActivity<ActivityMyPostedBinding, MyPostedViewModel>() {
    /**
     * Page order here is also the tab order; the list is filled only in initData.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initViewDataBinding(inflater: LayoutInflater): ActivityMyPostedBinding {
        return ActivityMyPostedBinding.inflate(inflater)
    }

    override fun bindViewModel(): MyPostedViewModel {
        return obtainViewModel(
            application.run { AppViewModelFactory.get(this) },
            MyPostedViewModel::class.java
        )
    }

    override fun bindViewModelId(): Int {
        // data-binding variable id of the view model
        return 7
    }

    /**
     * Returns false, and the back icon is wired from this activity's own binding in initEvent.
     */
    override fun buildTitle(): Boolean {
        return false
    }

    override fun initData() {

        fragments.add(IPostedFragment.newInstance("-1"))
        fragments.add(IPostedFragment.newInstance("1"))
        fragments.add(IPostedFragment.newInstance("0"))

        bind.viewPager.adapter = ViewPager2FragmentAdapter(this, fragments)
        // The offscreen limit equals the page count (3), so all three fragments stay created while
        // the user switches tabs.
        bind.viewPager.setOffscreenPageLimit(fragments.size)
        val commonNavigator: CommonNavigator = getCommonNavigator()
        bind.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(bind.magicIndicator, bind.viewPager)
    }

    override fun initEvent() {
        bind.headLeftIcon.setOnClickListener { finish() }
    }

    override fun initObserver() {

    }

    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        // Stops the navigator from re-selecting the current tab each time it lays out.
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.leftPadding = 10
        // The adapter gets the pager so it can switch to the matching page when a tab is tapped.
        val commonNavigatorAdapter = TabPagerAdapter(
            MagicIndicatorTitle.postedTab(this),
            bind.viewPager
        )
        // Selected and unselected sizes are both 18, so a title keeps its size when selected.
        commonNavigatorAdapter.setSelectedSize(18f)
        commonNavigatorAdapter.setUnselectedSize(18f)
        commonNavigator.adapter = commonNavigatorAdapter
        return commonNavigator
    }

    companion object {
        @JvmStatic
        fun launch(uid: String?, activity: Activity) {
            val intent = Intent(activity, MyPostedActivity::class.java)
            intent.putExtra("userId", uid)
            activity.startActivity(intent)
        }
    }
}
