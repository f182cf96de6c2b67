/*
 * Shows a paged blacklist in `adapter` and lets the user remove entries from it. Refresh sets
 * `page` to 1 and load-more increments it. Both then call `getData`, which reads `page` again when
 * the reply arrives to choose between replacing and appending. Removal first asks for confirmation
 * in a popup, then calls `removeBlack` and drops the row on a success code.
 */
package com.fenrolor.android.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.fenrolor.android.R
import com.fenrolor.android.adapter.BlackListAdapter
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.utils.DataUtils
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.PopupClickListener

//黑名单
class BlacklistViewModel(repository: DataSourceRepository):BasicViewModel(repository) {
    val adapter = BlackListAdapter()

    //刷新
    val onRefreshCommand = BindingCommand<Boolean> {
        page = 1
        getData()
    }

    //加载更多
    val onLoadMoreCommand = BindingCommand<Boolean> {
        page++
        getData()
    }

    /**
     * On a non-success code or an exception, a page above 1 is stepped back, so a failed load of
     * page 3 leaves `page` at 2 and the next load-more asks for page 3 again. Page 1 is never
     * decremented, and both refresh and load-more indicators are finished.
     */
    private  fun  getData(){
        viewModelScope.launch {
            dataSource.getBlacklist(page).runCatching {
                await()
            }.onSuccess {
                if (it.code== SUCCESS_CODE){
                    if (page==1){
                        // Page 1 replaces the whole list, so a refresh discards any earlier
                        // appended pages.
                        adapter.submitList(it.data)
                        refreshLayout?.let { it1 -> it1.refreshTheState(it.data) };
                    }else{
                        adapter.addAll(it.data)
                        refreshLayout?.let { it1 -> it1.loadMoreState(it.data) };
                    }
                }else{
                    if (page > 1) page--
                    refreshLayout?.let { it.finishRefresh()?.finishLoadMore() };
                }
            }.onFailure {
                if (page > 1) page--
                refreshLayout?.let { it.finishRefresh()?.finishLoadMore() };
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        DataUtils.emptyViewBind(context,adapter)
        /**
         * 移除点击
         */
        adapter.addOnDebouncedChildClick(R.id.tv_remove){_,_,position->
            val item = adapter.items[position]
            // The tapped item and its position are captured when the row is clicked. Only the
            // popup's right-button click starts the removal request.
            CommentPopup.getInstance().createRemoveBlackWindow(context,object : PopupClickListener(){
                override fun onRightClick(v: View) {
                    super.onRightClick(v)
                    showDialog("正在移除...")
                    viewModelScope.launch {
                        dataSource.removeBlack(item.id.toInt()).runCatching {
                            await()
                        }.onSuccess {
                            // The progress dialog is dismissed on every outcome. The row is
                            // removed only when the reply carries `SUCCESS_CODE`, and any other
                            // code leaves the list unchanged.
                            dismissDialog()
                            if (it.code==SUCCESS_CODE){
                                adapter.removeAt(position)
                            }
                        }.onFailure {
                            dismissDialog()
                        }
                    }
                }
            }).showPopupWindow()
        }
    }
}
