/*
 * Backs a detail screen for one posted item: it loads the item and its first-level comments, holds
 * them in data-binding observables and adapters that the layout reads, and routes taps to
 * navigation, dialogs and network calls. A refresh resets page to 1 and launches getData and
 * getComments together, while load-more bumps page and fetches only comments. Follow, like,
 * collect and auth edits all change the same LogModel held in logModels, republish it so bound
 * views redraw, and post an EventBus message for other listeners. Login-gated actions send the
 * user to login instead when nobody is logged in, and three bus subscribers either refresh or
 * close the screen.
 */
package com.fenrolor.android.viewmodel

import android.app.Activity
import android.app.Application
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.adapter.ImageAdapter
import com.fenrolor.android.adapter.VideoCoCreationAdapter
import com.fenrolor.android.adapter.comments.LevelOneCommentaryAdapter
import com.fenrolor.android.app.home.activity.CollectionDetailActivity
import com.fenrolor.android.app.home.activity.PhotoPreviewActivity
import com.fenrolor.android.app.home.activity.PublishGraphicsActivity
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bean.CommentBean
import com.fenrolor.android.bean.JoinUser
import com.fenrolor.android.bean.evnet.DeleteWorkEvent
import com.fenrolor.android.bean.evnet.EditMessageEvent
import com.fenrolor.android.bean.evnet.EventMessage
import com.fenrolor.android.bean.evnet.LoginEvent
import com.fenrolor.android.bind
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.dialog.CommonDialogFragment
import com.fenrolor.android.dialog.ShareDialog
import com.fenrolor.android.dialog.ViewAuthDialog
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.IDataSourceRepository
import com.fenrolor.android.utils.GroupUtils
import com.tencent.imsdk.v2.V2TIMGroupInfo
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import rxhttp.onStart
import unnamed.BindingCommand
import unnamed.DialogCallback
import org.greenrobot.eventbus.EventBus
import unnamed.GroupCallback
import unnamed.Keep2
import unnamed.LoginHelper
import org.greenrobot.eventbus.Subscribe

/**
 * Screen state lives in private fields that are never reassigned, only mutated through their
 * contents, and the getters at the end of the class expose those same live instances to binding.
 */
@Keep2
class DynamicDetailViewModel(application: Application, repository: IDataSourceRepository) :
    IBaseViewModel(application, repository) {

    /**
     * getData, getComments, like, collect, delete and editTrends all read id from this model with
     * !!, so it must be non-null whenever those run.
     */
    private var logModels = ObservableField(LogModel())
    private var bannerAdapter = ImageAdapter()

    /**
     * Banner page indicator: it is shown only when the item has more than one media entry, and its
     * text has the form current/total, such as 1/3.
     */
    private var pageShow = ObservableBoolean(false)
    private var pageContent = ObservableField<String>("")

    private var coCreationAdapter = VideoCoCreationAdapter(false)
    private var commentsAdapter = LevelOneCommentaryAdapter()

    /**
     * Section toggles set from the loaded item: co-creators when joinUser is non-empty, collection
     * when userCollection is non-null, group when groupInfo is non-empty.
     */
    private var coCreationVisibility = ObservableBoolean(false)
    private var collectionVisibility = ObservableBoolean(false)
    private var groupVisibility = ObservableBoolean(false)

    /**
     * Error overlay state, written only when getDynamicDetails returns code "1"; the icon and text
     * depend on the nested LogModel code, and the login button is enabled only for nested code
     * "1".
     */
    private var errorViewVisibility = ObservableBoolean(false)
    private var errorIcon = ObservableInt(R.mipmap.ic_error_off)
    private var errorContent = ObservableField<String>("")
    private var errorLoginVisibility = ObservableBoolean(false)

    /**
     * Holds the first entry of the item's groupInfo list; group() reads its groupCode to find the
     * chat.
     */
    private var groupInfo = ObservableField(LogModel.GroupEntity())
    /**
     * Receives the freshly loaded LogModel through postValue after each successful getData.
     */
    private var tagEvent = SingleLiveEvent<LogModel>()

    /**
     * Wires the adapters once per lifecycle creation: the author id and context for comments, plus
     * click handlers for co-creators, banner images and comment reply buttons.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        commentsAdapter.authorId = logModels.get()!!.tdId
        commentsAdapter.bind(context)
        // The item is cast to JoinUser, matching the joinUser list that getData submits to this
        // adapter.
        coCreationAdapter.setOnDebouncedItemClick { _, _, position ->
            val bean: JoinUser = coCreationAdapter.items[position] as JoinUser
            UserDetailActivity.launch(bean.id, coCreationAdapter.context as Activity)
        }
       // Opens the preview at the tapped index and passes the whole banner list, so the preview
       // can page through all media.
       bannerAdapter.setOnDebouncedItemClick { _, _, position ->
           PhotoPreviewActivity.launchPre(coCreationAdapter.context,position,bannerAdapter.items)
        }


        // Replying passes the tapped comment's id and its author's tdId so the popup targets that
        // comment; a logged-out user is sent to login instead.
        commentsAdapter.addOnItemChildClickListener(R.id.reply_tv) { _, _, position ->
            val commentBean = commentsAdapter.items[position] as CommentBean
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(context)
            } else {
                CommentPopup.getInstance().createCommentWindow(context,commentBean.id, logModels.get()!!.id,commentBean.tdId).showPopupWindow()
            }
        }

    }

    /**
     * Gets a zero-based page index from the banner, so index 1 of 3 items shows 2/3.
     */
    private var onPageChangeCommand= BindingCommand<Int>{
        pageContent.set(  "${it + 1}/${bannerAdapter.items.size}")
    }

    /**
     * One dispatcher for every clickable view in the layout, keyed by view id; ids not listed fall
     * into the empty else and do nothing.
     */
    private var onViewClickCommand = BindingCommand<View> { view ->
        when (view.id) {
            R.id.iv_logo,
            R.id.tv_name -> {
                logModels.get()?.let {
                    UserDetailActivity.launch(it.tdId, view.context as Activity)
                }
            }
            R.id.ll_comment -> {
                if (!LoginHelper.isLogin()) {
                    LoginHelper.toLogin(view.context)
                } else {
                    // Passing "0" for both the comment id and the target user here differs from
                    // the reply path in onCreate, which passes the tapped comment's real ids.
                    CommentPopup.getInstance()
                        .createCommentWindow(context, "0", logModels.get()!!.id, "0")
                        .showPopupWindow()
                }
            }
            R.id.share_iv -> {
                if (!LoginHelper.isLogin()) {
                    LoginHelper.toLogin(view.context)
                } else {
                    // The view's context must be an AppCompatActivity, because its fragment
                    // manager hosts the dialog.
                    ShareDialog.newInstance(logModels.get(), null,null,false,true).show((view.context as AppCompatActivity).supportFragmentManager, "")
                }
            }
            R.id.area_collect -> {
                if (!LoginHelper.isLogin()) {
                    LoginHelper.toLogin(view.context)
                } else {
                    collect()
                }
            }
            R.id.area_like -> {
                if (!LoginHelper.isLogin()) {
                    LoginHelper.toLogin(view.context)
                } else {
                    like()
                }
            }
            R.id.bt_setting->{
                settings()
            }
            // userCollection is dereferenced with !!; this row is visible only when getData saw a
            // non-null userCollection.
            R.id.tv_collection -> {
                val collection = logModels.get()!!.userCollection
                CollectionDetailActivity.start(
                    view.context,
                    collection!!.id,
                    collection.collectionName
                )
            }
            R.id.tv_concern -> {
                if (!LoginHelper.isLogin()) {
                    LoginHelper.toLogin(view.context)
                } else {
                    concern()
                }
            }
            // Opens login and closes this screen in the same tap.
            R.id.error_login -> {
                LoginHelper.toLogin(view.context)
                finish()
            }
            R.id.llGroup->{
                group()
            }
            else -> {
            }
        }

    }





    /**
     * Toggles following the author by the current follow flag: removeFollow when following,
     * addFollow otherwise. A progress dialog opens when the request starts and is dismissed on
     * both success and failure; the flag flips only when the server returns code "0", after which
     * the model is republished and EventMessage 6 is posted with no payload.
     */
    private fun concern() {
        val model = logModels.get()!!
        if (model.follow) {
            viewModelScope.launch {
                // runCatching turns a thrown request error into a failure result, so the coroutine
                // does not crash and the onFailure branch still closes the dialog.
                val catching = kotlin.runCatching {
                    dataSource.removeFollow(model.tdId)
                        .onStart { showDialog() }
                        .await()

                }

                catching.onFailure {
                    dismissDialog()
                }
                catching.onSuccess {
                    dismissDialog()
                    if (it.code == "0") {
                        model.follow = false
                        updateInfo(model)
                        EventBus.getDefault().post(EventMessage<LogModel>(6, null))
                    }

                }
            }
        } else {
            viewModelScope.launch {
                val catching = kotlin.runCatching {
                    dataSource.addFollow(model.tdId)
                        .onStart { showDialog() }
                        .await()
                }
                catching.onFailure {
                    dismissDialog()
                }
                catching.onSuccess {
                    dismissDialog()
                    if (it.code == "0") {
                        model.follow = true
                        updateInfo(model)
                        EventBus.getDefault().post(EventMessage<LogModel>(6, null))
                    }
                }

            }
        }
    }







    /**
     * Fetches the item by id and branches on the response code: "0" fills the screen and "1" shows
     * the error overlay, while any other code changes nothing.
     */
    private fun getData() {
        viewModelScope.launch {
            val catching = kotlin.runCatching {
                dataSource.getDynamicDetails(logModels.get()!!.id!!)
                    .await()
            }
            catching.onSuccess {
                when (it.code) {
                    "0" -> {
                        // updateInfo replaces the held LogModel with the server copy, so later
                        // toggles mutate this new instance rather than the earlier one.
                        val data = it.data as LogModel
                        updateInfo(data)
                        tagEvent.postValue(data)

                        val groupList = data.groupInfo
                        // Only the first group is shown, even when the list holds several.
                        if (groupList.isNullOrEmpty()){
                            groupVisibility.set(false)
                        }else{
                            groupInfo.set(groupList[0])
                            groupVisibility.set(true)
                        }
                        val imageList = data.medias
                        if (!imageList.isNullOrEmpty()) {

                            // With 3 media items the indicator is shown and reads 1/3; with a
                            // single item it is hidden.
                            if (imageList.size > 1) {
                                pageShow.set(true)
                            } else {
                                pageShow.set(false)
                            }
                            //设置模型
                            bannerAdapter.submitList(imageList)
                            pageContent.set("1/${imageList.size}")
                        } else {
                            pageShow.set(false)
                        }
                        val userList = data.joinUser
                        // The co-creator row is only ever switched on here; an empty or null list
                        // leaves its earlier visibility as it was.
                        if (!userList.isNullOrEmpty()) {
                            coCreationAdapter.submitList(data.joinUser)
                            coCreationVisibility.set(true)
                        }
                        collectionVisibility.set(data.userCollection != null)
                    }
                    "1" -> {
                        errorViewVisibility.set(true)
                        // The nested code picks the message; any code besides 1, 2 and 3 leaves
                        // the icon and text at their earlier values.
                        when ((it.data as LogModel).code) {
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

    /**
     * 点赞/取消赞
     */
    private fun like() {
        // Toggles the like the same way follow is toggled, but with no progress dialog; a failed
        // request is swallowed and leaves the model untouched. likeNum is adjusted locally rather
        // than re-fetched, so 10 becomes 11 on like and 9 on cancel.
        val model = logModels.get()!!
        if (model.likeFlag) {
            viewModelScope.launch {
                runCatching {
                    dataSource.dynamicLikeCancel(model.id!!)
                        .await()
                }.onSuccess {
                    if (it.code == "0") {
                        model.likeFlag = false
                        model.likeNum = model.likeNum - 1
                        updateInfo(model)
                        // This carries the updated model under EventMessage 4, while collect posts
                        // the same 4 with a null payload.
                        EventBus.getDefault().post(EventMessage<LogModel>(4, logModels.get()))
                    }
                }


            }
        } else {
            viewModelScope.launch {
                kotlin.runCatching {
                    dataSource.dynamicLike(model.id!!)
                        .await()
                }.onSuccess {
                    if (it.code == "0") {
                        model.likeFlag = true
                        model.likeNum = model.likeNum + 1
                        updateInfo(model)
                        EventBus.getDefault().post(EventMessage<LogModel>(4, logModels.get()))
                    }
                }

            }
        }

    }

    /**
     * logMine is true when status is 0, 1 or 3, and it is passed to the dialog along with the
     * current auth, which must be non-null, and the comment blacklist flag.
     */
    private fun settings(){
        val model = logModels.get()!!
        val logMine =
            logModels.get()!!.status == 0 || logModels.get()!!.status == 1 || logModels.get()!!.status == 3
        ViewAuthDialog.newInstance(model.auth!!,model.isBlackListCommentFlag,logMine,true,object : DialogCallback(){
            override fun onDeleteClick() {
                // Deletion runs only from the confirm dialog's first callback; the second callback
                // is empty, so cancelling does nothing.
                val alertDialog = CommonDialogFragment.newInstance(
                    "确认删除",
                    "删除内容后，相关联的数据都会清空，并且无法修复，请谨慎，确认删除当前作品吗？",
                    Gravity.START,
                    true,
                    "确认删除",
                    "再想想",
                    true,
                    true,
                    {
                        //删除
                        viewModelScope.launch {
                            val catching = runCatching {
                                dataSource.deleteTrends(logModels.get()!!.id!!)
                                .await()
                            }
                            catching.onSuccess {
                                // On code "0" the deleted id is broadcast in DeleteWorkEvent
                                // before the screen closes; any other code shows the server's
                                // message.
                                if (it.code =="0"){
                                    ToastUtils.showShort("删除成功")
                                    EventBus.getDefault().post(DeleteWorkEvent(logModels.get()!!.id!!))
                                    finish()
                                }else{
                                    ToastUtils.showShort(it.message)
                                }

                            }

                        }

                    },
                    {
                    })

                alertDialog.show((coCreationAdapter.context as AppCompatActivity).supportFragmentManager, "")
            }

            override fun onEditClick() {
                //编辑
                PublishGraphicsActivity.launch(coCreationAdapter.context as AppCompatActivity,model)
            }

            // Skips the request when neither auth nor the blacklist flag changed; otherwise it
            // writes both into the model first, because editTrends reads them back from logModels.
            override fun onPositiveClick(auth: String, black: Boolean) {
                if (model.isBlackListCommentFlag == black && model.auth.equals(auth)){
                }else{
                    model.auth = auth
                    model.isBlackListCommentFlag = black
                    editTrends()
                }
            }

        }).show((coCreationAdapter.context as AppCompatActivity).supportFragmentManager, "")
    }

    /**
     * Sends the id, auth and blacklist flag held in logModels at call time; if the server rejects
     * them, the local model keeps the new values.
     */
    fun editTrends(){
        viewModelScope.launch {
            val catching = runCatching {
                dataSource.editTrendAuth(
                    logModels.get()!!.id!!,
                    logModels.get()!!.auth!!,
                    logModels.get()!!.isBlackListCommentFlag
                ).await()
            }
            catching.onSuccess {
                if (it.code =="0"){
                    ToastUtils.showShort("保存成功")
                }else{
                    ToastUtils.showShort(it.message)
                }
            }
        }

    }

    /**
     * Loads first-level comments for the current page. A success with code "0" fills the list, and
     * every outcome, including failure or another code, stops smartRefresh's refresh and load-more
     * indicators so they don't stay spinning.
     */
    private fun getComments() {
        viewModelScope.launch {
            val catching = runCatching {
                dataSource.getComments(logModels.get()!!.id!!, "0", page)
                    .await()
            }
            catching.onSuccess {
                if (it.code == "0") {
                    // Page 1 replaces the list and later pages append, so a refresh followed by
                    // one load-more shows page 1 and then pages 1 and 2.
                    if (page == 1) {
                        commentsAdapter.submitList(it.data)
                    } else {
                        commentsAdapter.addAll(it.data)
                    }
                }
                smartRefresh?.finishRefresh()?.finishLoadMore()
            }
            catching.onFailure {
                smartRefresh?.finishRefresh()?.finishLoadMore()
            }
        }
    }


    /**
     *收藏
     */
    private fun collect() {
        // Toggles collect and adjusts collectCount locally, so 5 becomes 6 on collect and 4 on
        // removal; failures are swallowed without changing the model.
        val model = logModels.get()!!
        if (model.collect) {
            viewModelScope.launch {
                val catching = kotlin.runCatching {
                    dataSource.dynamicRemoveCollect(model.id!!)
                        .await()
                }
                catching.onSuccess {
                    if (it.code== "0"){
                        //取消成功
                        model.collect = false
                        model.collectCount = model.collectCount - 1
                        // The same instance is already held, so set alone would not notify;
                        // notifyChange forces bound views to read the mutated fields.
                        logModels.set(model)
                        logModels.notifyChange()
                        EventBus.getDefault().post(EventMessage<LogModel>(4, null))
                    }
                }

            }
        } else {
            viewModelScope.launch {
                val catching = kotlin.runCatching {
                    dataSource.dynamicAddCollect(model.id!!)
                        .await()
                }
                catching.onSuccess {
                    if (it.code == "0") {
                        model.collect = true
                        model.collectCount = model.collectCount + 1
                        logModels.set(model)
                        logModels.notifyChange()
                        EventBus.getDefault().post(EventMessage<LogModel>(4, null))
                    }
                }


            }
        }

    }

    /**
     * Opens the item's group chat through a chain of GroupUtils callbacks that all share this one
     * object. onGroupList reports membership: if the user has joined, the chat opens; if not,
     * group info is fetched, onGroupInfo then joins, and onAddGroup opens the chat. Each error
     * step shows its description as a toast.
     */
    private fun group() {
        //群聊
        val id = groupInfo.get()!!.groupCode
        GroupUtils.getAddGroupList(id, object : GroupCallback() {

            override fun onGroupInfo(groupInfo: V2TIMGroupInfo) {
                super.onGroupInfo(groupInfo)
                // Passing this callback on routes the join result to onAddGroup or onAddGroupError
                // below.
                GroupUtils.joinGroup(groupInfo, this)
            }

            override fun onGroupInfoError(code: Int, desc: String) {
                super.onGroupInfoError(code, desc)
                ToastUtils.showShort(desc)
            }

            override fun onAddGroup(groupInfo: V2TIMGroupInfo) {
                super.onAddGroup(groupInfo)
                //加入群聊
                GroupUtils.startActivity(
                    coCreationAdapter.context as Activity,
                    groupInfo.groupID
                )
            }

            override fun onAddGroupError(code: Int, desc: String) {
                super.onAddGroupError(code, desc)
                ToastUtils.showShort(desc)
            }

            override fun onGroupList(isJoined: Boolean, groupId: String) {
                super.onGroupList(isJoined, groupId)
                if (isJoined) {
                    GroupUtils.startActivity(
                        coCreationAdapter.context as Activity,
                        groupId
                    )
                } else {
                    // Passing this same callback makes the info result arrive in onGroupInfo.
                    GroupUtils.getGroupInfo(groupId, this)
                }
            }

            override fun onGroupError(code: Int, desc: String) {
                super.onGroupError(code, desc)
                ToastUtils.showShort(desc)
            }

        }
        )
    }
    /**
     * ObservableField.set skips notifying when handed the instance it already holds, so
     * notifyChange is needed for in-place edits such as the follow and like toggles.
     */
    private fun updateInfo(logModel: LogModel) {
        logModels.set(logModel)
        logModels.notifyChange()

    }

    /**
     * Resetting page before getComments makes the comment list replace rather than append, and
     * getData and getComments then run in parallel coroutines.
     */
    override fun onRefresh() {
        super.onRefresh()
        page = 1
        getData()
        getComments()
    }

    /**
     * Increments page before fetching, from 1 to 2 for example, so getComments appends that page.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        page++
        getComments()
    }

    /**
     * Any String posted on the bus arrives here, but only the exact text event_refresh_comments
     * triggers a full refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCommentsEvent(text: String) {
        if ("event_refresh_comments" == text) {
            onRefresh()
        }
    }

    /**
     * On a login event of type 2 it asks smartRefresh to auto-refresh; when smartRefresh is null,
     * the safe call makes this do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginEvent) {
        if (event.type == 2) {
            smartRefresh?.autoRefresh()
        }
    }

    /**
     * Any EditMessageEvent carrying a LogModel closes this screen, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditMessageEvent(event: EditMessageEvent<LogModel>) {
        finish()
    }

    /**
     * Getters from here down return the live private instances, so binding and callers share state
     * directly with this view model.
     */
    fun getLogModels(): ObservableField<LogModel> {
        return logModels
    }

    fun getBannerAdapter() = this.bannerAdapter

    fun getPageShow(): ObservableBoolean {
        return pageShow

    }

    fun getPageContent(): ObservableField<String> {
        return pageContent

    }

    fun getCommentsAdapter(): LevelOneCommentaryAdapter {
        return this.commentsAdapter

    }

    fun getOnViewClickCommand(): BindingCommand<View> {
        return this.onViewClickCommand

    }

    fun getOnPageChangeCommand():BindingCommand<Int>{
        return this.onPageChangeCommand
    }

    fun getCoCreationAdapter(): VideoCoCreationAdapter {
        return coCreationAdapter
    }

    fun getCoCreationVisibility(): ObservableBoolean {
        return coCreationVisibility
    }

    fun getCollectionVisibility(): ObservableBoolean {
        return collectionVisibility
    }

    fun getErrorViewVisibility(): ObservableBoolean {
        return errorViewVisibility
    }

    fun getErrorIcon(): ObservableInt {
        return errorIcon
    }

    fun getErrorContent(): ObservableField<String> {
        return errorContent
    }

    fun getErrorLoginVisibility(): ObservableBoolean {
        return errorLoginVisibility
    }

    fun getGroupInfo(): ObservableField<LogModel.GroupEntity> {
        return groupInfo
    }

    fun getGroupVisibility(): ObservableBoolean {
        return groupVisibility
    }

    /**
     * Observers get the model that getData posts after each successful load.
     */
    fun getTagEvent(): SingleLiveEvent<LogModel> {
        return tagEvent
    }
}
