/*
 * Shows a two-tab pager for one keyword and tag pair. newInstance packs both strings into the
 * fragment's arguments, and the lazy properties read them back. initView then builds a newest page
 * and a hottest page of DynamicTagSubFragment and links the tab strip to the pager.
 */
package com.fenrolor.android.app.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenrolor.android.R
import com.fenrolor.android.app.common.tablayout.SlidingTabLayout
import com.fenrolor.android.app.common.ui.BaseFragment
import com.fenrolor.android.app.home.adapter.FragmentViewPagerAdapter
import unnamed.TabViewPagerBinder

/**
 * 话题
 */
class DynamicTagFragment : BaseFragment() {
    private lateinit var viewPager: ViewPager
    private lateinit var mTabLayout: SlidingTabLayout
    private val mTitles = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()

    /**
     * Read on first access. requireArguments throws if the fragment has no arguments, and !!
     * throws if the key is absent, so create the fragment through newInstance.
     */
    val mKeyword by lazy {
        requireArguments().getString(KEY_KEYWORD)!!
    }
    val mTag by lazy {
        requireArguments().getString(KEY_TAG)!!
    }


    companion object {
        const val KEY_KEYWORD = "keyword"
        const val KEY_TAG = "key_tag"
        const val TAG = "DynamicSearchFragment"
        /**
         * These order values are passed to each sub-page: pager index 0 gets newest and index 1
         * gets hottest.
         */
        const val ORDER_TYPE_NEWEST = 0
        const val ORDER_TYPE_HOTTEST = 1
        fun newInstance(keyword: String, tag: String): DynamicTagFragment {
            val bundle = Bundle()
            bundle.putString(KEY_KEYWORD, keyword)
            bundle.putString(KEY_TAG, tag)
            val fragment = DynamicTagFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_dynamic_tag

    override fun initView(rootView: View) {
        viewPager = getView(R.id.fragment_news_viewPager)
        mTabLayout = getView(R.id.fragment_news_mTabLayout)

        mFragments.add(DynamicTagSubFragment.newInstance(mKeyword, mTag, ORDER_TYPE_NEWEST))
        mFragments.add(DynamicTagSubFragment.newInstance(mKeyword, mTag, ORDER_TYPE_HOTTEST))
        // Titles are added in the same order as the fragments, so tab i names page i.
        mTitles.add("最新")
        mTitles.add("热门")
        viewPager.adapter = FragmentViewPagerAdapter(
                childFragmentManager, 2,
                mFragments, mTitles
        )
        mTabLayout.setViewPager(viewPager)
        TabViewPagerBinder.bind(mTabLayout, viewPager)
    }
}
