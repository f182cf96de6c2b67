/*
 * Backs a post details screen: the post is held as a LogModel in userInfo, and data-binding
 * observables and three list adapters show its header, media banner, co-creators and comments.
 * View clicks go through onViewClickCommand to the follow, like, collect, group, share, comment
 * and settings actions. Each network action launches in viewModelScope, awaits the result inside
 * runCatching and changes the held model only when the response code is "0", then republishes it
 * so bindings refresh. onRefresh resets paging and reloads details and comments, while onLoadMore
 * fetches the next page. The model's id and tdId are read with !! as request keys, so userInfo
 * must be filled in before onCreate or onRefresh run.
 */
package com.fenrolor.android.viewmodel

import android.app.Activity
import android.app.Application
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.adapter.DongtaiBannerAdapter
import com.fenrolor.android.adapter.VideoCoCreationAdapter
import com.fenrolor.android.adapter.comments.LevelOneCommentaryAdapter
import com.fenrolor.android.app.home.activity.CollectionDetailActivity
import com.fenrolor.android.app.home.activity.CreateTuWenActivity
import com.fenrolor.android.app.home.activity.PhotoPreviewActivity
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.app.home.model.DynamicTagModel
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bean.CommentBean
import com.fenrolor.android.bean.JoinUser
import com.fenrolor.android.bean.evnet.DeleteWorkEvent
import com.fenrolor.android.bean.evnet.EditMessageEvent
import com.fenrolor.android.bean.evnet.EventMessage
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.dialog.CommonDialogFragment
import com.fenrolor.android.dialog.ShareDialog
import com.fenrolor.android.dialog.ViewAuthDialog
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.IDataSourceRepository
import com.fenrolor.android.utils.GroupUtils
import com.fenrolor.android.bind
import com.tencent.imsdk.v2.V2TIMGroupInfo
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import rxhttp.onStart
import unnamed.BindingCommand
import unnamed.DialogCallback
import org.greenrobot.eventbus.EventBus
import unnamed.GroupCallback
import unnamed.Keep2
import unnamed.LogUtils
import unnamed.LoginHelper
import org.greenrobot.eventbus.Subscribe

@Keep2
class DynamicDetailsViewModel(application: Application, repository: IDataSourceRepository) :
    IBaseViewModel(application, repository) {
    /**
     * Starts with an empty LogModel rather than null, so the !! reads succeed before the first
     * fetch; fetchUserInfo replaces it with the server's model.
     */
    val userInfo = ObservableField<LogModel?>(LogModel())
    /**
     * Driven by onScrollChangeCommand, which stores the scroll value it receives unchanged.
     */
    val headerAlph = ObservableFloat(0f)
    val bannerAdapter: DongtaiBannerAdapter = DongtaiBannerAdapter(ArrayList())
    /**
     * Besides listing co-creators, this adapter's context is used across the class to launch
     * activities and show dialogs, cast to Activity or AppCompatActivity.
     */
    val coCreationAdapter: VideoCoCreationAdapter = VideoCoCreationAdapter(false)
    val commentsAdapter: LevelOneCommentaryAdapter = LevelOneCommentaryAdapter()
    val coCreationVisibility: ObservableBoolean = ObservableBoolean(false)
    val collectionVisibility: ObservableBoolean = ObservableBoolean(false)
    val groupVisibility: ObservableBoolean = ObservableBoolean(false)
    val errorViewVisibility: ObservableBoolean = ObservableBoolean(false)
    /**
     * Stays at this default unless fetchUserInfo gets code "1" with a nested code of "1", "2" or
     * "3".
     */
    val errorIcon: ObservableInt = ObservableInt(R.mipmap.ic_error_off)
    val errorContent: ObservableField<String> = ObservableField("")
    val errorLoginVisibility: ObservableBoolean = ObservableBoolean(false)
    /**
     * collectIcon and likeIcon are switched only through toggleCollect and toggleLike, after a
     * successful fetch or toggle.
     */
    val collectIcon = ObservableInt(R.mipmap.collect_grey)
    val likeIcon = ObservableInt(R.mipmap.like_grey)
    /**
     * Holds the first group entity of the last successful fetch; group() reads its groupCode.
     */
    val groupInfo = ObservableField(LogModel.GroupEntity())
    /**
     * Posted with the post's tags after each successful detail fetch.
     */
    val tagEvent = SingleLiveEvent<List<DynamicTagModel>>()
    val onScrollChangeCommand: BindingCommand<Float> = BindingCommand { s ->
        headerAlph.set(s)
    }

    /**
     * Dispatches on the clicked view id, and ids that match no branch do nothing. Follow, like,
     * collect, share and comment first check login and send the user to the login screen instead
     * of acting.
     */
    val onViewClickCommand: BindingCommand<Int> = BindingCommand { viewId: Int? ->
        if (viewId == R.id.iv_logo || viewId == R.id.tv_name) {
            // tdId identifies the post's author, whose profile is opened from the avatar or name.
            val tdId = userInfo.get()!!.tdId
            UserDetailActivity.launch(tdId, coCreationAdapter.context as Activity)
        } else if (viewId == R.id.bt_setting) {
            settings()
        } else if (viewId == R.id.tv_concern) {
            LogUtils.log("Dev >>> 关注")
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(coCreationAdapter.context)
            } else {
                concern()
            }
        } else if (viewId == R.id.area_like) {
            LogUtils.log("Dev >>> 点赞")
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(coCreationAdapter.context)
            } else {
                like()
            }
        } else if (viewId == R.id.area_collect) {
            LogUtils.log("Dev >>> 收藏")
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(coCreationAdapter.context)
            } else {
                collect()
            }
        } else if (viewId == R.id.llGroup) {
            group()
        } else if (viewId == R.id.tv_collection) {
            // userCollection is read with !!; collectionVisibility is true only after
            // fetchUserInfo saw a non-null userCollection.
            val logModel = userInfo.get()
            val entity = logModel!!.userCollection
            CollectionDetailActivity.start(
                coCreationAdapter.context,
                entity.id, entity.collectionName
            )
        } else if (viewId == R.id.share_iv) {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(coCreationAdapter.context)
            } else {
                val dialog = ShareDialog.newInstance(userInfo.get(), null, null, false, true)
                dialog.show((coCreationAdapter.context as AppCompatActivity).getSupportFragmentManager(), "")
            }
        } else if (viewId == R.id.error_login) {
            // Sends the user to log in and closes this screen, so the post is loaded again when
            // the screen is reopened.
            LoginHelper.toLogin(coCreationAdapter.context)
            finish()
        } else if (viewId == R.id.ll_comment) {
            if (LoginHelper.isLogin()) {
                val popup: CommentPopup = CommentPopup.getInstance()
                // Same call as the reply handler in onCreate, but with "0" in the slots where that
                // handler passes the comment's id and tdId.
                popup.createCommentWindow(context, "0", userInfo.get()!!.id, "0").showPopupWindow()
            } else {
                LoginHelper.toLogin(coCreationAdapter.context)
            }
        }
    }

    //添加收藏或者取消收藏
    private fun collect() {
        // The branch follows the current isCollect flag. For example, a collected post with
        // collectCount 5 becomes uncollected with a count of 4 and the grey icon.
        val logModel = userInfo.get()
        if (logModel!!.isCollect) {
            viewModelScope.launch {
                //取消收藏
                val resultAwait = dataSource.dynamicRemoveCollect(logModel.id)
                // A failed request is swallowed: no state changes and no message is shown.
                runCatching {
                    resultAwait.await()
                }.onSuccess { it ->
                    if (it.code == "0") {
                        logModel.setCollect(false)
                        logModel.collectCount -= 1

                        // ObservableField.set notifies only when the value differs, and this is
                        // the same instance, so notifyChange is needed for bindings to see the new
                        // count.
                        userInfo.set(logModel)
                        userInfo.notifyChange()

                        toggleCollect(logModel.collect)

                        // Posted only after a successful server change, so other subscribers never
                        // see a state the server rejected.
                        EventBus.getDefault().post(EventMessage(4, null))
                    }
                }
            }
        } else {
            viewModelScope.launch {
                //添加收藏
                val resultAwait = dataSource.dynamicAddCollect(logModel.id)
                runCatching {
                    resultAwait.await()
                }.onSuccess { it ->
                    if (it.code == "0") {
                        logModel.setCollect(true)
                        logModel.collectCount += 1

                        userInfo.set(logModel)
                        userInfo.notifyChange()

                        toggleCollect(logModel.collect)

                        EventBus.getDefault().post(EventMessage(4, null))
                    }
                }
            }
        }
    }


    /**
     * 关注/取关
     */
    private fun concern() {
        // Unlike like and collect, this path shows a loading dialog when the request starts and
        // dismisses it on both success and failure.
        val logModel = userInfo.get()
        if (logModel!!.isFollow()) { //已关注状态下
            viewModelScope.launch {
                val resultAwait = dataSource.removeFollow(logModel.tdId)
                    .onStart { showDialog() }
                runCatching {
                    resultAwait.await()
                }.onFailure {
                    dismissDialog()
                }.onSuccess {
                    dismissDialog()
                    if (it.code == "0") {
                        logModel.setFollow(false)
                        // updateInfo republishes the same instance so bound views pick up the new
                        // follow state.
                        updateInfo(logModel)

                        EventBus.getDefault().post(EventMessage(6, null))
                    }
                }
            }
        } else { //未关注
            viewModelScope.launch {
                //开启关注
                val resultAwait = dataSource.addFollow(logModel.tdId)
                    .onStart { showDialog() }
                runCatching {
                    resultAwait.await()
                }.onFailure {
                    dismissDialog()
                }.onSuccess {
                    dismissDialog()
                    if (it.code == "0") {
                        logModel.setFollow(true)
                        updateInfo(logModel)

                        EventBus.getDefault().post(EventMessage(6, null))
                    }
                }
            }
        }
    }

    /**
     * 当前动态权限设置
     */
    fun editTrends() {
        // Sends whatever auth and blacklist flag the model holds at call time. settings() writes
        // the new values into the model before calling here.
        viewModelScope.launch {
            val logModel = userInfo.get()
            val resultAwait = dataSource.editTrendAuth(
                logModel!!.id, logModel.auth,
                logModel.isBlackListCommentFlag
            )
            runCatching {
                resultAwait.await()
            }.onSuccess {
                if (it.code == "0") {
                    ToastUtils.showShort("保存成功")
                } else {
                    // On a non-"0" code the server's own message is shown.
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * The page is read when the coroutine runs. Page 1 replaces the list and later pages append,
     * so a refresh then one load-more gives submitList for page 1 and addAll for page 2.
     */
    private fun getComments() {
        viewModelScope.launch {
            val id = userInfo.get()!!.id
            val currentPage: Int = page
            val resultAwait = dataSource.getComments(id, "0", currentPage)
            runCatching {
                resultAwait.await()
            }.onSuccess {
                if (it.code == "0") {
                    if (page == 1) {
                        commentsAdapter.submitList(it.data)
                    } else {
                        commentsAdapter.addAll(it.data)
                    }
                }
                // Both finishes are chained on success and on failure, so the refresh or load-more
                // spinner stops either way. A null smartRefresh skips them.
                smartRefresh?.finishRefresh()?.finishLoadMore()
            }.onFailure {
                smartRefresh?.finishRefresh()?.finishLoadMore()
            }
        }
    }

    /**
     * 加入群聊相关
     */
    private fun group() {
        // Flow: getAddGroupList reports membership in onGroupList. A member opens the chat at
        // once. Otherwise getGroupInfo leads to onGroupInfo, which joins, and onAddGroup opens the
        // chat. Every error callback shows the error text.
        val groupId = groupInfo.get()!!.groupCode
        GroupUtils.getAddGroupList(groupId, object : GroupCallback() {
            override fun onAddGroup(info: V2TIMGroupInfo) {
                super.onAddGroup(info)
                GroupUtils.startActivity(coCreationAdapter.context as Activity, info.getGroupID())
            }

            override fun onAddGroupError(error: Int, errormsg: String) {
                super.onAddGroupError(error, errormsg)
                ToastUtils.showShort(errormsg)
            }

            override fun onGroupError(error: Int, errormsg: String) {
                super.onGroupError(error, errormsg)
                ToastUtils.showShort(errormsg)
            }

            override fun onGroupInfo(info: V2TIMGroupInfo) {
                super.onGroupInfo(info)
                //直接加入群聊
                GroupUtils.joinGroup(info, this)
            }

            override fun onGroupInfoError(error: Int, errormsg: String) {
                super.onGroupInfoError(error, errormsg)
                ToastUtils.showShort(errormsg)
            }

            override fun onGroupList(has: Boolean, id: String) {
                super.onGroupList(has, id)
                if (has) GroupUtils.startActivity(coCreationAdapter.context as Activity, id)
                else GroupUtils.getGroupInfo(id, this)
            }
        })
    }

    /**
     * Mirrors collect(), but it republishes through updateInfo and the posted event carries the
     * updated model instead of null.
     */
    private fun like() {
        val logModel = userInfo.get()

        if (logModel!!.isLikeFlag) {
            viewModelScope.launch {
                //取消点赞
                val resultAwait = dataSource.dynamicLikeCancel(logModel.id)
                runCatching {
                    resultAwait.await()
                }.onSuccess {
                    if (it.code == "0") {
                        logModel.setLikeFlag(false)
                        logModel.likeNum -= 1

                        updateInfo(logModel)
                        toggleLike(logModel.likeFlag)
                        EventBus.getDefault().post(EventMessage(4, userInfo.get()))
                    }
                }
            }
        } else {
            viewModelScope.launch {
                //开启点赞
                val resultAwait = dataSource.dynamicLike(logModel.id)
                runCatching {
                    resultAwait.await()
                }.onSuccess {
                    if (it.code == "0") {
                        logModel.setLikeFlag(true)
                        logModel.likeNum += 1

                        updateInfo(logModel)
                        toggleLike(logModel.likeFlag)
                        EventBus.getDefault().post(EventMessage(4, userInfo.get()))
                    }
                }
            }
        }
    }

    private fun settings() {
        val logModel = userInfo.get()
        val status = userInfo.get()!!.status
        // Status 0, 1 or 3 shows the auth options; any other status, such as 2, hides them.
        val showAuth = status == 0 || status == 1 || status == 3
        val viewAuth = ViewAuthDialog.newInstance(
            logModel!!.auth,
            logModel.isBlackListCommentFlag, showAuth, true, object : DialogCallback() {
                override fun onPositiveClick(auth: String?, commentFlag: Boolean?) {
                    // Saves only when the flag or the auth differs from the model, so confirming
                    // without changes sends no request.
                    if (logModel.isBlackListCommentFlag != commentFlag || logModel.auth != auth) {
                        logModel.auth = auth
                        logModel.setBlackListCommentFlag(commentFlag!!)
                        editTrends()
                    }
                }

                override fun onEditClick() {
                    // Passes the held model to the editor; onEditMessageEvent closes this screen
                    // when an edit event is posted.
                    CreateTuWenActivity.launch((coCreationAdapter.context as AppCompatActivity), logModel)
                }

                override fun onDeleteClick() {
                    val fragment = CommonDialogFragment.newInstance(
                        "确认删除",
                        "删除内容后，相关联的数据都会清空，并且无法修复，请谨慎，确认删除当前作品吗？",
                        Gravity.START,
                        mCancelable = true,
                        textPositive = "确认删除",
                        textNegative = "再想想",
                        hasPositiveButton = true,
                        hasNegativeButton = true,
                        onPositiveClickListener = {
                            viewModelScope.launch {
                                // The id is read when the user confirms, not when the settings
                                // dialog opened.
                                val resultAwait =
                                    dataSource.deleteTrends(userInfo.get()!!.id)
                                runCatching {
                                    resultAwait.await()
                                }.onSuccess {
                                    if (it.code == "0") {
                                        ToastUtils.showShort("删除成功")
                                        val id = userInfo.get()!!.id
                                        // The delete event is posted before the screen closes so
                                        // subscribers can drop the post.
                                        EventBus.getDefault().post(DeleteWorkEvent(id))

                                        finish()

                                    } else {
                                        ToastUtils.showShort(it.message)
                                    }
                                }
                            }
                        }, onNegativeClickListener = {
                        })
                    fragment.show((coCreationAdapter.context as AppCompatActivity).supportFragmentManager, "")
                }
            })
        viewAuth.show((coCreationAdapter.context as AppCompatActivity).supportFragmentManager, "")
    }

    private fun toggleCollect(yes: Boolean) {
        if (yes) {
            collectIcon.set(R.mipmap.collect_white_pre)
        } else {
            collectIcon.set(R.mipmap.collect_grey)
        }
    }

    private fun toggleLike(yes: Boolean) {
        if (yes) {
            likeIcon.set(R.mipmap.like_pre)
        } else {
            likeIcon.set(R.mipmap.like_grey)
        }
    }

    /**
     * Used wherever the held instance is mutated, because set alone would not notify for the same
     * reference.
     */
    private fun updateInfo(logModel: LogModel?) {
        userInfo.set(logModel)
        userInfo.notifyChange()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val tdId = userInfo.get()!!.tdId
        // The adapter gets the author's tdId as held at onCreate time; a later fetch does not
        // update it.
        commentsAdapter.authorId = tdId
        commentsAdapter.bind(context)
        coCreationAdapter.setOnDebouncedItemClick { adapter, view, position ->
            val model = coCreationAdapter.items[position] as JoinUser
            val id = model.id
            UserDetailActivity.launch(id, coCreationAdapter.context as Activity)
        }
        bannerAdapter.setOnBannerListener { data, position ->
            if (bannerAdapter.items == null || bannerAdapter.items.isEmpty()) return@setOnBannerListener
            PhotoPreviewActivity.launchPre(coCreationAdapter.context, position, bannerAdapter.items)
        }
        commentsAdapter.addOnItemChildClickListener(R.id.reply_tv) { adapter, view, position ->
            val bean = commentsAdapter.items[position] as CommentBean
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(context)
            } else {
                val popup: CommentPopup = CommentPopup.getInstance()
                popup.createCommentWindow(context, bean.id, userInfo.get()!!.id, bean.tdId).showPopupWindow()
            }
        }
    }

    //编辑动态成功，关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditMessageEvent(ev: EditMessageEvent<LogModel>) {
        // Any EditMessageEvent closes the screen, whatever its payload.
        finish()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // The page advances before the request, and getComments appends because the page is no
        // longer 1.
        page += 1
        getComments()
    }

    override fun onRefresh() {
        super.onRefresh()
        page = 1
        // Details and comments load in separate coroutines, so their order of completion is not
        // fixed.
        fetchUserInfo()
        getComments()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCommentsEvent(ev: String) {
        // Any other string posted on the bus is ignored.
        if ("event_refresh_comments" == ev) {
            onRefresh()
        }
    }

    /**
     * Code "0" fills every section of the screen. Code "1" shows the error view, chosen by the
     * nested model's own code.
     */
    private fun fetchUserInfo() {
        viewModelScope.launch {
            val id = userInfo.get()!!.id
            val resultAwait = dataSource.getDynamicDetails(id)
            runCatching {
                resultAwait.await()
            }.onSuccess {
                if (it.code == "0") {
                    val data = userInfo.get()
                    // The server result is applied only when a model is already held here.
                    // Otherwise a successful response is dropped, and neither the
                    // header, the tags, the group, the banner nor the icons are updated.
                    if (data == null) {
                        return@onSuccess
                    }
                    val logModel = it.data as LogModel
                    updateInfo(logModel)
                    tagEvent.postValue(logModel.tags)
                    val groupEntities = logModel.groupInfo
                    // Only the first group is kept; a null or empty list hides the group entry.
                    if (groupEntities.isNullOrEmpty())
                        groupVisibility.set(false)
                    else {
                        groupInfo.set(groupEntities[0])
                        groupVisibility.set(true)
                    }
                    // An empty or null media list leaves the banner's earlier items in place.
                    if (!logModel.medias.isNullOrEmpty()) {
                        bannerAdapter.setDatas(logModel.medias)
                    }
                    toggleCollect(logModel.collect)
                    toggleLike(logModel.likeFlag)
                    // Visibility is only turned on here; a null or empty joinUser list leaves the
                    // adapter and the flag as they were.
                    if (!logModel.joinUser.isNullOrEmpty()) {
                        coCreationAdapter.submitList(logModel.joinUser)
                        coCreationVisibility.set(true)
                    }
                    // let returns Unit for a non-null collection, so the comparison with null is
                    // true only when userCollection is null.
                    if (logModel.userCollection?.let {
                        collectionVisibility.set(true)
                    } == null) {
                        collectionVisibility.set(false)
                    }
                } else if (it.code == "1") {
                    errorViewVisibility.set(true)
                    val bean = it.data as LogModel
                    // Only nested code "1" shows the login button. A code other than "1", "2" or
                    // "3" keeps the default icon and the empty message.
                    val code = bean.code
                    when (code) {
                        "1" -> {
                            errorIcon.set(R.mipmap.ic_error_login)
                            errorContent.set("抱歉，作者设置了观看权限\n需要登录")
                            errorLoginVisibility.set(true)
                        }
                        "2" -> {
                            errorIcon.set(R.mipmap.ic_error_off)
                            errorContent.set("抱歉，作品已经失效啦～")
                        }
                        "3" -> {
                            errorIcon.set(R.mipmap.ic_error_auth)
                            errorContent.set("抱歉，作者设置了观看权限\n您暂时无法观看")
                        }
                    }
                }
            }
        }

    }
}
