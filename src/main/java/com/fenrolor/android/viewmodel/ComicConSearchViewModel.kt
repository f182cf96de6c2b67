/*
 * Drives a search screen that shows locally stored search history, a hot list and a recommendation
 * group, and turns user input into search events. onCreate fills the history from
 * SearchHistoryManager and starts both network loads in viewModelScope. Each reply with code "0"
 * fills its adapter, and any other code shows its message as a toast. The search command stores
 * the query, refreshes the history list and posts the term through actionSearch, and tapping a
 * history item posts a term directly.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.adapter.ComicConAdvAdapter
import com.fenrolor.android.adapter.HotComicConAdapter
import com.fenrolor.android.adapter.SearchHistoryAdapter
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.IDataSourceRepository
import com.fenrolor.android.utils.SearchHistoryManager
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.PopupClickListener

class ComicConSearchViewModel(application: Application, repository: IDataSourceRepository) : IBaseViewModel(application,repository) {
    /**
     * Posted from both the search command and a history-item tap; the search itself is left to
     * whoever observes this event.
     */
    val actionSearch: SingleLiveEvent<String> = SingleLiveEvent()
    val historyVisibility: ObservableBoolean = ObservableBoolean(true)
    /**
     * Stays false until a recommendation reply with code "0" carries a non-empty list; nothing
     * here sets it back to false.
     */
    val recommendGroupVisibility: ObservableBoolean = ObservableBoolean(false)

    val searchContent: ObservableField<String> = ObservableField("")


    private val historyManager by lazy { SearchHistoryManager() }
    /**
     * Tapping a history entry posts that term without adding it to history or changing
     * searchContent.
     */
    val historyAdapter = SearchHistoryAdapter{
        actionSearch.postValue(it)
    }
    val hotAdapter = HotComicConAdapter()
    val advAdapter = ComicConAdvAdapter()

    val onClearCommand = BindingCommand<Boolean> {
        searchContent.set("")
    }

    val onClearHistoryCommand = BindingCommand<Boolean> {
        CommentPopup.getInstance().createCustomTipsWindow(
            context,
            getString(R.string.whether_to_empty_or_not),
            getString(R.string.whether_to_empty_or_not_content),
            getString(R.string.cancel),
            getString(R.string.confirm),
            object : PopupClickListener() {
                // Only the confirm (right) button clears the history; cancel just closes the
                // popup. The adapter keeps its rows, and the section is only hidden.
                override fun onRightClick(v: View?) {
                    super.onRightClick(v)
                    historyManager.clearSearchHistory()
                    historyVisibility.set(false)
                }
            }).showPopupWindow()
    }

    val onSearchCommand = BindingCommand<Boolean> {
        // An empty query is not stored, but the history list is still resubmitted and the empty
        // term is still posted.
        if (!searchContent.get().isNullOrEmpty()) {
            historyManager.addSearchQuery(searchContent.get()!!)
        }
        historyAdapter.submitList(historyManager.getSearchHistory().reversed())

        actionSearch.postValue(searchContent.get()!!)
    }
    private  fun comicConRecommend(){
        viewModelScope.launch {
            // runCatching catches failures from await. With no onFailure branch, a failed request
            // shows nothing and leaves the group hidden.
            dataSource.comicConRecommend(1).runCatching {
                await()
            }.onSuccess {
                if (it.code == "0") {
                    if (!it.data.isNullOrEmpty()) {
                        recommendGroupVisibility.set(true)
                        advAdapter.submitList(it.data)
                    }
                } else {
                    ToastUtils.showLong(it.message)
                }
            }
        }
    }
    private fun getHotComCon() {
        viewModelScope.launch {
            dataSource.comicConHot().runCatching {
                await()
            }.onSuccess {
                if (it.code == "0") {
                    hotAdapter.submitList(it.data)
                } else {
                    ToastUtils.showLong(it.message)
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // History is shown in reverse of the order SearchHistoryManager returns, and the section
        // is visible only when there is at least one entry.
        val data = historyManager.getSearchHistory().reversed()
        historyVisibility.set(data.isNotEmpty())
        historyAdapter.submitList(data)


        // Both loads start without waiting on each other, so their replies can arrive in either
        // order.
        getHotComCon()
        comicConRecommend()
    }
}
