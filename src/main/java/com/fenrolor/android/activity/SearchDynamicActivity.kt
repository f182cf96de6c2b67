/*
 * Dynamic search screen driven by the view model's openSearchAction. An empty keyword brings back
 * the default scrolling content and the keyboard. A non-empty keyword hides the keyboard and shows
 * results in a DynamicSearchFragment. That fragment is created once and kept in searchFragment;
 * after that it is only hidden, shown and given new keywords.
 */
package com.fenrolor.android.activity

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.fenrolor.android.R
import com.fenrolor.android.app.home.fragment.DynamicSearchFragment
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.ActivitySearchDynamicBinding
import com.fenrolor.android.viewmodel.SearchDynamicViewModel
import com.fenrolor.android.vm.AppViewModelFactory

/**
 * 动态搜索页面
 * @property searchFragment DynamicSearchFragment?
 * @property fragmentManager FragmentManager
 */
class SearchDynamicActivity : IBaseActivity<ActivitySearchDynamicBinding, SearchDynamicViewModel>() {

    /**
     * Null until the first non-empty keyword arrives; while it is null, hideSearchContent only
     * restores the default content.
     */
    private var searchFragment: DynamicSearchFragment? = null

    private val fragmentManager by lazy { supportFragmentManager }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun initData() {
        super.initData()
        KeyboardUtils.showSoftInput(bind.searchInput)
    }

    override fun initObserver() {
        super.initObserver()
        // Null and empty values are treated alike, as a cleared search.
        viewModel.openSearchAction.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                KeyboardUtils.showSoftInput(bind.searchInput)
                hideSearchContent()
            } else {
                KeyboardUtils.hideSoftInput(bind.searchInput)
                initSearchContent(it)
            }
        })
    }

    /**
     * 隐藏搜索结果，显示默认内容
     */
    private fun hideSearchContent() {
        bind.contentScroll.isVisible = true
        // Hiding rather than removing keeps the fragment and its results for the next search.
        searchFragment?.let { mSearchFragment ->
            fragmentManager.beginTransaction()
                .hide(mSearchFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * 显示搜索结果
     *
     */
    private fun initSearchContent(keyword: String) {
        bind.contentScroll.isVisible = false
        fragmentManager.beginTransaction()
            .apply {
                // On later searches the existing fragment gets the keyword and is shown. The run
                // block executes only when no fragment exists yet, and adds it to fl_container
                // with its class name as tag.
                searchFragment?.apply {
                    search(keyword)
                    show(this)
                } ?: kotlin.run {
                    val mSearchFragment = DynamicSearchFragment.newInstance(keyword)
                    searchFragment = mSearchFragment
                    add(R.id.fl_container,
                        mSearchFragment,
                        DynamicSearchFragment::class.java.simpleName)
                }
            }
            .commitAllowingStateLoss()
    }

    override fun initViewDataBinding(inflater: LayoutInflater): ActivitySearchDynamicBinding {
        return ActivitySearchDynamicBinding.inflate(inflater)
    }

    override fun bindViewModel(): SearchDynamicViewModel {
        val factory = AppViewModelFactory.get(application)
        return obtainViewModel(factory, SearchDynamicViewModel::class.java)
    }

    override fun buildTitle(): Boolean {
        return false
    }
}
