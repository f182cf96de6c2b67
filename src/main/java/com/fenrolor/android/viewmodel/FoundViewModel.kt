/*
 * Drives a feed screen backed by a FoundAdapter. A refresh first requests the banner, wraps it as
 * a header item, then loads page 1 of random entries ordered by a timestamp seed; load-more
 * fetches later pages with the same seed. Page 1 is cached through AccountManager and shown again
 * on the next onCreate. Like and unlike clicks call the data source and patch the row only after
 * the server confirms. EventBus subscriptions, registered in onCreate and removed in onDestroy,
 * sync like state changed elsewhere and trigger a scroll request.
 */
package com.fenrolor.android.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.app.home.adapter.FoundAdapter
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.bean.evnet.EventMessage
import com.fenrolor.android.bean.evnet.RefreshEvent
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.utils.DataUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountManager
import unnamed.BindingCommand
import org.greenrobot.eventbus.EventBus
import unnamed.LoginHelper
import org.greenrobot.eventbus.Subscribe

class FoundViewModel(dataSource: DataSourceRepository) :
    BasicViewModel(dataSource) {
    val adapter = FoundAdapter()
    /**
     * One-shot signal for the view, fired when a RefreshEvent arrives.
     */
    val smoothScrollToPosition = SingleLiveEvent<Boolean>()
    @JvmField
    val jumpToContent = MutableLiveData<LogModel>()

    /**
     * Resets to page 1 and takes a new seed in whole seconds, so each refresh can give a new order
     * while later pages reuse the same seed. The list loads only if the banner request succeeds.
     */
    val onRefreshCommand = BindingCommand<Boolean> {
        page = 1
        seedTime = System.currentTimeMillis() / 1000
        (getBanner())

    }
    val onLoadMoreCommand = BindingCommand<Boolean> {
        // Incremented before the request; getData's onFailure decrements it again so a retry asks
        // for the same page.
        page++
        (getData())
    }
    /**
     * Shared by refresh and load-more; only a refresh replaces it.
     */
    private var seedTime = System.currentTimeMillis() / 1000
    /**
     * Header row built from the banner and inserted at index 0 of page 1.
     */
    private var logMode: LogModel? = null
    private fun getBanner()  {
        viewModelScope.launch {
            // Only the await is guarded; a failing request call is not caught
            val request = dataSource.getBanner()
            runCatching {
                request.await()
            }.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    // A new LogModel on each refresh; itemType 1 marks it as the banner row.
                    logMode = LogModel()
                    logMode?.itemType = 1
                    logMode?.banner = it.data.banner
                    // Chained here so the header exists before page 1 is assembled; on a bad code
                    // or a failure only the refresh indicator stops.
                    getData()
                } else {
                    refreshLayout?.finishRefresh()
                }
            }.onFailure {
                refreshLayout?.finishRefresh()
            }
        }
    }
    private fun getData() {
        viewModelScope.launch {
            val request = dataSource.findRandom(page, seedTime)
            runCatching {
                request.await()
            }.onSuccess {
                if (it.code == "0") {
                    if (page == 1) {
                        // The header goes in before caching, so both the cached list and the shown
                        // list start with it.
                        it.data.add(0, logMode)
                        AccountManager.cacheList(it.data)
                        adapter.submitList(it.data)
                        refreshLayout?.run {
                            this.refreshTheState(it.data)
                        }

                    } else {
                        // Later pages are appended, and loadMoreState sees only this page's items.
                        adapter.addAll(it.data)
                        refreshLayout?.run {
                            this.loadMoreState(it.data)
                        }
                    }
                } else {
                    // Reached only for a non-"0" code; a thrown await goes to onFailure below.
                    refreshLayout?.finishRefresh()?.finishLoadMore()
                }
            }.onFailure {
                // From page 3, a failure returns to 2; page 1 is never lowered.
                if (page > 1) page--
                refreshLayout?.finishRefresh()?.finishLoadMore()
            }
        }

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        /*事件总线注册*/
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        DataUtils.emptyViewBind(context, adapter)

        // Shows the cached first page before any refresh completes. The !! requires getCachedList
        // to return non-null.
        val logs= AccountManager.getCachedList()!!
        if (logs.isNotEmpty()){
            adapter.submitList(logs)
        }

        // Item taps post the tapped LogModel for the view to open; the like button first checks
        // login.
        adapter
            .setOnDebouncedItemClick { _, _, position ->
                jumpToContent.postValue(adapter.items[position])
            }
            .addOnDebouncedChildClick(R.id.tv_zan) { _, _, position ->
                if (LoginHelper.needLogin()) {
                    LoginHelper.toLogin(adapter.context)
                } else {
                    val homeEntity = adapter.items[position]
                    // The current likeFlag picks cancel or like. The flag and count change by one
                    // only after SUCCESS_CODE, and only the clicked position is redrawn. For
                    // example, 5 likes with likeFlag true becomes 4 and false.
                    if (homeEntity.likeFlag) {
                        // 取消点赞
                        viewModelScope.launch {
                            val id = homeEntity.id
                            val request = dataSource.dynamicLikeCancel(id)
                            runCatching {
                                request.await()
                            }.onSuccess {
                                if (it.code == SUCCESS_CODE) {
                                    homeEntity.likeFlag = false
                                    homeEntity.likeNum = (homeEntity.likeNum - 1)
                                    adapter.notifyItemChanged(position)
                                }
                            }
                        }
                    } else {
                        // 点赞
                        viewModelScope.launch {
                            val id = homeEntity.id
                            val request = dataSource.dynamicLike(id)
                            runCatching {
                                request.await()
                            }.onSuccess {
                                if (it.code == SUCCESS_CODE) {
                                    homeEntity.likeFlag = true
                                    homeEntity.likeNum = (homeEntity.likeNum + 1)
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
        /*事件总线解注*/
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The event's content is ignored; any RefreshEvent triggers the scroll signal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(ev: RefreshEvent) {
        smoothScrollToPosition.postValue(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUI(ev: EventMessage<LogModel>) {
        // Type 4 carries like changes. Rows match by id, take the sender's flag and count, and the
        // whole list is redrawn once per match.
        if (ev.type == 4) {
            for (item in adapter.items) {
                if (item.id == ev.data?.id) {
                    item.likeFlag = ev.data.likeFlag
                    item.likeNum = ev.data.likeNum
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

}
