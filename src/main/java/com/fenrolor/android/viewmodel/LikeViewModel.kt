/*
 * Backs a paged list of liked items: the refresh and load-more commands set page and call getData,
 * which fetches that page and either replaces or extends the adapter list, then settles the
 * refresh layout. onCreate registers with EventBus and wires item taps to jumpToContent and
 * like-button taps to like or cancel-like requests that update the item on success; onDestroy
 * unregisters. EventBus events switch which gestures the refresh layout allows, reload the list,
 * or copy a like state onto a matching item.
 */
package com.fenrolor.android.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.app.home.adapter.CollectLikeAdapter
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.bean.evnet.EventMessage
import com.fenrolor.android.bean.evnet.ScrollEvent
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.utils.DataUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.BindingCommand
import org.greenrobot.eventbus.EventBus
import unnamed.LoginHelper
import org.greenrobot.eventbus.Subscribe

/**
 * <p>说明: 我的点赞 的 viewModel
 */
class LikeViewModel(repository: DataSourceRepository) : BasicViewModel(repository) {

    /**
     * Holds the list that getData fills and that the click handlers and updateUI change in place;
     * rows are looked up by adapter position.
     */
    val adapter = CollectLikeAdapter()

    /**
     * Receives the tapped item through postValue, so observers get it on the main thread and only
     * the latest value if several posts arrive before delivery.
     */
    @JvmField
    val jumpToContent = MutableLiveData<LogModel>()

    private val onRefreshCommand =
        BindingCommand<Boolean> {
            // Resetting page to 1 makes getData replace the list rather than append to it.
            page = 1
            getData()
        }

    fun getOnRefreshCommand(): BindingCommand<Boolean> {
        return onRefreshCommand
    }

    private val onLoadMoreCommand =
        BindingCommand<Boolean> {
            // Page is raised before the request and getData steps it back on failure, so page 3
            // failing returns to 2 and the next load-more asks for 3 again.
            page++
            getData()
        }

    fun getOnLoadMoreCommand(): BindingCommand<Boolean> {
        return onLoadMoreCommand
    }

    private fun getData() {
        viewModelScope.launch {
            // The request runs on viewModelScope, so it is cancelled with the view model; a thrown
            // failure is caught, stops both the refresh and the load-more indicators and steps a
            // load-more page back.
            val result = dataSource.getLikeList(page.toString()).runCatching { await() }
            if (result.isSuccess) {
                val data = result.getOrThrow()
                if (data.code == SUCCESS_CODE) {
                    // Page 1 replaces the whole list, so a refresh drops any pages loaded before;
                    // later pages are appended.
                    if (page == 1) {
                        adapter.submitList(data.data)
                        refreshLayout?.refreshTheState(data.data)
                    } else {
                        adapter.addAll(data.data)
                        refreshLayout?.loadMoreState(data.data)
                    }
                } else {
                    // A non-success code stops both the refresh and the load-more indicators,
                    // whichever one was running, and steps a load-more page back.
                    if (page > 1) page--
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            } else {
                // The guard keeps page at 1 when a refresh fails, since only load-more pages are
                // stepped back.
                if (page > 1) page--
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The isRegistered check avoids a duplicate registration if onCreate runs again for the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        DataUtils.emptyViewBind(context, adapter)
        // Debounced listeners drop rapid repeat taps; the position indexes adapter.items directly.
        adapter.setOnDebouncedItemClick { _, _, position ->
            jumpToContent.postValue(adapter.items[position])
        }.addOnDebouncedChildClick(R.id.tv_zan) { _, _, position ->
            // 未登录时先去登录
            if (LoginHelper.needLogin()) LoginHelper.toLogin(context)
            else {
                val item = adapter.items[position]
                // The current flag picks the request: a liked item sends a cancel and any other a
                // like; flag and count change only when the reply carries SUCCESS_CODE, and a
                // thrown or failed call leaves the row unchanged.
                if (item.likeFlag) {
                    viewModelScope.launch {
                        val result =
                            dataSource.dynamicLikeCancel(item.id).runCatching { await() }
                        if (result.isSuccess) {
                            val data = result.getOrThrow()
                            if (data.code == SUCCESS_CODE) {
                                item.likeFlag = false
                                // With likeNum 5, a successful cancel shows 4; a later successful
                                // like brings it back to 5.
                                item.likeNum--
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                } else {
                    viewModelScope.launch {
                        val result =
                            dataSource.dynamicLike(item.id).runCatching { await() }
                        if (result.isSuccess) {
                            val data = result.getOrThrow()
                            if (data.code == SUCCESS_CODE) {
                                item.likeFlag = true
                                item.likeNum++
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unregistering here stops events reaching this view model after its owner is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

//=============EventBus事件模块 开始

    /**
     * [ 滚动列表 ]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateScroll(ev: ScrollEvent) {
        // Each listed type sets both the refresh and load-more flags; any other type leaves the
        // layout as it is.
        when (ev.type) {
            1988 -> {
                refreshLayout?.setEnableRefresh(true)
                refreshLayout?.setEnableLoadMore(false)
            }
            1999 -> {
                refreshLayout?.setEnableRefresh(false)
                refreshLayout?.setEnableLoadMore(false)
            }
            2000 -> {
                refreshLayout?.setEnableRefresh(false)
                refreshLayout?.setEnableLoadMore(true)
            }
        }
    }

    /**
     * [ 更新UI ]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUI(ev: EventMessage<LogModel>) {
        when (ev.type) {
            // Type 2 empties the list when login is needed and otherwise reloads it from page 1.
            2 -> {
                if (LoginHelper.needLogin()) adapter.submitList(mutableListOf())
                else {
                    page = 1
                    getData()
                }
            }
            // Type 4 copies likeFlag and likeNum from the event's item onto the first list item
            // with the same id, redraws the whole list and returns; with no match nothing changes.
            4 -> {
                if (adapter.itemCount > 0) {
                    for (mode in adapter.items) {
                        if (TextUtils.equals(ev.data.id, mode.id)) {
                            mode.likeFlag = ev.data.likeFlag
                            mode.likeNum = ev.data.likeNum
                            adapter.notifyDataSetChanged()
                            return
                        }
                    }
                }
            }
        }
    }

//=============EventBus事件模块 结束
}
