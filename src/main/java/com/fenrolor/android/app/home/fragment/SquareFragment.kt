/*
 * Builds a two-page home square screen: a ViewPager2 holding ComicConFragment and
 * AnimeBlockFragment, with a MagicIndicator tab bar driven by the same pager. A page-change
 * callback swaps which of two background images is visible. The QR-scan button sends logged-out
 * users to login and otherwise shows the scanned data in a dialog. The order of the fragments list
 * sets the page positions, and the callback assumes position 0 is the first page added and 1 the
 * second.
 */
package com.fenrolor.android.app.home.fragment

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.adapter.ViewPager2FragmentAdapter
import com.fenrolor.android.app.home.fragment.block.AnimeBlockFragment
import com.fenrolor.android.base.BasicFragment
import com.fenrolor.android.databinding.HomeFragmentGuangchangBinding
import com.fenrolor.android.viewmodel.SquareViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import com.fenrolor.android.widget.magicindicator.MagicIndicatorTitle
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.LoginHelper
import unnamed.QrScanHelper
import unnamed.TabPagerAdapter
import unnamed.ViewPager2Helper

/**
 * 首頁-廣場-动画，区块
 */
class SquareFragment : BasicFragment<HomeFragmentGuangchangBinding, SquareViewModel>()  {
    /**
     * Filled in initView. The adapter receives this list, so its order is the page order.
     */
    private val fragments = ArrayList<Fragment>()

    override fun bindLayoutId(): Int = R.layout.home_fragment_guangchang

    override fun bindViewModelId(): Int = 7

    override fun bindViewModel(): SquareViewModel = obtainViewModel(FunctionViewModelFactory.get(baseActivity), SquareViewModel::class.java)

    override fun initView() {
        //TAB初始化
        fragments.add(ComicConFragment())
        fragments.add(AnimeBlockFragment())// 区块
        val mAdapter = ViewPager2FragmentAdapter(this, fragments)
        bind.newsViewPager.adapter = mAdapter
        // A limit of 2 keeps both pages alive off screen, so switching tabs does not rebuild them.
        bind.newsViewPager.offscreenPageLimit = 2
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.leftPadding = 10
        val titleDataList = MagicIndicatorTitle.squareTab(baseActivity)
        commonNavigator.adapter = TabPagerAdapter(titleDataList, bind.newsViewPager)
        bind.magicIndicator.setNavigator(commonNavigator)
        ViewPager2Helper.bind(bind.magicIndicator, bind.newsViewPager)

        bind.newsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only positions 0 and 1 are handled. With two pages every selection lands in one
                // branch, showing ivComicBg on the first page and ivBlock on the second.
                when (position) {
                    0 -> {
                        bind.ivComicBg.visibility = View.VISIBLE
                        bind.ivBlock.visibility = View.GONE
                    }
                    1 -> {
                        bind.ivComicBg.visibility = View.GONE
                        bind.ivBlock.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun initData() {
    }

    override fun initEvent() {
        bind.ivQrScan.setOnClickListener {
            // Scanning requires login. A logged-out tap only opens login and does not resume the
            // scan afterwards.
            if (!LoginHelper.isLogin()){
                LoginHelper.toLogin(baseActivity)
            }
            else{
                QrScanHelper.getInstance().startScan(baseActivity) { i, intent ->
                    if (i) {
                        // A scan counts as read only when the first callback argument is true and
                        // the intent carries data. A true argument without data shows the retry
                        // toast, and a false one shows nothing.
                        if (intent != null && intent.data != null) {
                            AlertDialog.Builder(baseActivity)
                                .setMessage(intent.data.toString())
                                .setPositiveButton(R.string.confirm,null)
                                .create().show()
                        } else {
                            ToastUtils.showShort("扫码失败，请重试！")
                        }
                    }
                }
            }
        }
    }

    override fun initObserver() {
    }
}
