/*
 * Drives a paged list of comic conventions, filtered by sort, city, date range and keyword, and
 * handles taps on its rows. onRefresh and onLoadMore set the page, then comicInfo sends the
 * current filters to the repository and either replaces or extends the adapter's list. onCreate
 * must run first: it fills the sort and month adapters and registers the row, group and like click
 * handlers. mPosition records the last row tapped; the like replies and the ComicConLikeEvent
 * subscriber read or reset it. Hot-city and province lists are fetched separately and published
 * through LiveData.
 */
package com.fenrolor.android.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.monthList
import com.fenrolor.android.sortList
import com.fenrolor.android.adapter.ComicMonthAdapter
import com.fenrolor.android.adapter.ComicSortAdapter
import com.fenrolor.android.app.home.activity.WebActivity
import com.fenrolor.android.app.home.adapter.comiccon.ComicAdapter
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.ComConHotCityBean
import com.fenrolor.android.bean.ComConProvinceBean
import com.fenrolor.android.bean.ComicConBean
import com.fenrolor.android.bean.evnet.ComicConLikeEvent
import com.fenrolor.android.source.IDataSourceRepository
import com.fenrolor.android.utils.GroupUtils
import com.tencent.imsdk.v2.V2TIMGroupInfo
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import unnamed.GroupCallback
import unnamed.Keep2
import unnamed.LoginHelper

@Keep2
class ComicConViewModel(
    application: Application,
    repository: IDataSourceRepository
) : IBaseViewModel(application, repository) {
    /**
     * The click handlers and comicConEvent cast rows with `as ComicConBean`, so a row of any other
     * type at the tapped position throws ClassCastException.
     */
    val adapter: ComicAdapter = ComicAdapter()

    /**
     * comicInfo reads sort, city, startTime, endTime and keyWord on every request, so a change
     * takes effect at the next refresh or load-more; a null date leaves its key out of the query.
     */
    var sort = "0"
    var city = ""
    var startTime: String? = null
    var endTime: String? = null
    var keyWord = ""

    /**
     * -1 means no row is waiting for an update; any other value is an index into adapter.items.
     */
    private var mPosition = -1

    val sortAdapter = ComicSortAdapter()

    val monthAdapter = ComicMonthAdapter()

    @JvmField
    val provinceAndCityResult = MutableLiveData<BaseResultList<ComConProvinceBean>>()

    @JvmField
    val hotCityResult = MutableLiveData<BaseResultList<ComConHotCityBean>>()

    /**
     * The click handlers are debounced, so quick repeated taps on one row or child fire once.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        sortAdapter.submitList(sortList())
        monthAdapter.submitList(monthList)
        adapter.setOnDebouncedItemClick { _, _, position ->
            val bean = adapter.items[position] as ComicConBean
            // Remembering the row lets a ComicConLikeEvent that arrives later copy its like state
            // onto this row.
            WebActivity.launch(adapter.context, "", bean.detailURL, false)
            mPosition = position
        }.addOnDebouncedChildClick(R.id.group_layout) { _, _, position ->
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(adapter.context)
                return@addOnDebouncedChildClick
            }
            val bean = adapter.items[position] as ComicConBean
            // The same callback object carries the whole chain: onGroupList opens the chat if
            // already joined, or else asks for group info; onGroupInfo joins; onAddGroup opens the
            // chat. An error at any step shows its desc as a toast.
            GroupUtils.getAddGroupList(bean.listGroupId, object : GroupCallback() {
                override fun onGroupList(isJoined: Boolean, groupId: String) {
                    super.onGroupList(isJoined, groupId)
                    if (isJoined) {
                        GroupUtils.startActivity(adapter.context as Activity, groupId)
                    } else {
                        GroupUtils.getGroupInfo(groupId, this)
                    }
                }

                override fun onGroupInfo(groupInfo: V2TIMGroupInfo) {
                    super.onGroupInfo(groupInfo)
                    GroupUtils.joinGroup(groupInfo, this)
                }

                override fun onAddGroup(groupInfo: V2TIMGroupInfo) {
                    super.onAddGroup(groupInfo)
                    GroupUtils.startActivity(adapter.context as Activity, groupInfo.groupID)
                }

                override fun onGroupError(code: Int, desc: String) {
                    super.onGroupError(code, desc)
                    ToastUtils.showShort(desc)
                }

                override fun onGroupInfoError(code: Int, desc: String) {
                    super.onGroupInfoError(code, desc)
                    ToastUtils.showShort(desc)
                }

                override fun onAddGroupError(code: Int, desc: String) {
                    super.onAddGroupError(code, desc)
                    ToastUtils.showShort(desc)
                }
            })
        }.addOnDebouncedChildClick(R.id.go_layout) { _, _, position ->
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(adapter.context)
                return@addOnDebouncedChildClick
            }
            val bean = adapter.items[position] as ComicConBean
            // The progress bar is shown before the request; only a success reply clears it.
            bean.showProgressBar = true
            adapter.notifyItemChanged(position)
            mPosition = position
            // A like of null counts as not liked, so the tap sends an add-like request.
            if (bean.like == true) {
                // bean.id must be non-null here; `!!` throws otherwise.
                comicCancelLike(bean.id!!)
            } else {
                comicAddLike(bean.id!!)
            }
        }
    }

    /**
     * 添加点赞
     */

    private fun comicAddLike(id: String) {
        viewModelScope.launch {
            runCatching {
                dataSource.comicAddLike(id).await()
            }.onSuccess {
                // The row is looked up through the id sent when the reply arrives, not through
                // mPosition. Only a success reply resets mPosition to -1; if the call throws, the
                // row keeps its progress bar and mPosition keeps its value.
                if (it.code == "0") {
                    val index = adapter.items.indexOfFirst { item -> (item as? ComicConBean)?.id == id }
                    if (index > -1) {
                        val bean = (adapter.items[index] as ComicConBean)
                        bean.showProgressBar = false
                        bean.like = true
                        // A null likeNum stays null; 5 becomes 6.
                        bean.likeNum = bean.likeNum?.plus(1)
                        adapter.notifyItemChanged(index)
                    }
                } else {
                    ToastUtils.showShort(it.message)
                }
                mPosition = -1
            }
        }
    }

    /**
     * 取消点赞
     */
    private fun comicCancelLike(id: String) {
        viewModelScope.launch {
            runCatching {
                dataSource.comicCancelLike(id).await()
            }.onSuccess {
                // This mirrors comicAddLike, but sets like to false and lowers likeNum, so 6
                // becomes 5.
                if (it.code == "0") {
                    val index = adapter.items.indexOfFirst { item -> (item as? ComicConBean)?.id == id }
                    if (index > -1) {
                        val bean = (adapter.items[index] as ComicConBean)
                        bean.showProgressBar = false
                        bean.like = false
                        bean.likeNum = bean.likeNum?.minus(1)
                        adapter.notifyItemChanged(index)
                    }
                } else {
                    ToastUtils.showShort(it.message)
                }
                mPosition = -1
            }
        }
    }

    /**
     *
     * 漫展信息
     */
    private fun comicInfo() {
        // With size 20 and the current page, page 1 fetches the first batch; the sort, city and
        // keyword keys are always sent, even when empty.
        val map = mutableMapOf<String, Any>(
            "page" to page,
            "size" to 20,
            "sortType" to sort,
            "city" to city,
            "keyword" to keyWord
        ).apply {
            endTime?.let { put("endDate", it) }

            startTime?.let { put("startDate", it) }
        }
        viewModelScope.launch {
            runCatching {
                dataSource.comicConInfo(map).await()
            }.onSuccess {
                // Page 1 replaces the list and ends the refresh; later pages append and end the
                // load-more.
                if (page == 1) {
                    adapter.submitList(it.data)
                    smartRefresh?.refreshTheState(it.data)
                } else {
                    adapter.addAll(it.data)
                    smartRefresh?.loadMoreState(it.data)
                }
            }.onFailure {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again: if page 3 fails, page goes back to 2 and the next load-more requests
                // 3 again. Both finish calls stop whichever indicator is running.
                if (page > 1) page -= 1
                smartRefresh?.finishRefresh()
                smartRefresh?.finishLoadMore()
            }
        }
    }

    /**
     * 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun comicConEvent(ev: ComicConLikeEvent) {
        // The like state and count are copied from the event's bean onto the remembered row,
        // whatever that row's id is.
        if (mPosition > -1) {
            val bean = (adapter.items[mPosition] as ComicConBean)
            bean.like = ev.comicConBean.like
            bean.likeNum = ev.comicConBean.likeNum
            adapter.notifyItemChanged(mPosition)
        }
    }

    /**
     * 热门，省和城市
     */
    fun comicHotCity() {
        // On success the whole result goes to observers; a failed call leaves hotCityResult
        // unchanged.
        viewModelScope.launch {
            runCatching {
                dataSource.comicHotCity().await()
            }.onSuccess {
                hotCityResult.postValue(it)
            }
        }
    }

    /**
     * Same pattern as comicHotCity: the result is published to provinceAndCityResult, and a
     * failure posts nothing.
     */
    fun comicProvinceAndCity() {
        viewModelScope.launch {
            runCatching {
                dataSource.comicProvinceAndCity().await()
            }.onSuccess {
                provinceAndCityResult.postValue(it)
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Setting page to 1 makes comicInfo replace the list instead of appending to it.
        page = 1
        comicInfo()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // The page is raised before the request; comicInfo lowers it again if the call fails.
        page += 1
        comicInfo()
    }
}
