/*
 * Backs a post details screen. It keeps one post model in item and exposes observable fields that
 * the layout binds to. Setting initData fetches the barrage list and the details by item's id.
 * Like, collect and follow commands first check login, then call the repository, and on success
 * change item in place and call notifyChange. Like and collect changes are also broadcast on
 * EventBus. A details response with code "1" switches the screen to an error state. onCreate wires
 * the click handlers of the two list adapters.
 */
package com.fenrolor.android.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.fenrolor.android.R
import com.fenrolor.android.activity.DynamicTagActivity
import com.fenrolor.android.adapter.VideoCoCreationAdapter
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.app.home.adapter.HashtagsAdapter
import com.fenrolor.android.app.home.model.DanMuModel
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.evnet.DeleteWorkEvent
import com.fenrolor.android.bean.evnet.EventMessage
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.source.DataSourceRepository
import com.tencent.qcloud.tuikit.timcommon.MessageEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.BindingCommand
import unnamed.DateUtils
import unnamed.LoginHelper
import kotlin.properties.Delegates
import kotlin.reflect.KProperty

class VideoDetailsViewModel(repository: DataSourceRepository) : BasicViewModel(repository) {
    /**
     * Only getDetail's code "1" branch changes this, setting it to false.
     */
    var isAvailable = true
    /**
     * Holds a string resource id, not text. getDetail and onConcernCommand switch it between
     * add_concern and followed.
     */
    val focusText = ObservableField(R.string.add_concern)
    val collectionVisibility = ObservableInt(View.GONE)
    val cityAndTimeContent = ObservableField("")
    val barrage = SingleLiveEvent<BaseResultList<DanMuModel>>()
    val addBarrageResult = MutableLiveData<String>()
    val barrageShowOrHide = ObservableBoolean(true)
    /**
     * getDetail sets this to true when the post cannot be shown.
     */
    val playRelease = ObservableField(false)
    val errorTopDrawable = ObservableInt(R.mipmap.ic_logo)
    val errorDsc = ObservableField("")
    val errorVisibility = ObservableInt(View.GONE)
    val errorLoginVisibility = ObservableInt(View.GONE)
    /**
     * getDetail fills this with the post's tags. A click on a tag opens DynamicTagActivity, as
     * wired in onCreate.
     */
    val adapter = HashtagsAdapter(true, true)
    val coCreationAdapter = VideoCoCreationAdapter(true)
    val coCreationVisibility = ObservableInt(View.GONE)
    /**
     * Shared state for every request. Each method reads id or tdId with !!, so item must hold them
     * before initData is set. getDetail replaces the whole model with the server copy.
     */
    var item: ObservableField<LogModel> = ObservableField(LogModel())

    // Every change reloads the barrage list and the details
    var initData by Delegates.observable(false) { _: KProperty<*>, _: Boolean, _: Boolean ->
        loadBarrage()
        // Both calls only launch coroutines, so neither waits for the other. The barrage may
        // arrive before or after the details. Assigning the same value again still triggers both.
        getDetail()
    }

    /**
     * One-shot event carrying the fresh model each time getDetail succeeds with code "0".
     */
    val initLogModel = SingleLiveEvent<LogModel>()

    /**
     * Follows by tdId. Only a SUCCESS_CODE reply sets follow to true. Failures and other codes
     * leave item unchanged.
     */
    private fun addFollow() {
        viewModelScope.launch {
            val tdId = item.get()!!.tdId
            val request = dataSource.addFollow(tdId!!)
            val result = runCatching { request.await() }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    item.get()?.follow = true
                    item.notifyChange()
                }
            }
        }
    }


    /**
     * follow is the state the view asks for. When logged out, follow is forced to false and
     * notifyChange makes the bound toggle read that value back.
     */
    val onConcernCommand = BindingCommand<Boolean> { follow ->
        if (!LoginHelper.isLogin()) {
            LoginHelper.toLogin(context)
            item.get()?.follow = false
            item.notifyChange()
            return@BindingCommand
        }
        if (follow) {
            addFollow()
            // The label changes at once, without waiting for the request to finish.
            focusText.set(R.string.followed)
        } else {
            removeFollow()
            focusText.set(R.string.add_concern)
        }
    }

    /**
     * On success the local count is raised by one, for example collectCount 5 becomes 6. collect
     * becomes true and the updated model is posted with code 4.
     */
    private fun collect() {
        viewModelScope.launch {
            val id = item.get()!!.id
            val request = dataSource.dynamicAddCollect(id!!)
            val result = runCatching { request.await() }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    item.get()?.let {
                        item.get()!!.collectCount = item.get()!!.collectCount + 1
                    }
                    item.get()?.collect = true
                    item.notifyChange()
                    // Like and collect changes both post EventMessage with code 4, carrying the
                    // same item instance.
                    EventBus.getDefault().post(EventMessage(4, item.get()))
                }
            }
        }
    }

    private fun collectCancel() {
        viewModelScope.launch {
            val id = item.get()!!.id
            val request = dataSource.dynamicRemoveCollect(id!!)
            val result = runCatching { request.await() }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    item.get()?.let {
                        item.get()!!.collectCount = item.get()!!.collectCount - 1
                    }
                    item.get()?.collect = false
                    item.notifyChange()
                    EventBus.getDefault().post(EventMessage(4, item.get()))
                }
            }
        }
    }


    /**
     * The argument is ignored. The current item.collect, which must be non-null, picks cancel or
     * collect.
     */
    val onCollectChangeCommand = BindingCommand<Boolean> { ->
        if (!LoginHelper.isLogin()) {
            LoginHelper.toLogin(context)
            return@BindingCommand
        }
        if (item.get()!!.collect!!) {
            collectCancel()
        } else {
            collect()
        }
    }

    /**
     * Only codes "0" and "1" are handled. Any other code, or a failed request, leaves the screen
     * as it is.
     */
    internal fun getDetail() {
        viewModelScope.launch {
            val id = item.get()!!.id
            val request = dataSource.getDynamicDetails(id!!)
            val result = runCatching { request.await() }
            result.onSuccess {
                when (it.code) {
                    "0" -> {
                        // This overwrites any local changes made earlier to the old model.
                        item.set(it.data)
                        initLogModel.postValue(it.data)
                        // follow must be non-null in the response.
                        if (item.get()!!.follow!!) {
                            focusText.set(R.string.followed)
                        } else {
                            focusText.set(R.string.add_concern)
                        }
                        // The collection row shows only when the post has a userCollection.
                        if (item.get()?.userCollection != null) {
                            collectionVisibility.set(View.VISIBLE)
                        } else {
                            collectionVisibility.set(View.GONE)
                        }
                        item.get()?.tags?.let { tagModels ->
                            adapter.submitList(tagModels)
                        }
                        item.get()?.joinUser?.let { joinUsers ->
                            coCreationAdapter.submitList(joinUsers)
                            // Only turned on here. Nothing in this method hides it again.
                            if (!joinUsers.isNullOrEmpty()) {
                                coCreationVisibility.set(View.VISIBLE)
                            }
                        }
                        // Builds the formatted createTime, two spaces, then the city. A null
                        // createTime formats 0L, and a null city leaves the two trailing spaces.
                        val cityAndTimeBuilder = java.lang.StringBuilder()
                        cityAndTimeBuilder.append(DateUtils.formatTime(item.get()?.createTime ?: 0L))
                            .append("  ")
                        cityAndTimeContent.set(cityAndTimeBuilder.append(item.get()?.city ?: "")
                            .toString())
                        // Makes bound views re-read the model after the fields above are updated.
                        item.notifyChange()
                    }
                    "1" -> {
                        isAvailable = false
                        playRelease.set(true)
                        errorVisibility.set(View.VISIBLE)
                        // data.code picks the error kind. "1" also shows the login button. With
                        // any other value only the error panel shows, keeping the current drawable
                        // and text.
                        if (TextUtils.equals(it.data?.code, "1")) {
                            errorTopDrawable.set(R.mipmap.ic_error_login)
                            errorDsc.set("抱歉，作者设置了观看权限\n需要登录")
                            errorLoginVisibility.set(View.VISIBLE)
                        } else if (TextUtils.equals(it.data?.code, "2")) {
                            // Setting 0 first makes sure the new drawable is applied even if it
                            // equals the current value, because ObservableInt notifies only on a
                            // change.
                            errorTopDrawable.set(0)
                            errorTopDrawable.set(R.mipmap.ic_error_off)
                            errorDsc.set("抱歉，作品已经失效啦～")
                        } else if (TextUtils.equals(it.data?.code, "3")) {
                            errorTopDrawable.set(0)
                            errorTopDrawable.set(R.mipmap.ic_error_auth)
                            errorDsc.set("抱歉，作者设置了观看权限\n您暂时无法观看")
                        }
                    }
                }
            }
        }
    }


    /**
     * On success likeNum goes up by one, for example 9 becomes 10. likeFlag becomes true and the
     * model is posted with code 4.
     */
    private fun like() {
        viewModelScope.launch {
            val id = item.get()!!.id
            val request = dataSource.dynamicLike(id!!)
            val result = runCatching { request.await() }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    item.get()?.let {
                        item.get()!!.likeNum = item.get()!!.likeNum + 1
                    }
                    item.get()?.likeFlag = true
                    item.notifyChange()
                    EventBus.getDefault().post(EventMessage(4, item.get()))
                }
            }
        }
    }


    /**
     * The mirror of like: likeNum goes down by one and likeFlag becomes false.
     */
    private fun likeCancel() {
        viewModelScope.launch {
            val id = item.get()!!.id
            val request = dataSource.dynamicLikeCancel(id!!)
            val result = runCatching { request.await() }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    item.get()?.let {
                        item.get()!!.likeNum = item.get()!!.likeNum - 1
                    }
                    item.get()?.likeFlag = false
                    item.notifyChange()
                    EventBus.getDefault().post(EventMessage(4, item.get()))
                }
            }
        }
    }

    /**
     * The argument is ignored. The current likeFlag, which must be non-null, picks cancel or like.
     */
    val onLikeChangeCommand = BindingCommand<Boolean> { ->
        if (!LoginHelper.isLogin()) {
            LoginHelper.toLogin(context)
            return@BindingCommand
        }
        if (item.get()!!.likeFlag!!) {
            likeCancel()
        } else {
            like()
        }
    }

    /**
     * Only a SUCCESS_CODE reply sets follow to false. focusText was already changed by
     * onConcernCommand.
     */
    private fun removeFollow() {
        viewModelScope.launch {
            val tdId = item.get()!!.tdId
            val request = dataSource.removeFollow(tdId!!)
            val result = runCatching { request.await() }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    item.get()?.follow = false
                    item.notifyChange()
                }
            }
        }
    }

    val onFinishCommand = BindingCommand<Boolean> { ->
        finish()
    }

    /**
     * Bound barrage input text. addBarrage clears it after a successful send.
     */
    val barrageContent = ObservableField("")

    val onBarrageCommand = BindingCommand<Boolean> { show ->
        barrageShowOrHide.set(show)
    }

    /**
     * Opens login and closes this screen in the same step.
     */
    val onLoginCommand = BindingCommand<Boolean> { ->
        LoginHelper.toLogin(context)
        finish()
    }


    /**
     * On success the sent text goes to addBarrageResult, MessageEvent 6 "hide" is posted, and the
     * input is cleared. Failures are silent.
     */
    fun addBarrage(content: String) {
        viewModelScope.launch {
            val id = item.get()!!.id
            val request = dataSource.addBarrage(content, id!!)
            val result =
                runCatching { request.await() }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    addBarrageResult.postValue(content)
                    EventBus.getDefault().post(MessageEvent(6, "hide"))
                    barrageContent.set("")
                }
            }
        }

    }

    /**
     * Unlike the other requests, this shows a toast both for a non-success code and for a thrown
     * error.
     */
    fun delete() {
        viewModelScope.launch {
            val id = item.get()!!.id
            val request = dataSource.deleteTrends(id!!)
            val result = runCatching { request.await() }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    ToastUtils.showShort("删除成功")
                    // Posted as sticky, so subscribers that register after this screen finishes
                    // still receive the deleted id. It is posted before finish().
                    EventBus.getDefault()
                        .postSticky(DeleteWorkEvent(item.get()!!.id))
                    finish()
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
            result.onFailure {
                ToastUtils.showShort(it.message)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Clicks are debounced. The tag's view count, id as a string and name go to
        // DynamicTagActivity with an empty second argument.
        adapter.setOnDebouncedItemClick { _, _, position ->
            val dynamicTagModel = adapter.items[position]
            DynamicTagActivity.launch(
                adapter.context,
                "",
                dynamicTagModel.getViews(),
                dynamicTagModel.id.toString(),
                dynamicTagModel.name
            )
        }
        coCreationAdapter.setOnDebouncedItemClick { _, _, position ->
            val joinUser = coCreationAdapter.items[position]
            UserDetailActivity.launch(
                joinUser.id,
                coCreationAdapter.context as Activity
            )
        }
    }

    internal fun loadBarrage() {
        viewModelScope.launch {
            val id = item.get()!!.id
            val request = dataSource.getTheBarrage(id!!)
            val result = runCatching { request.await() }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    // The whole result object is posted. postValue hands delivery to the main
                    // thread.
                    this@VideoDetailsViewModel.barrage.postValue(it)
                }
            }
        }
    }

    /**
     * Sends item's current auth and isBlackListCommentFlag. The caller must set both on item
     * first, and all three values must be non-null.
     */
    fun updateAuth() {
        viewModelScope.launch {
            val request = dataSource.editTrendAuth(
                item.get()!!.id!!,
                item.get()!!.auth!!,
                item.get()!!.isBlackListCommentFlag!!
            )
            val result = runCatching {
                request.await()
            }
            result.onSuccess {
                if (it.code == SUCCESS_CODE) {
                    ToastUtils.showShort(R.string.save_success)
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }
}
