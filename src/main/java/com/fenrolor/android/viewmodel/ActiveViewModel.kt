/*
 * Drives a paged list of ActiveModel items shared through one page counter. onCreate sets up the
 * adapter and loads the current page, while the refresh and load-more commands reset or advance
 * page before calling getData. getData replaces the list when page is 1 and appends otherwise; on
 * any failure it steps page back and finishes both loading states. Tapping an item's sl_details
 * child opens its details screen.
 */
package com.fenrolor.android.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.fenrolor.android.R
import com.fenrolor.android.activity.ActiveDetailsActivity
import com.fenrolor.android.adapter.ActiveAdapter
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.bean.ActiveModel
import com.fenrolor.android.bean.FoundRequest
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.treeEmptyViewBind
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.JsonUtils

class ActiveViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {

    /**
     * getData fills this adapter and the click handler reads its items by position.
     */
    val adapter = ActiveAdapter()

    val onRefreshCommand: BindingCommand<Boolean> = BindingCommand { onRefresh() }

    val onLoadMoreCommand: BindingCommand<Boolean> = BindingCommand { onLoadMore() }

    private fun onRefresh() {
        // Resetting to 1 makes getData replace the list with submitList instead of appending.
        page = 1
        viewModelScope.launch { getData() }
    }

    private fun onLoadMore() {
        // The page advances before the request; getData steps it back on failure, so the next
        // load-more asks for the failed page again.
        page ++
        viewModelScope.launch { getData() }
    }

    private fun startActivity(item: ActiveModel) {
        // Types above 2 are not supported by this app version
        if (item.type > 2) {
            ToastUtils.showShort("\u5f53\u524d\u5e94\u7528\u7248\u672c\u4f4e\uff0c\u8bf7\u5347\u7ea7\uff01")
            return
        }
        val bundle = bundleOf()
        // The item travels to the details screen as a JSON string under the key "item".
        bundle.putString("item", JsonUtils.toJson(item))
        startActivity(ActiveDetailsActivity::class.java, bundle)
    }

    suspend fun getData() {
        val request = dataSource.freeTravelList(FoundRequest(page.toString()))
        // A failed or thrown request lands in onFailure and never reaches the adapter. A response
        // whose code is not SUCCESS_CODE leaves the list unchanged and is finished as a failure.
        runCatching { request.await() }
            .onSuccess {
                if (it.code == SUCCESS_CODE) {
                    // For example, a refresh sets page to 1 and the list is replaced, while a
                    // load-more from page 1 makes it 2 and the new data is appended with addAll.
                    if (page == 1) {
                        adapter.submitList(it.data)
                        refreshLayout?.refreshTheState(it.data)
                    } else {
                        adapter.addAll(it.data)
                        refreshLayout?.loadMoreState(it.data)
                    }
                } else {
                    // The guard keeps page at 1 or more; a failed load of page 3 returns it to 2.
                    if (page > 1) page -= 1
                    // Both states are finished because getData cannot tell whether a refresh or a
                    // load-more started it.
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            }
            .onFailure {
                if (page > 1) page -= 1
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
        adapter.treeEmptyViewBind(context)
        // The tapped position indexes adapter.items directly.
        adapter.addOnDebouncedChildClick(R.id.sl_details) { _, _, position -> startActivity(adapter.items[position]) }
        // This first load runs in the owner's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        owner.lifecycle.coroutineScope.launch { getData() }
    }
}
