/*
 * Shows a paged list of collected entries and lets the user like or unlike each one. The refresh
 * and load-more commands set the shared page counter and then call getData, which replaces the
 * list for page 1 and appends for later pages. Like taps and EventBus messages change items in the
 * adapter in place and redraw them. The EventBus subscription lasts from onCreate to onDestroy,
 * and both event handlers run on the main thread.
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
import unnamed.SmartRefreshHelper

class CollectViewModel(repository: DataSourceRepository) : BasicViewModel(repository) {
    /**
     * The adapter owns the item list. The like handlers and updateUI change its items directly
     * instead of building a new list.
     */
    val adapter = CollectLikeAdapter()

    /**
     * Gets the tapped item; whatever observes it decides what opening the content means.
     */
    val jumpToContent = MutableLiveData<LogModel>()

    //下拉刷新
    val onRefreshCommand = BindingCommand<Boolean> {
        // Setting page to 1 makes getData replace the adapter's list instead of appending to it.
        page = 1
        getData()   //加载最新数据
    }

    //上拉加载
    val onLoadMoreCommand = BindingCommand<Boolean> {
        // The page is raised before the request and lowered again if the load fails, so a retry
        // asks for the same page.
        page++
        getData()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The check keeps a second onCreate call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        DataUtils.emptyViewBind(context, adapter)
        //点击条目
        adapter.setOnDebouncedItemClick { _, _, position ->
            jumpToContent.postValue(adapter.items[position])
        }

        //点赞、取消点赞
        adapter.addOnDebouncedChildClick(R.id.tv_zan) { _, _, position ->
            if (LoginHelper.needLogin()) {
                // A user who is not logged in is sent to login, and no like request is made.
                LoginHelper.toLogin(context)
            } else {
                val item = adapter.items[position]
                // The current likeFlag decides which request is sent. For example, likeFlag true
                // and likeNum 5 become false and 4 after a successful cancel. A failed request or
                // another response code leaves the item unchanged, with no message.
                if (item.likeFlag) {
                    viewModelScope.launch {
                        dataSource.dynamicLikeCancel(item.id).runCatching {
                            await()
                        }.onSuccess {
                            if (it.code == SUCCESS_CODE) {
                                item.likeFlag = false
                                item.likeNum = item.likeNum - 1
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                } else {
                    viewModelScope.launch {
                        dataSource.dynamicLike(item.id).runCatching {
                            await()
                        }.onSuccess {
                            if (it.code == SUCCESS_CODE) {
                                item.likeFlag = true
                                item.likeNum = item.likeNum + 1
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getData() {
        viewModelScope.launch {
            // The page number is sent as text, so page 3 becomes "3".
            dataSource.getCollectList(page.toString()).runCatching {
                await()
            }.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    adapter.run {
                        // Page 1 replaces the whole list and later pages are appended. In each
                        // case SmartRefreshHelper gets the new data to finish the matching refresh
                        // or load-more state.
                        if (page == 1) {
                            submitList(it.data)
                            SmartRefreshHelper.refresh(refreshLayout, it.data)
                        } else {
                            addAll(it.data)
                            SmartRefreshHelper.loadMore(refreshLayout, it.data)
                        }
                    }
                } else {
                    // A non-success code still goes through refreshLayout, even though no data is
                    // applied. A thrown exception is handled the same way in onFailure below.
                    if (page > 1) page--
                    refreshLayout?.finishRefresh()
                    // Both states are finished because the failed request may have come from
                    // either a pull-to-refresh or a load-more.
                    refreshLayout?.finishLoadMore()
                }
            }.onFailure {
                if (page > 1) page--
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // This matches the registration in onCreate, so no events arrive after the owner is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 在onCreate时注册，在onDestroy时取消注册；
     * 此方法必须是public，否则接收不到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateScroll(ev: ScrollEvent) {
        // Each listed type sets both the refresh and load-more switches. Any other type leaves
        // refreshLayout as it is.
        when (ev.type) {
            2000 -> {
                refreshLayout?.run {
                    setEnableRefresh(false)
                    setEnableLoadMore(true)
                }
            }

            1999 -> {
                refreshLayout?.run {
                    setEnableRefresh(false)
                    setEnableLoadMore(false)
                }
            }

            1988 -> {
                refreshLayout?.run {
                    setEnableRefresh(true)
                    setEnableLoadMore(false)
                }
            }
        }
    }

    /**
     * 在onCreate时注册，在onDestroy时取消注册；
     * 此方法必须是public，否则接收不到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUI(ev: EventMessage<LogModel>) {
        when (ev.type) {
            // Copies the like state from the event into the item with the same id. Only the first
            // match is updated, because return leaves updateUI at once.
            4 -> {
                if (adapter.itemCount > 0) {
                    adapter.items.forEach {
                        if (TextUtils.equals(ev.data.id, it.id)) {
                            it.likeFlag = ev.data.likeFlag
                            it.likeNum = ev.data.likeNum
                            // The whole list is redrawn because the loop does not track the
                            // matching item's position.
                            adapter.notifyDataSetChanged()
                            return
                        }
                    }
                }
            }

            2 -> {
                // If login is needed, the list is cleared. Otherwise the first page is loaded
                // again.
                if (LoginHelper.needLogin()) {
                    adapter.submitList(ArrayList())
                } else {
                    page = 1
                    getData()
                }
            }
        }
    }
}
