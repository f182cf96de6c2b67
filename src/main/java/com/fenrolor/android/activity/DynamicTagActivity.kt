/*
 * Shows one tag's page. The tag name and view count come from launch extras and are shown in the
 * header. Two TagSubFragment pages are built from the keyword and tag id and placed in a
 * ViewPager2, which is linked to a MagicIndicator tab strip. The extra keys written by launch in
 * the companion must match the keys read in initData, or the screen gets empty values.
 */
package com.fenrolor.android.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.fenrolor.android.R
import com.fenrolor.android.adapter.ViewPager2FragmentAdapter
import com.fenrolor.android.app.home.fragment.TagSubFragment
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.ActivityDynamicTagBinding
import com.fenrolor.android.viewmodel.DynamicTagViewModel
import com.fenrolor.android.vm.AppViewModelFactory
import com.fenrolor.android.widget.magicindicator.MagicIndicatorTitle
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.TabPagerAdapter
import unnamed.ViewPager2Helper

class DynamicTagActivity : IBaseActivity<ActivityDynamicTagBinding, DynamicTagViewModel>() {
    /**
     * Filled only in initData, and the order of adding sets the page order in the pager (index 0
     * first, then 1).
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Stays "" when the launch intent has no keyword extra, because of the elvis default in
     * initData.
     */
    private var keyword = ""

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindViewModel(): DynamicTagViewModel {
        return obtainViewModel(AppViewModelFactory.get(application), DynamicTagViewModel::class.java)
    }

    override fun initViewDataBinding(inflater: LayoutInflater): ActivityDynamicTagBinding {
        return ActivityDynamicTagBinding.inflate(inflater)
    }

    override fun buildTitle(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        // Missing keyword or tag id extras fall back to "", so TagSubFragment always gets non-null
        // strings. The name and view-count extras are passed as they are and may be null.
        keyword= intent.getStringExtra("key_keyword")?:""
        val tagId=intent.getStringExtra("key_tag_id")?:""
        bind.tagName.text=intent.getStringExtra("key_tag_name")
        bind.viewsCount.text=intent.getStringExtra("key_views")
        // Both pages share the same keyword and tag id and differ only in the third argument, 0
        // for the first page and 1 for the second.
        fragments.add(TagSubFragment.newInstance(keyword,tagId,0))
        fragments.add(TagSubFragment.newInstance(keyword,tagId,1))
        bind.viewPager.adapter = ViewPager2FragmentAdapter(this, fragments)
        val commonNavigator=getCommonNavigator()
        bind.magicIndicator.navigator = commonNavigator
        // Called last, after the pager has its adapter and the indicator has its navigator, so
        // both are already set up when they are linked.
        ViewPager2Helper.bind(bind.magicIndicator, bind.viewPager)

    }

    override fun initEvent() {
        bind.backButton.setOnClickListener { finish() }
    }



    private fun getCommonNavigator(): CommonNavigator {
        val commonNavigator = CommonNavigator(this)
        // Turned off so that a layout pass does not select the current tab again.
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.leftPadding=10
        val te = TabPagerAdapter(MagicIndicatorTitle.tagTab(this), bind.viewPager)
        te.setIndicatorImage(R.drawable.ic_nav_select)
        // Selected and unselected sizes are both 18f, so a tab's title size does not change when
        // it is selected.
        te.setSelectedSize(18f)
        te.setUnselectedSize(18f)
        commonNavigator.adapter = te
        return commonNavigator
    }


    companion object{
        /**
         * viewsNum is stored under key_views and tag under key_tag_id, and these are the keys
         * initData reads back.
         */
        fun launch(context: Context, keyword: String,viewsNum:String,tag:String,tagName:String){
            context.startActivity(Intent(context,DynamicTagActivity::class.java).apply {
                putExtra("key_keyword",keyword)
                putExtra("key_views",viewsNum)
                putExtra("key_tag_id",tag)
                putExtra("key_tag_name",tagName)
            })
        }
    }

}
