/*
 * Runs a paged list of LogModel rows and the follow buttons on each row. onCreate wires the row
 * clicks, and onRefresh and onLoadMore set the shared page counter before calling command, which
 * fetches from url and fills the adapter. addFollow and removeFollow change one row by its adapter
 * position after the server replies with code "0". The value of iTitle decides which id a row uses
 * and what the second button does.
 */
package com.fenrolor.android.viewmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.app.home.adapter.RelationAdapter
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.bean.FoundRequest
import com.fenrolor.android.bean.evnet.EventMessage
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.IDataSourceRepository
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import rxhttp.onStart
import unnamed.DensityUtils
import org.greenrobot.eventbus.EventBus
import unnamed.PopupClickListener

class RelationViewModel(application: Application, dataSource: IDataSourceRepository) :
    IBaseViewModel(application, dataSource) {
    /**
     * Rows are read back by position and cast to LogModel, so every item in this adapter must be a
     * LogModel.
     */
    val adapter = RelationAdapter()

    //title
    var iTitle by Delegates.observable("") { property, oldValue, newValue ->
        setTitle(newValue)
    }

    //userId
    var userId: String = ""

    //请求url
    var url: String = ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setContainerBackground(R.color.bg_layout)
        adapter.addOnItemChildClickListener(R.id.iv_1) { _, _, position ->
            val model = adapter.items[position] as LogModel
            // When the title is the literal 粉丝 the row's tdId is opened, and followTdId is opened
            // on any other title.
            UserDetailActivity.launch(if (TextUtils.equals(iTitle, "粉丝")) model.tdId else model.followTdId, adapter.context as Activity)
        }.addOnItemChildClickListener(R.id.tv_2) { _, _, position ->
            val model = adapter.items[position] as LogModel
            if (TextUtils.equals(iTitle, getString(R.string.text_friends))) {
                // On the friends title, a row that removeFollow has flagged as deleted ignores the
                // tap. addFollow clears that flag so the row can be tapped again.
                if (!model.isDeleteFlag) {
                    val popup = CommentPopup.getInstance().createDeleteBuddyWindow(context, DensityUtils.decode(model.nickname), object : PopupClickListener() {
                        override fun onRightClick(v: View) {
                            super.onRightClick(v)
                            showDialog()
                            removeFollow(position, model.followTdId)
                        }
                    })
                    popup.showPopupWindow()
                }
            } else {
                // On any other title the button toggles: a followed row is unfollowed and any
                // other row is followed, using the same id choice as the avatar click.
                val tdId = if (TextUtils.equals(iTitle, "粉丝")) model.tdId else model.followTdId
                if (model.isFollow())
                    removeFollow(position, tdId)
                else
                    addFollow(position, tdId)
            }

        }
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // The page is advanced before the request, so the first load-more after a refresh asks for
        // page 2.
        ++page
        command()
    }

    override fun onRefresh() {
        super.onRefresh()
        page = 1
        command()
    }

    fun command() {
        val request = FoundRequest()
        request.page = page.toString()
        request.userId = userId
        viewModelScope.launch {
            val await = dataSource.command(url, request)
            runCatching {
                await.await()
            }.onSuccess {
                // Only code "0" counts as success; any other code, or a failed request, leaves the
                // list untouched and ends the refresh or load-more as failed.
                if (it.code == "0") {
                    // Page 1 replaces the whole list and reports through refreshTheState, while
                    // later pages append and report through loadMoreState.
                    if (page == 1) {
                        adapter.submitList(it.data)
                        smartRefresh?.refreshTheState(it.data)
                    } else {
                        adapter.addAll(it.data)
                        smartRefresh?.loadMoreState(it.data)
                    }
                } else {
                    finishFailedPage()
                    ToastUtils.showShort(it.message)
                }

            }.onFailure {
                finishFailedPage()
            }
        }
    }

    /**
     * Page 1 means a refresh is pending, so the refresh is ended as failed. Any higher page ends
     * the load-more instead.
     */
    private fun finishFailedPage() {
        if (page == 1) smartRefresh?.finishRefresh(false) else smartRefresh?.finishLoadMore(false)
    }

    /**
     * 添加关注
     */
    fun addFollow(position: Int, followTdId: String) {
        viewModelScope.launch {
            val await = dataSource.addFollow(followTdId)

            runCatching {
                await.await()
            }.onSuccess {
                if (it.code == "0") {
                    (adapter.items[position] as LogModel).setFollow(true)
                    (adapter.items[position] as LogModel).isDeleteFlag = false
                    // Only this position is redrawn, after its follow state is set and its deleted
                    // flag is cleared.
                    adapter.notifyItemChanged(position)
                } else
                    ToastUtils.showShort(it.message)
            }
        }
    }

    /**
     * 取消关注
     */
    fun removeFollow(position: Int, followTdId: String) {
        viewModelScope.launch {
            // The loading dialog appears as the request starts, and both the success path and the
            // failure path dismiss it.
            val await = dataSource.removeFollow(followTdId).onStart {
                showDialog()
            }

            runCatching {
                await.await()
            }.onSuccess {
                dismissDialog()
                if (it.code == "0") {
                    (adapter.items[position] as LogModel).setFollow(false)
                    (adapter.items[position] as LogModel).isDeleteFlag = true
                    // On the friends title the row is removed from the list. On other titles it
                    // stays and is redrawn with follow cleared.
                    if (iTitle == getString(R.string.text_friends))
                        adapter.remove(adapter.items[position])
                    else
                        adapter.notifyItemChanged(position)

                    // An EventMessage with code 6 and no payload is posted after every successful
                    // unfollow.
                    EventBus.getDefault().post(EventMessage(6, null))
                } else
                    ToastUtils.showShort(it.message);
            }.onFailure {
                dismissDialog()
            }
        }
    }
}
