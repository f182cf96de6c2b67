/*
 * Loads a paged list of posts for one tag and handles taps on its rows. onRefresh resets the page
 * to 1 and onLoadMore advances it, and both call getData, which fills or extends the adapter and
 * settles the refresh layout. onCreate wires row taps to a detail screen and the like button to
 * like or unlike requests. updateUI copies like state from type-4 events into matching rows.
 * bundle must be set before the first load, because the lazy fields read it only once.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.activity.DynamicDetailActivity
import com.fenrolor.android.activity.VideoDetailActivity
import com.fenrolor.android.app.home.adapter.DynamicSearchTagAdapter
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bean.evnet.EventMessage
import com.fenrolor.android.source.IDataSourceRepository
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.Keep2
import unnamed.LoginHelper
import org.greenrobot.eventbus.Subscribe

@Keep2
class TagSubViewModel(application: Application, repository: IDataSourceRepository) : IBaseViewModel(application, repository) {

    val adapter: DynamicSearchTagAdapter = DynamicSearchTagAdapter()
    var bundle: Bundle? = null
    /**
     * Each lazy field reads bundle on first use and keeps that value; a null bundle or a missing
     * key gives an empty string or 0 from then on.
     */
    private val keyword by lazy { bundle?.getString("key_keyword") ?: "" }
    private val tag by lazy { bundle?.getString("key_tag_id") ?: "" }
    private val orderType by lazy { bundle?.getInt("key_order_type",0) ?: 0 }

    private fun getData() {
        // size is fixed at 20 and type at -1; for example, two load-mores after a refresh request
        // page 3.
        val params = mapOf("page" to page, "size" to 20,"type" to -1,"tag" to tag,"orderType" to orderType)
        viewModelScope.launch {
            // runCatching wraps await, so a thrown error reaches onFailure instead of escaping the
            // coroutine.
            dataSource.getDynamic(params).runCatching {
                await()
            }.onSuccess {
                // Any other code leaves the list unchanged and, as a thrown failure does below,
                // ends the indicators and steps a load-more page back.
                if (it.code == "0") {
                    // Page 1 replaces the list, and any later page is appended.
                    if (page == 1) {
                        adapter.submitList(it.data)
                        smartRefresh?.refreshTheState(it.data)
                    } else {
                        adapter.addAll(it.data)
                        smartRefresh?.loadMoreState(it.data)
                    }
                } else {
                    if (page > 1) page--
                    smartRefresh?.finishRefresh()
                    smartRefresh?.finishLoadMore()
                }
            }.onFailure {
                // Stepping back lets the next load-more ask for the same page again; page 1 is
                // never lowered.
                if (page > 1) page--
                smartRefresh?.finishRefresh()
                smartRefresh?.finishLoadMore()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        adapter.setOnDebouncedItemClick { _, _, position ->
            val item = adapter.items[position] as LogModel
            // Type 1 opens the video detail screen; any other type opens the post detail screen.
            if(item.type == 1){
                VideoDetailActivity.launch(adapter.context,item)
            }else{
                DynamicDetailActivity.launch(item,adapter.context)
            }
        }.addOnDebouncedChildClick(R.id.tv_zan) { _, _, position ->
            if (!LoginHelper.needLogin()) {
                // The current likeFlag picks the request: false sends dynamicLike and true sends
                // dynamicLikeCancel.
                val item = adapter.items[position] as LogModel
                viewModelScope.launch {
                    val id = item.id
                    if (!item.likeFlag) {
                        dataSource.dynamicLike(id).runCatching {
                            await()
                        }.onSuccess {
                            if (it.code == "0") {
                                // The row changes only when the server returns code 0; for
                                // example, 5 likes stay 5 after a failure.
                                item.likeFlag = true
                                item.likeNum++
                                adapter.notifyItemChanged(position)
                            }
                        }
                    } else {
                        dataSource.dynamicLikeCancel(id).runCatching {
                            await()
                        }.onSuccess {
                            if (it.code == "0") {
                                item.likeFlag = false
                                item.likeNum--
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }else{
                LoginHelper.toLogin(adapter.context)
            }
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        page++
        getData()
    }

    override fun onRefresh() {
        super.onRefresh()
        page = 1
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUI(ev: EventMessage<LogModel>) {
        // Each item with the event's id takes its flag and count, and then the whole list is
        // redrawn.
        if (ev.type == 4) {
            for (x in adapter.items) {
                if (x.id == ev.data?.id) {
                    x.likeFlag = ev.data.likeFlag
                    x.likeNum = ev.data.likeNum
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

}
