/*
 * Runs a search screen made of a text field, a saved history list, hot keywords and recommended
 * links from the view model, and a results fragment that sits on top of the default content. The
 * search button, the keyboard's search action, a history tap and a keyword tap all lead to search.
 * That method records a non-empty query and shows the results fragment, and emptying the field
 * hides the fragment again. keywordAdapter is lateinit and set only in initView, so the observer
 * in initObserver must not deliver data before initView has run.
 */
package com.fenrolor.android.activity

import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.adapter.DynamicRecommendAdapter
import com.fenrolor.android.adapter.HistoryAdapter
import com.fenrolor.android.app.home.activity.WebViewActivity
import com.fenrolor.android.app.home.fragment.SearchFragment
import com.fenrolor.android.base.BasicActivity
import com.fenrolor.android.bean.DynamicSearchRecommendBean
import com.fenrolor.android.databinding.ActivitySearchBinding
import com.fenrolor.android.utils.DynamicSearchHistoryManager
import com.fenrolor.android.viewmodel.SearchViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import com.fenrolor.android.widget.FlexboxLayoutManagerCustom
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.fenrolor.android.app.home.adapter.DynamicSearchKeywordAdapter
import com.google.android.material.internal.TextWatcherAdapter

class SearchActivity : BasicActivity<ActivitySearchBinding, SearchViewModel>() {
    private lateinit var keywordAdapter: DynamicSearchKeywordAdapter
    private val historyManager = DynamicSearchHistoryManager()
    private val historyAdapter = HistoryAdapter()
    private val recommendAdapter = DynamicRecommendAdapter()
    /**
     * Stays null until the first non-empty search. showFragment also looks it up by tag, so a
     * fragment already held by the fragment manager is reused rather than added a second time.
     */
    private var searchFragment: SearchFragment? = null

    override fun bindLayoutId() = R.layout.activity_search

    override fun bindViewModelId() = 7

    override fun bindViewModel(): SearchViewModel =
        obtainViewModel(FunctionViewModelFactory.get(this), SearchViewModel::class.java) as SearchViewModel

    fun getViewModel(): SearchViewModel = viewModel

    override fun initData() {
        // Starts the default load whose result initObserver turns into hot keywords and
        // recommendations.
        getViewModel().searchDefault()
    }

    override fun initEvent() {
        bind.let {
            it.backIv.setOnClickListener { finish() }
            // Setting empty text fires afterTextChanged below, which also hides the results
            // fragment.
            it.clearIv.setOnClickListener { bind.searchEt.setText("") }
            it.clearTv.setOnClickListener {
                historyManager.clearSearchHistory()
                bind.historyGroup.visibility = View.GONE
            }
            it.searchBtn.setOnClickListener { search(bind.searchEt.text.toString()) }
            it.searchEt.addTextChangedListener(object : TextWatcherAdapter() {

                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    val string = s.toString()
                    bind.clearIv.visibility = if (TextUtils.isEmpty(string)) View.GONE else View.VISIBLE
                    // Only empty text changes the screen here: it hides the results and brings
                    // back the default view. Typing alone never runs a search.
                    if (TextUtils.isEmpty(string)) {
                        hideFragment()
                    }
                }
            })
            it.searchEt.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(bind.searchEt.text.toString())
                }
                // Returning false means this listener does not mark the editor action as consumed.
                false
            }

            // A tapped history entry fills the field, moves the cursor to its end and goes through
            // the button's click handler, so recording and display happen in one place.
            historyAdapter.setOnItemClickListener { a, v, p ->
                val item = a.items[p] as String
                bind.searchEt.setText(item)
                bind.searchEt.setSelection(item.length)
                bind.searchBtn.performClick()
            }

            it.gvSearchKeyword.setOnItemClickListener { adapterView, view, i, l ->
                val searchDefaultResult = getViewModel().searchDefaultResult
                // getOrNull makes a tap at a position past the loaded keyword list, or before any
                // data has arrived, do nothing.
                val item = searchDefaultResult.value?.data?.keyword?.getOrNull(i)
                val string = item?.title
                if (string != null) {
                    bind.searchEt.setText(string)
                    bind.searchEt.setSelection(string.length)
                    bind.searchBtn.performClick()
                }
            }

            recommendAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.items[position] as DynamicSearchRecommendBean
                WebViewActivity.launch(this, "", item.url, true)
            }
        }
    }

    override fun initObserver() {
        getViewModel().searchDefaultResult.observe(this) {
            // Only code "0" counts as success. Any other code shows the message as a toast and
            // leaves every section as it was. Each section becomes visible only when its list is
            // non-empty.
            if (it.code.equals("0")) {
                val keyword = it.data.keyword
                if (!keyword.isNullOrEmpty()) {
                    bind.hotTv.visibility = View.VISIBLE
                    keywordAdapter.setData(keyword)
                }
                val recommend = it.data.recommend
                if (!recommend.isNullOrEmpty()) {
                    bind.recommendGroup.visibility = View.VISIBLE
                    recommendAdapter.submitList(recommend)
                }
            } else {
                ToastUtils.showShort(it.message)
            }
        }
    }

    override fun initView() {
        // History is shown in the reverse of the manager's order. search applies the same reversal
        // after each query, so both views agree.
        val searchHistory = historyManager.getSearchHistory().reversed()
        bind.historyGroup.visibility = if (searchHistory.isEmpty()) View.GONE else View.VISIBLE
        val layoutManager = FlexboxLayoutManagerCustom(this, 2)
        // Row direction with wrapping lets history chips move onto new lines as their widths need.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.STRETCH
        bind.historyRv.setLayoutManager(layoutManager)
        bind.historyRv.adapter = historyAdapter
        historyAdapter.submitList(searchHistory)
        keywordAdapter = DynamicSearchKeywordAdapter(this)
        bind.gvSearchKeyword.adapter = keywordAdapter
        bind.recommendRv.layoutManager = LinearLayoutManager(this)
        bind.recommendRv.adapter = recommendAdapter
    }

    private fun search(content: String) {
        // For empty content nothing is recorded and the fragment is left alone, but the history
        // list is still refreshed from the manager.
        if (content.isNotEmpty()) {
            bind.historyGroup.visibility = View.VISIBLE
            historyManager.addSearchQuery(content)
            showFragment(content)
        }
        historyAdapter.submitList(historyManager.getSearchHistory().reversed())
    }

    private fun showFragment(content: String) {
        // The default content is hidden so that the fragment container is what the user sees.
        bind.nswSearchDefault.visibility = View.GONE
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (searchFragment == null) {
            // After the activity is recreated, the fragment manager may already hold a fragment
            // under this tag.
            searchFragment = supportFragmentManager.findFragmentByTag("SearchFragment") as? SearchFragment
        }
        if (searchFragment == null) {
            // The first search creates the fragment with the query. Later searches pass the query
            // to the existing instance and show it, since hideFragment may have hidden it.
            searchFragment = SearchFragment.newInstance(content)
            beginTransaction.add(bind.flContainer.id, searchFragment!!, "SearchFragment")
        } else {
            searchFragment!!.search(content)
            beginTransaction.show(searchFragment!!)
        }
        // The transaction commits even after state has been saved, but it can be lost if the
        // activity is restored.
        beginTransaction.commitAllowingStateLoss()
    }

    private fun hideFragment() {
        bind.nswSearchDefault.visibility = View.VISIBLE
        // There is nothing to hide before the first search. Hiding keeps the instance so that the
        // next search reuses it.
        if (searchFragment != null) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.hide(searchFragment!!)
            beginTransaction.commitAllowingStateLoss()
        }
    }
}
