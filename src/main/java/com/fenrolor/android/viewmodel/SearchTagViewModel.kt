/*
 * Drives a tag search screen. Text changes switch the shared adapter between recommended tags,
 * shown when the keyword is empty with load-more off, and paged keyword search. Refresh and
 * load-more rerun that search using the inherited page counter. A row click either posts an
 * existing tag through selectItem or, for a row that does not exist yet and has type -1, creates
 * it through addTag. index carries the clicked row into addTag, which copies it before the request
 * starts.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import android.text.Editable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.adapter.SearchTagAdapter
import com.fenrolor.android.app.home.model.DynamicTagModel
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.source.IDataSourceRepository
import com.fenrolor.android.utils.DataUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import rxhttp.onStart
import unnamed.BindingCommand
import unnamed.LogUtils

class SearchTagViewModel(
     application: Application,
     repository: IDataSourceRepository
 ) : IBaseViewModel(application, repository) {

    //选中点击Tag 回调
    val selectItem = SingleLiveEvent<DynamicTagModel>()

    val adapter = SearchTagAdapter()

    var keyword: String = ""
    /**
     * -1 means no row is chosen. addTag sets it back to -1 after it handles a response.
     */
    var index: Int = -1
    //监听输入框 改变的EditText
    val onTextChangeCommand: BindingCommand<Editable> = BindingCommand{editable ->
        keyword = editable.toString()
        // With an empty keyword the recommended list is loaded. Otherwise page is reset to 1, so
        // searchTags replaces the list instead of appending to it.
        keyword.isEmpty().let {
            if (it){
                smartRefresh?.setEnableLoadMore(false)
                searchTagRecommend()
            }else{
                page = 1
                smartRefresh?.setEnableLoadMore(true)
                searchTags()
            }
        }
    }

    /**
     * 添加Tag
     */
    private fun addTag(name: String){
        // Copied so a later click that changes index cannot move this request to another row.
        val pos = index
        viewModelScope.launch {
            // When the request starts, the row's type is set to 0 and the row is redrawn. Clicks
            // ignore it until a result resets the type.
            val result = dataSource.addTag(name).onStart {
                adapter.items[pos].type = 0
                adapter.notifyItemChanged(pos)
            }
            runCatching {
                result.await()
            }.onSuccess {
                it.run {
                    if ("0" == code){
                        ToastUtils.showShort(R.string.add_successfully)
                        // data is parsed as a JSON object. optInt returns 0 if "id" is absent.
                        val json = JSONObject(data)
                        adapter.items[pos].type = -1
                        adapter.items[pos].isExist = true
                        adapter.items[pos].id = json.optInt("id")
                        adapter.notifyItemChanged(pos)
                        selectItem.postValue(adapter.items[pos])
                    }else{
                        // Any code other than "0" marks the row with type 1 and stores the server
                        // message shown in the toast.
                        adapter.items[pos].type = 1
                        adapter.items[pos].errorInfo = message
                        adapter.notifyItemChanged(pos)
                        ToastUtils.showShort(message)
                    }
                }
                // Reached only when await returns, whatever the code. A thrown failure leaves
                // index and the row's type 0 as they are.
                index = -1
            }
        }
    }

    /**
     * 搜索推荐标签
     */
    private fun searchTagRecommend(){
        viewModelScope.launch {
            val result = dataSource.recommendedTags()
            runCatching {
                result.await()
            }.onSuccess { pair ->
                if ("0" == pair.code){
                    adapter.source = 0
                    adapter.submitList(pair.data)
                    smartRefresh?.let { it.loadMoreState(pair.data, 100) }
                }
            }
        }
    }

    /**
     * 搜索标签
     */
    private fun searchTags() {
        viewModelScope.launch {
            val result = dataSource.searchTopics(keyword,page)
            runCatching {
                result.await()
            }.onSuccess { pair ->
                if ("0" == pair.code){
                    adapter.source = 1
                    // Page 1 replaces the list and ends a refresh. Later pages append and end a
                    // load-more.
                    if (page == 1){
                        adapter.submitList(pair.data)
                        smartRefresh?.finishRefresh()
                    }else{
                        adapter.addAll(pair.data)
                        smartRefresh?.finishLoadMore()
                    }
                }else{
                    // Both spinners are failed because the code does not track whether a refresh
                    // or a load-more was pending.
                    smartRefresh?.finishRefresh(false)
                    smartRefresh?.finishLoadMore(false)
                }
            }.onFailure {
                smartRefresh?.finishRefresh(false)
                smartRefresh?.finishLoadMore(false)
                ToastUtils.showShort(it.message)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        DataUtils.emptyViewBind(context,adapter)
        adapter.setOnDebouncedItemClick { adp, view, position ->
            val tag = adapter.items[position]
            LogUtils.log("Srz >>> " + tag.type)
            // A missing row with type -1 is added. An existing row is selected. Other rows, such
            // as type 0 or 1, do nothing.
            if (!tag.isExist && tag.type == -1){
                index = position
                addTag(tag.name)
            }else if (tag.isExist){
                selectItem.postValue(tag)
            }
        }.addOnDebouncedChildClick(R.id.tv_views) { adp, view, position ->
            val tag = adapter.items[position]
            // Index is set even when no add follows; an add still in flight keeps the row it
            // captured when it started.
            index = position
            // The child view repeats the add rule but never selects an existing tag.
            if (!tag.isExist && tag.type == -1){
                addTag(tag.name)
            }
        }
        // The screen opens on recommendations, matching the empty starting keyword.
        searchTagRecommend()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // page goes above 1 before the call, so searchTags appends the results.
        page++
        searchTags()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Resetting to 1 makes searchTags replace the list and finish the refresh.
        page = 1
        searchTags()
    }
}
