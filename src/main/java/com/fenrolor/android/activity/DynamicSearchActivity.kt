/*
 * Runs a search screen where typed text, history entries, hot keywords and fragment callbacks all
 * go through search(). search() records the query, refreshes the history list and shows results in
 * one reused DynamicSearchFragment laid over the default scroll content. Emptying the text box
 * hides that fragment and brings the default content back. The ViewModel loads the keyword and
 * recommendation lists, and the observers in initEvents feed them to their adapters. initEvents
 * uses adapters that initViews creates, so initViews must have run first.
 */
package com.fenrolor.android.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.fenrolor.android.R
import com.fenrolor.android.adapter.DynamicRecommendAdapter
import com.fenrolor.android.adapter.SearchHistoryAdapter
import com.fenrolor.android.app.home.activity.WebViewActivity
import com.fenrolor.android.app.home.adapter.DynamicSearchKeywordAdapter
import com.fenrolor.android.app.home.fragment.DynamicSearchFragment
import com.fenrolor.android.base.BaseActivityKt
import com.fenrolor.android.databinding.ActivityDynamicSearchBinding
import com.fenrolor.android.utils.DynamicSearchHistoryManager
import com.fenrolor.android.widget.FlexboxLayoutManagerCustom
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap

class DynamicSearchActivity : BaseActivityKt<ActivityDynamicSearchBinding>(), DynamicSearchFragment.SearchListener {

    private lateinit var mViewModel: DynamicSearchViewModel
    private lateinit var mRecommendAdapter: DynamicRecommendAdapter
    private lateinit var mKeywordAdapter: DynamicSearchKeywordAdapter

    private lateinit var mSearchAdapter: SearchHistoryAdapter
    /**
     * Stays null until the first non-empty search, then the same fragment is reused for every
     * later query.
     */
    private var mDynamicSearchFragment: DynamicSearchFragment? = null

    val historyManager = DynamicSearchHistoryManager()

    override fun getContentViewId(): Int {
        return R.layout.activity_dynamic_search
    }


    override fun initViews() {
        mViewModel = ViewModelProvider(this).get(DynamicSearchViewModel::class.java)

        mBinding.setOnClickHandle(OnClickHandle())
        setToolBar()

        KeyboardUtils.showSoftInput(mBinding.searchEditText)

        mBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Emptying the box, by typing or by the clear button, hides the clear icon and the
            // results fragment, which shows the default content again.
            override fun afterTextChanged(s: Editable?) {

                if (mBinding.searchEditText.text.isNullOrEmpty()) {
                    mBinding.clearEditIv.visibility = View.GONE
                    hideSearchContent()
                } else {
                    mBinding.clearEditIv.visibility = View.VISIBLE
                }
            }
        })

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the search.
        mBinding.searchEditText.setOnEditorActionListener { textView, actionId, keyEvent ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mBinding.searchEditText.text.toString())
            }

            return@setOnEditorActionListener false

        }

        // The stored history is reversed before display, and the whole history group is hidden
        // when nothing is stored.
        val list = historyManager.getSearchHistory().reversed()
        mBinding.historyGroup.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // A tapped history entry is copied into the box with the cursor at its end, then searched
        // like typed text.
        mSearchAdapter = SearchHistoryAdapter { query ->
            mBinding.searchEditText.setText(query)
            mBinding.searchEditText.setSelection(query.length)
            search(query)
        }
        mSearchAdapter.submitList(list)

        // The chips are laid out in rows that wrap onto new lines.
        val flexboxLayoutManager = FlexboxLayoutManagerCustom(this, 2)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        mBinding.historyRecyclerView.layoutManager = flexboxLayoutManager
        mBinding.historyRecyclerView.adapter = mSearchAdapter



        // Loading only starts here; results arrive later through the live data observed in
        // initEvents.
        mViewModel.getDefaultData()

        mKeywordAdapter = DynamicSearchKeywordAdapter(this)
        mBinding.keywordGridView.adapter = mKeywordAdapter
        // The item is read from the current live data list. A missing list, an out-of-range
        // position or a null title does nothing.
        mBinding.keywordGridView.setOnItemClickListener { _, _, position, _ ->
            mViewModel.mKeywordLiveData.value?.run {
                val keyword = this.getOrNull(position)?.title
                keyword?.run {
                    mBinding.searchEditText.setText(keyword)
                    mBinding.searchEditText.setSelection(keyword.length)
                    search(keyword)
                }
            }
        }

        mRecommendAdapter = DynamicRecommendAdapter()
        mBinding.recommendRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recommendRecyclerView.adapter = mRecommendAdapter
    }

    override fun initEvents() {
        mRecommendAdapter.setOnItemClickListener { _, view, position ->
            kotlin.run {
                // Opens the tapped item's url in a WebView with an empty title.
                WebViewActivity.launch(this, "",mRecommendAdapter.items[position].url,true)
            }
        }
        // A null or empty list leaves the hot label and the grid as they were.
        mViewModel.mKeywordLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                mBinding.hotTv.visibility = View.VISIBLE
                mKeywordAdapter.setData(it)
            }
        }
        mViewModel.mRecommendLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                mBinding.recommendGroup.visibility = View.VISIBLE
                mRecommendAdapter.submitList(it)
            }
        }
    }

    /**
     * Called back by the results fragment, and takes the same path as a tapped history entry.
     */
    override fun onSearch(keyword: String) {
        mBinding.searchEditText.setText(keyword)
        mBinding.searchEditText.setSelection(keyword.length)
        search(keyword)
    }

    inner class OnClickHandle {

        @SuppressLint("SetTextI18n")
        fun onClearEditText() {
            mBinding.searchEditText.setText("")
            hideSearchContent()
        }

        fun onSearchClick() {

            search(mBinding.searchEditText.text.toString())

        }

        fun onBackClick() {
            finish()
        }

        /**
         * Only the stored history and the group's visibility change here; the adapter keeps its
         * old list until the next search resubmits it.
         */
        fun onClearHistoryClick() {
            historyManager.clearSearchHistory()
            mBinding.historyGroup.visibility = View.GONE
        }


    }

    /**
     * A blank query adds no history and shows no results, but the history list is still
     * resubmitted. For example, search("") only refreshes the chips.
     */
    private fun search(searchText: String) {

        if (searchText.isNotEmpty()) {
            mBinding.historyGroup.visibility = View.VISIBLE
            historyManager.addSearchQuery(searchText)
            initSearchContent(searchText)
        }
        mSearchAdapter.submitList(historyManager.getSearchHistory().reversed())

    }

    /**
     * The first call adds the fragment with the query as its argument. Later calls pass the new
     * query to it and show it again, because hideSearchContent may have hidden it.
     */
    private fun initSearchContent(searchText: String) {
        mBinding.scrollView.visibility = View.GONE

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (mDynamicSearchFragment == null) {
            mDynamicSearchFragment = DynamicSearchFragment.newInstance(searchText)
            fragmentTransaction.add(
                R.id.fl_container,
                mDynamicSearchFragment!!,
                "DynamicSearchFragment"
            )
        } else {
            mDynamicSearchFragment?.search(searchText)
            fragmentTransaction.show(mDynamicSearchFragment!!)
        }

        // Allowing state loss lets this commit run even after the activity's state is saved,
        // instead of throwing.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * When no search has been made yet there is no fragment, so only the scroll view changes.
     */
    private fun hideSearchContent() {
        mBinding.scrollView.visibility = View.VISIBLE
        mDynamicSearchFragment?.run {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.hide(this)
            fragmentTransaction.commitAllowingStateLoss()

        }

    }

}
