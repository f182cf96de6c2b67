/*
 * Runs a paged user search for a keyword, shows the results in a SearchUserAdapter and lets each
 * row follow or unfollow that user. Setting keyWord calls onRefresh, which resets page to 1 before
 * searchDynamicUsers runs; onLoadMore advances page first. A successful page 1 replaces the list,
 * and later pages are appended. In both cases the smartRefresh indicators are settled from the
 * returned data. onCreate must run before rows are clicked, since it binds the empty view and
 * registers both click handlers on the adapter.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.app.home.adapter.search.SearchUserAdapter
import com.fenrolor.android.app.home.model.DynamicUserModel
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.source.IDataSourceRepository
import com.fenrolor.android.utils.DataUtils
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class DynamicSearchUserViewModel(application: Application, repository: IDataSourceRepository) :
    IBaseViewModel(application, repository) {

    val openUserDetail = SingleLiveEvent<String>()
    /**
     * The observer fires on every assignment, even when the same text is set again, so each
     * assignment starts a fresh page-1 search; the initial empty value does not trigger one.
     */
    var keyWord by Delegates.observable("") { _, _, _ -> onRefresh() }
    val userAdapter = SearchUserAdapter()


    private fun searchDynamicUsers() {
        viewModelScope.launch {
            // keyWord and page are read when the coroutine starts, so a page change made
            // afterwards does not affect this request; the coroutine lives in viewModelScope and
            // is cancelled when the view model is cleared.
            dataSource.findSearchUser(keyWord, page)
                .runCatching {
                    await()
                }.onSuccess {
                    // Only code "0" counts as success; any other code or a thrown error finishes
                    // both indicators, leaves the list unchanged and steps a load-more page back.
                    if (it.code == "0") {
                        // Page 1 means a refresh, so submitList replaces whatever earlier keywords
                        // left in the list; the refresh and load-more helpers receive the same
                        // data to settle their indicator.
                        if (page == 1) {
                            userAdapter.submitList(it.data)
                            smartRefresh?.run { this.refreshTheState(it.data) }
                        } else {
                            userAdapter.addAll(it.data)
                            smartRefresh?.run { this.loadMoreState(it.data) }
                        }
                    } else {
                        smartRefresh?.finishRefresh()?.finishLoadMore()
                        if (page > 1) page -= 1
                    }
                }.onFailure {
                    smartRefresh?.finishRefresh()?.finishLoadMore()
                    if (page > 1) page -= 1
                }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        DataUtils.emptyViewBind(context, userAdapter)
        setTitle("全部用户")
        setToolbarBackgroundRes(R.drawable.gradient_activity_purple)
        userAdapter.run {
            addOnDebouncedChildClick(R.id.tv_2) { _, _, position ->
                val data = userAdapter.items[position] as DynamicUserModel
                // A user already followed is unfollowed through removeFollow; otherwise addFollow
                // is sent, so each tap toggles the state.
                when (data.isFollow) {
                    true -> {
                        //取消关注
                        viewModelScope.launch {
                            // A reply with a non-"0" code shows a fixed toast. A thrown error
                            // shows its message, or http_error_msg when the message is null or
                            // empty.
                            dataSource.removeFollow(data.id.toString())
                                .runCatching {
                                    await()
                                }.onSuccess {
                                    if (it.code == "0") {
                                        // The local flag changes only after the server accepts,
                                        // and notifyItemChanged redraws just that row so its
                                        // button reflects the new state.
                                        data.isFollow = false
                                        notifyItemChanged(position)
                                    } else {
                                        ToastUtils.showShort("取消关注失败，请重试！")
                                    }
                                }.exceptionOrNull()?.let { t ->
                                    ToastUtils.showShort(
                                        if (t.message.isNullOrEmpty()) MyApplication.getInstance().getString(R.string.http_error_msg)
                                        else t.message
                                    )
                                }
                        }
                    }

                    else -> {
                        //关注
                        viewModelScope.launch {
                            dataSource.addFollow(data.id.toString())
                                .runCatching {
                                    await()
                                }.onSuccess {
                                    if (it.code == "0") {
                                        data.isFollow = true
                                        notifyItemChanged(position)
                                    } else {
                                        ToastUtils.showShort("关注失败，请重试")
                                    }
                                }.exceptionOrNull()?.let { t ->
                                    ToastUtils.showShort(
                                        if (t.message.isNullOrEmpty()) getString(R.string.http_error_msg)
                                        else t.message
                                    )
                                }
                        }
                    }
                }
            }
            setOnDebouncedItemClick { _, _, position ->
                val data = userAdapter.items[position] as DynamicUserModel
                // The id is sent as a string, and observers of openUserDetail handle navigation to
                // the detail screen.
                openUserDetail.postValue(data.id.toString())
            }
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // page advances before the request; searchDynamicUsers steps it back when the request fails.
        page++
        searchDynamicUsers()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Resetting to 1 makes searchDynamicUsers replace the list instead of appending, whether
        // onRefresh came from a pull or from a keyWord change.
        page = 1
        searchDynamicUsers()
    }
}
