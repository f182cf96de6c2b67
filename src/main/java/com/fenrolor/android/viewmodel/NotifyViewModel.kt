/*
 * Loads notifications page by page into a list adapter and drives the refresh layout's indicators.
 * Both binding commands set the page counter and then call getData. getData fetches that page in
 * the view-model's coroutine scope. Page 1 replaces the list, while later pages are appended. On
 * create, an empty view is bound to the adapter, and taps on an item's detail view open its url in
 * a web screen.
 */
package com.fenrolor.android.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.fenrolor.android.R
import com.fenrolor.android.app.home.activity.WebActivity
import com.fenrolor.android.app.home.adapter.NotifyAdapter
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.utils.DataUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick

import kotlinx.coroutines.launch

import unnamed.BindingCommand

class NotifyViewModel(repository: DataSourceRepository) : BasicViewModel(repository) {

    val adapter = NotifyAdapter()

    val onRefreshCommand = BindingCommand<Boolean> {
        page = 1
        getData()
    }
    val onLoadMoreCommand = BindingCommand<Boolean> {
        // The page advances before the fetch, so onFailure steps it back; for example, a failed
        // page 3 returns the counter to 2.
        page++
        getData()
    }

    private fun getData() {
        viewModelScope.launch {
            val request = dataSource.getNotify(page)
            // a failed request ends the indicators and undoes an advanced page
            runCatching {
                request.await()
            }.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    if (page == 1) {
                        // Replacing the items here means a refresh drops everything that earlier
                        // load-mores appended.
                        adapter.submitList(it.data)
                        refreshLayout?.refreshTheState(it.data)
                    } else {
                        adapter.addAll(it.data)
                        refreshLayout?.loadMoreState(it.data)
                    }
                } else {
                    refreshLayout?.finishRefresh()?.finishLoadMore();
                }
            }.onFailure {
                if (page > 1) page--
                refreshLayout?.finishRefresh()?.finishLoadMore();
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        DataUtils.emptyViewBind(context, adapter)
        adapter.addOnDebouncedChildClick(R.id.tvDetail) { _, _, position ->
            val model = adapter.items[position]
            // Items whose url is empty or null do nothing when tapped.
            if (!TextUtils.isEmpty(model.url)) {
                WebActivity.launch(adapter.context, model.typeName, model.url, true)
            }
        }
    }


}
