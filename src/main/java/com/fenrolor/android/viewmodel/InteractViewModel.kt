/*
 * Drives the interaction list screen: it loads paged interaction items into a HuDongAdapter and
 * lets the user reply, like or follow from each row. The refresh and load-more commands set page
 * and then call getData, which replaces the list on page 1 and appends on later pages. Avatar,
 * image and text clicks are passed on through the SingleLiveEvent fields. Reply clicks open a
 * CommentPopup reply window, and its text flows through showPopupReply into sendReq; all row
 * handlers are attached in onCreate.
 */
package com.fenrolor.android.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.fenrolor.android.R
import com.fenrolor.android.app.home.adapter.HuDongAdapter
import com.fenrolor.android.app.home.model.HuDongModel
import com.fenrolor.android.base.loadMoreState
import com.fenrolor.android.base.refreshTheState
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.popup.ReplyWindow
import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.utils.DataUtils
import kotlinx.coroutines.launch
import unnamed.BindingCommand

/**
 *
 * 互动
 */
class InteractViewModel : BasicViewModel {

    constructor(repository: DataSourceRepository) : super(repository)

    /**
     * Shared by the loader and every click handler. Handlers read adapter.items by the clicked
     * position, so they see whatever list getData last submitted or appended.
     */
    val adapter = HuDongAdapter()
    val logoClick = SingleLiveEvent<HuDongModel>()//头像点击
    val returnAndContent = SingleLiveEvent<HuDongModel>()//右侧图片、正文点击

    val refreshTheMessage = SingleLiveEvent<Void>()//通知刷新消息

    /**
     * Posts a reply of the given type, 1 for a post or 2 for a card as chosen in showPopupReply,
     * and awaits the result on viewModelScope.
     */
    fun sendReq(type: Int, req: Map<String, Any>) {
        viewModelScope.launch {
            val request = dataSource.postOrDynamicCommentAddition(type, req)
            runCatching {
                request.await()
            }.onSuccess {
                // Only a success code closes the reply window and refreshes the list. Any other
                // code keeps the window open and shows the server message, and a thrown request is
                // caught by runCatching and shows nothing.
                if (it.code == SUCCESS_CODE) {
                    CommentPopup.getInstance().dismissReplyWindow()
                    ToastUtils.showShort("回复成功")
                    refreshLayout?.autoRefresh()
                } else {
                    ToastUtils.showLong(it.message)
                }
            }
        }
    }

    /**
     * Opens the reply window. On submit, the typed text is sent as "context" with relationId and
     * either "trendsId" for type 1 or "cardId" for type 2, plus "replyUserId" only when one is
     * given.
     */
    private fun showPopupReply(type: Int, relationId: String, trendsORcardId: String, replyUserId: String?) {
        CommentPopup.getInstance().createReplyWindow(context, object : ReplyWindow.OnCommentActionListener {
            override fun onContent(content: String?) {
                // A LinkedHashMap keeps keys in insertion order; for example, type 2 with
                // replyUserId "u9" yields context, relationId, cardId, replyUserId.
                val req: MutableMap<String, String> = LinkedHashMap()
                // Any type other than 1 or 2 sends an empty map; the handlers in onCreate pass
                // only 1 or 2.
                if (type == 1) {
                    if (replyUserId == null) {
                        // content is forced non-null, so a null from the window throws instead of
                        // sending.
                        req["context"] = content!!
                        req["relationId"] = relationId
                        req["trendsId"] = trendsORcardId
                    } else {
                        req["context"] = content!!
                        req["relationId"] = relationId
                        req["trendsId"] = trendsORcardId
                        req["replyUserId"] = replyUserId
                    }
                } else if (type == 2) {
                    if (replyUserId == null) {
                        req["context"] = content!!
                        req["relationId"] = relationId
                        req["cardId"] = trendsORcardId
                    } else {
                        req["context"] = content!!
                        req["relationId"] = relationId
                        req["cardId"] = trendsORcardId
                        req["replyUserId"] = replyUserId
                    }
                }
                sendReq(type, req)//回复类型 1动态回复 2名片回复
            }
        }).showPopupWindow()
    }

    /**
     * Resets to the first page so getData replaces the list rather than appending to it.
     */
    val onRefreshCommand = BindingCommand<Boolean> {
        page = 1
        getData()
    }

    val onLoadMoreCommand = BindingCommand<Boolean> {
        // The page is bumped before the request and undone when it throws, so a failed load
        // asks for that page again on the next try.
        page++
        getData()
    }


    /**
     * Fetches whatever page is current, so callers must set page first, as both commands do.
     */
    fun getData() {
        viewModelScope.launch {
            val request = dataSource.interactiveLists(page)
            runCatching {
                request.await()
            }.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    // Page 1 replaces the whole list and settles the refresh state. Later pages
                    // append and settle the load-more state, both from the same returned data.
                    if (page == 1) {
                        adapter.submitList(it.data)
                        refreshLayout?.refreshTheState(it.data)
                    } else {
                        adapter.addAll(it.data)
                        refreshLayout?.loadMoreState(it.data)
                    }
                }
                // Runs after every returned response, whatever its code, but not when the request
                // throws.
                refreshTheMessage.clear()
            }.onFailure {
                // Page is never stepped below 1, so a failed refresh simply asks for page 1 again.
                if (page > 1) page--
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        DataUtils.emptyViewBind(context, adapter)

        // Each handler looks up the row by position at click time and passes that item on, or acts
        // on it.
        adapter.addOnDebouncedChildClick(R.id.iv_logo) { _, _: View, position: Int ->
            val item = adapter.items[position]
            logoClick.postValue(item)
        }.addOnDebouncedChildClick(R.id.tv_gaunzhu) { _, _: View, position: Int ->
            val item = adapter.items[position]
            // The row is marked followed only after a success code; any other result leaves it
            // unchanged.
            dataSource.addFollow(item.otherTdId, object : DataCallbackImp<BaseResults<String>>() {
                override fun onSuccess(t: BaseResults<String>) {
                    if (t.code == SUCCESS_CODE) {
                        item.setIsFollow(true)
                        adapter.notifyItemChanged(position)
                    }
                }
            })
        }.addOnDebouncedChildClick(R.id.area_huifu) { _, _: View, position: Int ->

            val item = adapter.items[position]

            // An empty or "0" commentRelationId makes commentId the relation with no reply user.
            // Otherwise commentRelationId is the relation and the row's tdId is sent as
            // replyUserId. Example: type 3, commentRelationId "0", commentId "c5" gives
            // showPopupReply(2, "c5", cardId, null).
            var commentRelationId = item.commentRelationId
            // Type 3 rows reply against a card with reply type 2. Every other type replies against
            // a post with trendsId and reply type 1.
            if (item.type == 3) {
                if (TextUtils.isEmpty(commentRelationId) || "0" == commentRelationId) {//false  commentId
                    commentRelationId = item.commentId
                    val cardId = item.cardId
                    showPopupReply(2, commentRelationId, cardId, null)
                } else {//true  commentRelationId 回复userId
                    //点击回复1   评论ID，回复 2 评论关系ID、回复人id
                    commentRelationId = item.commentRelationId
                    val cardId = item.cardId
                    showPopupReply(2, commentRelationId, cardId, item.tdId)
                }
            } else {
                if (TextUtils.isEmpty(commentRelationId) || "0" == commentRelationId) {//false  commentId
                    commentRelationId = item.commentId
                    val trendsId = item.trendsId
                    showPopupReply(1, commentRelationId, trendsId, null)
                } else {//true  commentRelationId 回复userId
                    //点击回复1
                    //评论ID，回复 2 评论关系ID、回复人id
                    commentRelationId = item.commentRelationId
                    val trendsId = item.trendsId
                    showPopupReply(1, commentRelationId, trendsId, item.tdId)
                }
            }
        }.addOnDebouncedChildClick(R.id.iv_right
        ) { _, _: View, position: Int -> returnAndContent.postValue(adapter.items[position]) }
            .addOnDebouncedChildClick(R.id.tv_content) { _, _: View, position: Int ->
                returnAndContent.postValue(adapter.items[position])
            }
            .addOnDebouncedChildClick(R.id.area_zan
            ) { _, _: View, position: Int ->

                val item = adapter.items[position]
                // Only types 3 and 4 have a like call, so a tap on any other type does nothing.
                when (item.type) {
                    3 -> viewModelScope.launch {
                        // The current likeFlag is sent as it stands and is forced non-null, so a
                        // row without a flag throws here.
                        val request = dataSource.postsCommentAddOrUnLike(item.likeFlag!!, item.commentId)
                        runCatching {
                            request.await()
                        }.onSuccess {
                            if (it.code == SUCCESS_CODE) {
                                // The flag flips locally only on a success code: true becomes
                                // false, and the row is redrawn.
                                item.likeFlag = !item.likeFlag!!
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                    4 -> viewModelScope.launch {
                        val request = dataSource.dynamicallyCommentAddOrUnLike(item.likeFlag!!, item.commentId)
                        runCatching {
                            request.await()
                        }.onSuccess {
                            if (it.code == SUCCESS_CODE) {
                                item.likeFlag = !item.likeFlag!!
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }

    }
}
