/*
 * Backs a dynamic search screen: assigning keyword runs a search whose result fills a tag header,
 * a user adapter and an item adapter, and sets the visibility flags the layout binds to. onCreate
 * wires click handlers on both adapters that open detail screens or send follow and like requests,
 * then patch the tapped model and redraw its row. onLoadMore appends further item pages for the
 * same keyword through the shared page counter, which each keyword change resets to 2. An EventBus
 * subscriber copies like flags and counts sent from elsewhere into matching items.
 */
package com.fenrolor.android.viewmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.activity.DynamicDetailActivity
import com.fenrolor.android.activity.DynamicSearchUserActivity
import com.fenrolor.android.activity.DynamicTagActivity
import com.fenrolor.android.activity.VideoDetailActivity
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.app.home.adapter.search.SearchItemAdapter
import com.fenrolor.android.app.home.adapter.search.SearchUserAdapter
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.bean.SearchResultBean
import com.fenrolor.android.bean.evnet.EventMessage
import com.fenrolor.android.source.IDataSourceRepository
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import rxhttp.onStart
import unnamed.BindingCommand
import unnamed.Keep2
import unnamed.LoginHelper
import org.greenrobot.eventbus.Subscribe

@Keep2
class DynamicSearchViewModel(application: Application, repository: IDataSourceRepository) : IBaseViewModel(application, repository) {

    val refreshVisibility = ObservableBoolean(true)
    val noDataVisibility = ObservableBoolean(false)
    val tagVisibility = ObservableBoolean(false)
    val tagName = ObservableField("")
    val tagCount = ObservableField("")
    /**
     * Id of the first tag from the latest search that returned tags; onGoCommand reads it, and it
     * has no value until such a search succeeds.
     */
    private lateinit var tagId: String
    val userVisibility = ObservableBoolean(false)
    val userAdapter = SearchUserAdapter()
    val itemAdapter = SearchItemAdapter()
    /**
     * Delegates.observable runs its callback after every assignment, even of an equal value, so
     * setting keyword always resets paging to 2 and starts a new search.
     */
    var keyword by Delegates.observable("") { _, _, _ ->
        page = 2
        search()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        page = 2
        // A row click opens the profile of the tapped user, passing its id as a string.
        userAdapter.setOnDebouncedItemClick { _, _, position ->
            UserDetailActivity.launch(userAdapter.items[position].id.toString(), userAdapter.context as Activity)
        }.addOnDebouncedChildClick(R.id.tv_2) { _, _, position ->
            if (LoginHelper.needLogin()) {
                LoginHelper.toLogin(userAdapter.context)
            } else {
                val model = userAdapter.items[position]
                viewModelScope.launch {
                    val userId = model.id.toString()
                    // isFollow is read before the request, so the call chosen, the flip on success
                    // and the failure message all use the state at tap time. Example: a followed
                    // user gets removeFollow and, on code "0", ends up unfollowed.
                    val isFollow = model.isFollow
                    val query = if (isFollow) dataSource.removeFollow(userId).onStart { showDialog() }
                    else dataSource.addFollow(userId).onStart { showDialog() }
                    // A failed await is caught; the dialog opened in onStart is closed and a
                    // message is shown when the request throws.
                    runCatching {
                        query.await()
                    }.onSuccess {
                        dismissDialog()
                        // Only code "0" counts as success; any other code leaves the model as it
                        // was and shows the follow or unfollow failure message that matches
                        // isFollow.
                        if (it.code == "0") {
                            model.isFollow = !isFollow
                            userAdapter.notifyItemChanged(position)
                        } else {
                            if (isFollow) ToastUtils.showShort("取消关注失败，请重试！")
                            else ToastUtils.showShort("关注失败，请重试！")
                        }
                    }.onFailure {
                        dismissDialog()
                        if (isFollow) ToastUtils.showShort("取消关注失败，请重试！")
                        else ToastUtils.showShort("关注失败，请重试！")
                    }
                }
            }
        }
        itemAdapter.setOnItemClickListener { _, _, position ->
            val item = itemAdapter.items[position]
            if (item.type == 1) {
                VideoDetailActivity.launch(itemAdapter.context, item)
            } else {
                DynamicDetailActivity.launch(item, itemAdapter.context)
            }
        }.addOnItemChildClickListener(R.id.tv_zan) { _, _, position ->
            if (LoginHelper.needLogin()) {
                LoginHelper.toLogin(itemAdapter.context)
            } else {
                val model = itemAdapter.items[position]
                viewModelScope.launch {
                    val id = model.id
                    val likeFlag = model.likeFlag
                    // The same request is sent whether the item is liked or not; the local toggle
                    // is decided by likeFlag as read at tap time.
                    val query = dataSource.dynamicLikeCancel(id)
                    runCatching {
                        query.await()
                    }.onSuccess {
                        if (it.code == "0") {
                            // Example: an unliked item with likeNum 5 becomes liked with 6, and a
                            // liked item with 5 drops to 4. A failed await or a code other than
                            // "0" leaves the item untouched.
                            if (!likeFlag) {
                                model.likeFlag = true
                                model.likeNum = model.likeNum + 1
                            } else {
                                model.likeFlag = false
                                model.likeNum = model.likeNum - 1
                            }
                            itemAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        viewModelScope.launch {
            // Asks for 20 items per page for the current keyword with orderType 0; after each
            // keyword change the first request uses page 2.
            val map = mapOf(
                "page" to page,
                "size" to 20,
                "keyWord" to keyword,
                "orderType" to 0,
            )
            val query = dataSource.getDynamic(map)
            runCatching {
                query.await()
            }.onSuccess {
                if (it.code == "0") {
                    // page advances only on code "0", so a page that failed or was rejected is
                    // requested again on the next load more.
                    page++
                    itemAdapter.addAll(it.data)
                    smartRefresh?.apply {
                        // loadMoreState gets the new page data to settle the footer; when
                        // smartRefresh is null no footer update happens at all.
                        this.loadMoreState(it.data)
                    }
                } else {
                    smartRefresh?.finishLoadMore(false)
                }
            }.onFailure {
                smartRefresh?.finishLoadMore(false)
            }
        }
    }

    fun search() {
        viewModelScope.launch {
            val query = dataSource.dynamicSearch(keyword).onStart { showDialog() }
            runCatching {
                query.await()
            }.onFailure {
                dismissDialog()
                ToastUtils.showShort("搜索失败，请重试！")
            }.onSuccess {
                dismissDialog()
                // data is cast straight to SearchResultBean; the response code is not checked on
                // this path.
                with(it.data as SearchResultBean) {
                    // With tags, users and trends all null or empty the list area is hidden and
                    // the no-data view shown; otherwise each section is set on its own.
                    if (tags.isNullOrEmpty() && users.isNullOrEmpty() && trends.isNullOrEmpty()) {
                        refreshVisibility.set(false)
                        noDataVisibility.set(true)
                    } else {
                        refreshVisibility.set(true)
                        noDataVisibility.set(false)
                        //tag
                        if (tags.isNullOrEmpty()) {
                            tagVisibility.set(false)
                        } else {
                            tagVisibility.set(true)
                            // Only the first tag feeds the header and onGoCommand.
                            val tag = tags.getOrNull(0)
                            tagId = tag?.id.toString()
                            tagName.set(tag?.name)
                            tagCount.set(tag?.getViews())
                        }
                        //user
                        if (!users.isNullOrEmpty()) {
                            userAdapter.submitList(users)
                            userVisibility.set(true)
                        } else {
                            // Submitting an empty list clears users left from the previous
                            // keyword.
                            userAdapter.submitList(arrayListOf())
                            userVisibility.set(false)
                        }
                        //item
                        convertTrends()?.let { list -> itemAdapter.submitList(list) }
                    }
                }
            }
        }
    }

    val onGoCommand = BindingCommand<Boolean> {
        // Opens the tag screen with the keyword and the first tag's count, id and name stored by
        // the latest search.
        DynamicTagActivity.launch(userAdapter.context, keyword, tagCount.get()!!, tagId, tagName.get()!!)
    }

    val onUserCommand = BindingCommand<Boolean> {
        // Opens the full user search for the current keyword.
        DynamicSearchUserActivity.launch(userAdapter.context, keyword)
    }

    /**
     * Delivered on the main thread, where the adapter notifications below have to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUI(ev: EventMessage<LogModel>) {
        // Only type 4 events are handled: each item whose id matches the event's model takes its
        // likeFlag and likeNum, and the whole list is redrawn once per match.
        if (ev.type == 4) {
            itemAdapter.items.forEach {
                if (it.id == ev.data?.id) {
                    it.likeFlag = ev.data.likeFlag
                    it.likeNum = ev.data.likeNum
                    itemAdapter.notifyDataSetChanged()
                }
            }
        }
    }

}
