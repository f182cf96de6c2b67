/*
 * Loads a paged list of business districts for the selected city into an adapter and opens a
 * details screen when an item is tapped. The refresh and load-more commands set the shared page
 * counter and then call getData, which requests that page for the city filter. Page 1 replaces the
 * list and later pages append to it, with the refresh layout's indicators updated from the result.
 * onCreate sets up the item animation, the empty view and the click handler on the adapter that
 * the list binds to.
 */
package com.fenrolor.android.viewmodel.block

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.activity.block.AnimeBlockDetailsActivity
import com.fenrolor.android.app.home.adapter.block.AnimeBlockAdapter
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.bean.block.BlockReq
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.utils.DataUtils
import com.fenrolor.android.viewmodel.BasicViewModel
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.JsonUtils

class AnimeBlockViewModel(
    repository: DataSourceRepository
) : BasicViewModel(repository) {

    val adapter = AnimeBlockAdapter()
    /**
     * The displayed city drives the request filter on the next refresh or load-more.
     */
    var city = ObservableField("全国")
    private fun getData(){
        viewModelScope.launch {
            // "全国" (nationwide) means no district filter
            val block = if (TextUtils.equals(city.get(),"全国")) "" else city.get()
            // Reads page at launch time, after the command that triggered it has already reset it
            // to 1 or advanced it.
            val request = dataSource.getListOfBusinessDistricts(BlockReq(block!!,page))
            // Failures from await stop both indicators and step a load-more page back.
            runCatching {
                request.await()
            }.onSuccess { baseResult ->
                if (baseResult.code == SUCCESS_CODE){
                    // Page 1 replaces the whole list so a refresh drops stale rows: after three
                    // loaded pages, a refresh sets page to 1 and shows only the new data.
                    if (page == 1) {
                        adapter.submitList(baseResult.data)
                        refreshLayout?.refreshTheState(baseResult.data)
                    } else {
                        // Later pages are appended to the items already shown.
                        adapter.addAll(baseResult.data)
                        refreshLayout?.loadMoreState(baseResult.data)
                    }
                }else{
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            }.onFailure {
                if (page > 1) page -= 1
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInLeft)
        DataUtils.emptyViewBind(context, adapter)
        // i indexes adapter.items at click time, and that item is serialized to JSON under the
        // "item" key for the details screen.
        adapter.setOnDebouncedItemClick { _, _, i ->
            startActivity(
                AnimeBlockDetailsActivity::class.java, bundleOf(
                    "item" to JsonUtils.toJson(adapter.items[i])
                )
            )
        }
    }

    val onRefreshCommand: BindingCommand<Boolean> = BindingCommand {
        // Resetting to 1 makes getData replace the list instead of appending to it.
        page = 1
        getData()
    }

    val onLoadMoreCommand: BindingCommand<Boolean> = BindingCommand {
        // The page counter advances before the request and is stepped back if the request throws.
        page += 1
        getData()
    }
}
