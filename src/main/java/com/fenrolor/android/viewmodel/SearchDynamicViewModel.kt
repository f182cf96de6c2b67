/*
 * Backs a search screen by holding the query text and cursor position in observable fields,
 * recording each non-empty search in a history store, and emitting the query through a single-shot
 * event so the screen can open results. On create it loads the stored history, wires hot-keyword
 * taps, and fetches default keywords and recommendations. Each of those sections is shown only
 * when its list is non-empty. History taps, keyword taps, the search command and the keyboard
 * search key all go through search(), which also resubmits the history list.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import android.text.Editable
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.adapter.DynamicRecommendAdapter
import com.fenrolor.android.adapter.SearchHistoryAdapter
import com.fenrolor.android.adapter.SearchKeywordAdapter
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bean.DynamicSearchBean
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.source.IDataSourceRepository
import com.fenrolor.android.utils.DynamicSearchHistoryManager
import kotlinx.coroutines.launch
import unnamed.BindingCommand

/**
 * 动态搜索
 */
class SearchDynamicViewModel(
    application: Application, repository: IDataSourceRepository
) : IBaseViewModel(application, repository) {

    //搜索历史
    private val historyManager: DynamicSearchHistoryManager by lazy { DynamicSearchHistoryManager() }

    //搜索框内容
    val searchContent = ObservableField("")

    //设置光标
    val selection = ObservableInt(0);

    //打开搜索结果
    val openSearchAction: SingleLiveEvent<String> = SingleLiveEvent()

    //搜索历史
    val historyGroup: ObservableBoolean = ObservableBoolean(true)


    //搜索热词
    val hotVisibility = ObservableBoolean(false);

    /**
     * Filled by getDefaultData with hot keywords; its item click is wired in onCreate and fills
     * the field before searching.
     */
    val keywordAdapter = SearchKeywordAdapter()

    //推荐搜索
    val recommendGroup = ObservableBoolean(false)

    //推荐adapter
    val recommendAdapter = DynamicRecommendAdapter()

    //搜索历史adapter
    val searchAdapter: SearchHistoryAdapter =
        SearchHistoryAdapter(onItemClick = {
            searchContent.set(it)
            selection.set(it.length)
            search(it)
        })

    //返回事件
    val onBackCommand: BindingCommand<Boolean> = BindingCommand { finish() }

    //清空搜索内容
    val onClearCommand: BindingCommand<Boolean> = BindingCommand { searchContent.set("") }

    //清空历史记录
    val onClearHistoryCommand: BindingCommand<Boolean> = BindingCommand {
        // Wipes the stored history and hides the history section.
        historyManager.clearSearchHistory()
        historyGroup.set(false)
    }

    val textChangeCommand =
        BindingCommand<Editable> {
            // Only an emptied field acts here, resetting the cursor to 0 and clearing the pending
            // result event; typing text alone never starts a search.
            if (it.toString().isEmpty()) {
                selection.set(0)
                openSearchAction.clear()
            }
        }

    val onEditorActionCommand = BindingCommand<Int> {
        // Other editor actions, such as Done or Next, are ignored.
        if (it == EditorInfo.IME_ACTION_SEARCH) {//点击搜索
            onSearchCommand.execute()
        }
    }

    //搜索事件
    val onSearchCommand: BindingCommand<Boolean> = BindingCommand {
        // An empty query records and emits nothing; search() then only resubmits the history list.
        search(searchContent.get()!!)
    }

    //获取默认数据
    private fun getDefaultData() {
        viewModelScope.launch {
            // runCatching turns a request failure into the generic error toast, while a reply
            // whose code is not "0" shows the server's message instead.
            val results = kotlin.runCatching {
                dataSource.searchDefault().await()
            }
            results.onSuccess {
                if (it.code == "0") {
                    it.data.let {
                        // The data is cast to DynamicSearchBean; a null or empty keyword or
                        // recommend list leaves its section hidden.
                        val searchKeywordBeans = (it as DynamicSearchBean).keyword
                        if (!searchKeywordBeans.isNullOrEmpty()) {
                            keywordAdapter.submitList(it.keyword)
                            hotVisibility.set(true)
                        }
                        val recommendBeans = it.recommend
                        if (!recommendBeans.isNullOrEmpty()) {
                            recommendGroup.set(true)
                            recommendAdapter.submitList(it.recommend)
                        }
                    }
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
            results.onFailure {
                ToastUtils.showShort(R.string.http_error_msg)
            }
        }
    }

    //获取历史记录
    private fun historyList(): List<String> {
        // Reverses the stored order, so the entry stored last is listed first.
        return historyManager.getSearchHistory().reversed()
    }

    private fun search(content: String) {
        // For example, search("shoes") shows the history group, stores "shoes" and posts it, while
        // search("") skips those three steps.
        if (content.isNotEmpty()) {
            historyGroup.set(true)
            historyManager.addSearchQuery(content)
            // postValue delivers the query to observers asynchronously on the main thread.
            openSearchAction.postValue(content)
        }
        searchAdapter.submitList(historyList())
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val historyList = historyList()
        // The history section starts visible only if stored history exists.
        historyGroup.set(historyList.isNotEmpty())
        searchAdapter.submitList(historyList)

        // Keyword items with a null title are ignored on tap.
        keywordAdapter.setOnDebouncedItemClick { _, _, i ->
            val item = keywordAdapter.items[i]
            item.title?.let { title ->
                searchContent.set(title)
                selection.set(title.length)
                search(title)
            }
        }
        getDefaultData()
    }

}
