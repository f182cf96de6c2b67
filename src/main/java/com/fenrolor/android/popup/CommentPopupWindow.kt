/*
 * Shows a bottom comment-input popup that combines text with @mentions, inline emoji, and one
 * optional picture or GIF that is uploaded to OSS before sending. initView builds the view model,
 * adapters and emoji pager, and registers for EventBus; initEvent then wires the listeners that
 * use them. Mention search results and the submit reply come back as EventBus events, handled in
 * userInfo and commentsEvent. The progress bar's visibility marks an upload in progress: upLoadPic
 * clears it, and the submit runnable polls it before sending. onDismiss cancels the pending submit
 * and unregisters from EventBus.
 */
package com.fenrolor.android.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.adapter.BuddyAdapter
import com.fenrolor.android.adapter.EmojiVpAdapter
import com.fenrolor.android.bean.CommentReq
import com.fenrolor.android.bean.HighLightUser
import com.fenrolor.android.bean.ServerBody
import com.fenrolor.android.bean.TabInfo
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.bean.evnet.CommentsEvent
import com.fenrolor.android.bean.evnet.UserInfoEvent
import com.fenrolor.android.databinding.CommentInputBinding
import com.fenrolor.android.observer.OSSCallbackImpl
import com.fenrolor.android.oss.OSSRequestBody
import com.fenrolor.android.oss.OSSRequestEntity
import com.fenrolor.android.utils.ImageUtilKt.Companion.displayImage
import com.fenrolor.android.viewmodel.CommentViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import com.fenrolor.android.widget.magicindicator.IconIndicatorAdapter
import com.fenrolor.android.emojiList
import com.fenrolor.android.inVisible
import com.fenrolor.android.isShow
import com.fenrolor.android.show
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import razerdp.util.animation.TranslationConfig
import unnamed.Base64Util
import unnamed.EmojiSpanHelper
import org.greenrobot.eventbus.EventBus
import unnamed.OnResultCallback
import unnamed.OssManager
import unnamed.JsonUtils
import razerdp.util.animation.AnimationHelper
import unnamed.DensityUtils
import unnamed.PictureSelectorHelper
import org.greenrobot.eventbus.Subscribe
import com.blankj.utilcode.util.StringUtils
import unnamed.ViewClickUtil
import unnamed.ViewPager2Helper
import unnamed.SimpleTextWatcher
import java.util.Locale

class CommentPopupWindow(context: Context) : BasicPopupWindow<CommentInputBinding>(context) {

    /**
     * Obtained in initView and scoped to the hosting activity, so it must not be used before
     * initView runs.
     */
    private lateinit var viewModel: CommentViewModel
    /**
     * True from the moment a mention is started until a user is picked; while true, each text
     * change triggers a friend search.
     */
    private var isSearch = false
    /**
     * Snapshot of the text when a mention starts; removing it from the current text leaves the
     * typed search term.
     */
    private var beforeText = ""
    private var searchText = ""
    /**
     * relationId, trendsId and replyUserId must be set by the caller before sending, or the submit
     * runnable throws UninitializedPropertyAccessException.
     */
    lateinit var relationId: String
    /**
     * Empty means no uploaded picture; it is set only when an upload succeeds and is cleared by
     * the remove button or a failed upload.
     */
    private var pictureUrl = ""
    lateinit var trendsId: String
    lateinit var replyUserId: String
    private var commentContent = ""
    private val mAtList = ArrayList<UserList>()
    private lateinit var buddyAdapter: BuddyAdapter
    private lateinit var emojiTabList: ArrayList<TabInfo>
    /**
     * Main-looper handler used for the submit and OSS-key polling loops, so their callbacks run on
     * the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val loadingWindow: LoadingWindow by lazy { LoadingWindow(context) }

    @Subscribe
    fun userInfo(ev: UserInfoEvent<List<UserList>>) {
        // Leaves out users who are already mentioned, which relies on UserList equality, and hides
        // the list when nothing is left.
        val searchList = ArrayList<UserList>()
        ev.user.forEach { userList ->
            if (!mAtList.contains(userList))
                searchList.add(userList)
        }
        buddyAdapter.submitList(searchList)
        bind.userRecycler.visibility = if (searchList.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun initObserver() {
    }

    @Subscribe
    fun commentsEvent(ev: CommentsEvent) {
        // The loading window opened by submitComment is closed for both outcomes.
        loadingWindow.dismiss()
        // Code "0" counts as success; a refresh event is broadcast as a plain string, and notEmpty
        // decides whether the right-click listener gets the edit text.
        if (ev.data.code == "0") {
            EventBus.getDefault().post("event_refresh_comments")
            ToastUtils.showShort("评论成功")
            if (notEmpty())
                onWindowClickListener?.onRightClick(bind.commentEditText)
        } else {
            ToastUtils.showShort(ev.data.message)
        }
    }

    private fun <VM : ViewModel> obtainViewModel(
        factory: FunctionViewModelFactory,
        viewModelClass: Class<VM>,
    ): VM {
        // The cast throws ClassCastException unless the popup was created with an
        // AppCompatActivity, and the returned ViewModel is shared with that activity.
        return ViewModelProvider(context as AppCompatActivity, factory).get(viewModelClass)
    }

    private fun submitComment() {
        // The text is captured here, so edits made while the runnable waits for an upload are not
        // sent.
        KeyboardUtils.hideSoftInput(bind.commentEditText)
        commentContent = bind.commentEditText.text.toString()
        if (StringUtils.isSpace(commentContent) && commentContent.isEmpty() && pictureUrl.isEmpty()) {
            ToastUtils.showShort("请输入评论内容")
            return
        }
        // The loading window stays open until commentsEvent reports the result.
        loadingWindow.setContent("发布中...").showPopupWindow()
        // Waits until no picture upload is in progress before submitting
        handler.post(runnable)
    }

    /**
     * Retries every 500 ms while the progress bar is visible; onDismiss cancels any pending retry.
     */
    val runnable = object : Runnable {
        override fun run() {
            handler.removeCallbacks(this)
            if (bind.progressBar.visibility == View.GONE) {
                handler.removeCallbacks(this)
                val atList = ArrayList<HighLightUser>()
                if (mAtList.isNotEmpty()) {
                    mAtList.forEach {
                        // Mention detection matches the decoded nickname with its trailing space;
                        // for example, with the nickname Ann, "hi @Ann " matches but "hi @Ann" at
                        // the very end does not.
                        if (commentContent.contains("@" + DensityUtils.decode(it.nickname) + " ")) {
                            atList.add(
                                HighLightUser(
                                    if (it.followTdId.isNullOrEmpty()) it.id ?: "" else it.followTdId!!,
                                    it.nickname ?: ""
                                )
                            )
                        }
                    }
                }
                // Mentions are sent as a JSON array string, and an empty list becomes "[]".
                val body = CommentReq(
                    DensityUtils.encode(commentContent),
                    relationId,
                    trendsId,
                    replyUserId,
                    pictureUrl,
                    Gson().toJson(atList)
                )
                viewModel.submitComment(body)
            } else {
                handler.postDelayed(this, 500)
            }
        }
    }

    private fun addAtList(item: UserList) {
        // Appended without a duplicate check, but userInfo keeps already-picked users out of the
        // suggestions.
        mAtList.add(item)
        val nickname = "@${DensityUtils.decode(item.nickname)} "
        val userId = if (item.followTdId.isNullOrEmpty()) item.id else item.followTdId
        // Registers the id and label with the edit text before the label itself is placed into the
        // text.
        bind.commentEditText.addMention(userId, nickname)

        val text = bind.commentEditText.text
        // Handles three cases: a lone trailing "@" is replaced by the label, and so is "@term"
        // during a search. For example, with searchText "An", "hi @An" becomes "hi @Ann "; in any
        // other case the label is appended.
        if (bind.commentEditText.text.toString().endsWith("@")) {
            isSearch = false
            text?.replace(text.length - 1, text.length, nickname)
        } else if (isSearch) {
            isSearch = false
            if (text.toString().endsWith("@${searchText}")) {
                text?.replace(text.length - searchText.length - 1, text.length, nickname)
            } else {
                text?.append(nickname)
            }
        } else {
            bind.commentEditText.text?.append(nickname)
        }
        // Resets search state for every case, so the next mention starts fresh and the suggestion
        // list is hidden.
        isSearch = false
        beforeText = ""
        searchText = ""
        bind.userRecycler.visibility = View.GONE

    }

    override fun bindLayoutId(): Int = R.layout.comment_input

    /**
     * Uses buddyAdapter and viewModel, so it relies on initView having run first.
     */
    override fun initEvent() {
        ViewClickUtil.click(bind.picButton) {
            getPicture()
        }
        buddyAdapter.setOnItemClickListener { _, _, position ->
            addAtList(buddyAdapter.items[position] as UserList)
        }
        // Clearing the progress bar here also releases a waiting submit runnable, which then sends
        // without a picture.
        bind.removeImage.setOnClickListener {
            bind.commentIv.visibility = View.GONE
            bind.removeImage.visibility = View.GONE
            bind.progressBar.visibility = View.GONE
            pictureUrl = ""
        }
        bind.atButton.setOnClickListener {
            bind.commentEditText.text?.append("@")
        }
        // Starting a mention loads the friend list, enters search mode and snapshots the text so
        // that later keystrokes can be isolated.
        bind.commentEditText.setOnMentionInputListener {
            viewModel.getFriendsList()
            isSearch = true
            beforeText = bind.commentEditText.text.toString()
        }
        bind.commentEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                super.onTextChanged(charSequence, start, before, count)
                // Removes every occurrence of the snapshot; for example, with beforeText "hi @",
                // the text "hi @An" gives "An".
                searchText = bind.commentEditText.text.toString().replace(beforeText, "")
                if (isSearch && searchText.isNotEmpty())
                    viewModel.searchForFriends(searchText)
                if (bind.commentEditText.text?.contains("[") == true)
                    if (bind.commentEditText.text?.contains("[") == true)
                        // Each "[name]" token that matches an entry in emojiList is turned into
                        // the image "name.png"; the emoji pager inserts these tokens.
                        emojiList().forEach {
                            if (bind.commentEditText.text?.contains("[${it}]") == true)
                                EmojiSpanHelper.replaceWithEmoji(
                                    context,
                                    bind.commentEditText,
                                    "[${it}]",
                                    "${it}.png"
                                )
                        }
            }
        })
        bind.emojiCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    KeyboardUtils.hideSoftInput(bind.commentEditText)
                    bind.emojiLayout.show()
                } else {
                    KeyboardUtils.showSoftInput(bind.commentEditText)
                }
            }
        }

        // The box is checked whenever the keyboard is hidden; when the keyboard opens, the emoji
        // panel is made visible after 500 ms in the view model's scope.
        setOnKeyboardChangeListener { height, isPopup ->
            bind.emojiCheckBox.isChecked = !isPopup
            if (!bind.emojiLayout.isShow() && isPopup) {
                viewModel.viewModelScope.launch {
                    delay(500)
                    bind.emojiLayout.show()
                }
            }
        }

        ViewClickUtil.click(bind.sendText) { submitComment() }

        initObserver()
    }

    /**
     * 获取输入框上的图片
     */
    private fun getPicture() {
        // Asks for the OSS key before the gallery opens, so the key can load while the user picks
        // an image.
        viewModel.getOSSKey()
        PictureSelectorHelper.getInstance()
            .openGallery(
                context,
                1,
                null,
                object : OnResultCallback(context) {
                    override fun call(result: ArrayList<LocalMedia>) {
                        // Only the first selected item is used.
                        val media = result[0]
                        displayImage(bind.commentIv, media.realPath)
                        bind.commentIv.visibility = View.VISIBLE
                        // The visible progress bar blocks sending until upLoadPic finishes.
                        bind.progressBar.visibility = View.VISIBLE
                        // Like the GIF path, the upload waits until the OSS key has been loaded.
                        handler.post(object : Runnable {
                            override fun run() {
                                if (OssManager.getInstance().keyEntity == null) {
                                    handler.postDelayed(this, 200)
                                } else {
                                    upLoadPic(media, media.realPath)
                                }
                            }
                        })
                    }
                })
    }

    /**
     * Builds the upload description, wraps it with a Base64 timestamp, and uploads the file; every
     * callback outcome ends with the progress bar hidden, which lets a waiting submit continue.
     */
    private fun upLoadPic(media: LocalMedia, path: String) {
        val keyEntity = OssManager.getInstance().keyEntity
        val fileName = OssManager.getInstance().getObjectName(path)
        val body = OSSRequestBody().apply {
            objectName = fileName
            bucket = keyEntity.bucketName
            size = media.size
            business = 3
            mediaType = 0
            // The MIME type is matched case-insensitively: jpeg or jpg gives 0, gif gives 2 and
            // png gives 1, and any other type leaves mimeType unchanged. The GIF sticker path
            // passes "gif" and so gets 2.
            if (media.mimeType.lowercase(Locale.getDefault())
                    .contains("jpeg") || media.mimeType.lowercase(Locale.getDefault())
                    .contains("jpg")
            ) {
                mimeType = 0
            } else if (media.mimeType.lowercase(Locale.getDefault()).contains("gif")) {
                mimeType = 2
            } else if (media.mimeType.lowercase(Locale.getDefault()).contains("png")) {
                mimeType = 1
            }
        }
        // Both parts are Base64 strings: the current time in milliseconds and the JSON of body.
        val requestEntity = OSSRequestEntity(
            Base64Util.encode(System.currentTimeMillis().toString()),
            Base64Util.encode(JsonUtils.toJson(body))
        )
        OssManager.getInstance().getUploader()
            .upload(
                context,
                JsonUtils.toJson(requestEntity),
                fileName,
                path,
                object :
                    OSSCallbackImpl<PutObjectRequest, PutObjectResult>() {
                    override fun onProgress(progress: Int) {
                        bind.progressBar.visibility = View.VISIBLE
                    }

                    override fun onFailure(
                        request: PutObjectRequest,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        super.onFailure(request, clientException, serviceException)
                        bind.progressBar.visibility = View.GONE
                    }

                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        // Success needs HTTP 200 and a server callback body whose code is 0;
                        // anything else clears pictureUrl and shows a toast.
                        if (result!!.statusCode == 200) {
                            val fromJson = JsonUtils.fromJson(
                                result.serverCallbackReturnBody,
                                ServerBody::class.java
                            )
                            if (fromJson.code != 0) {
                                pictureUrl = ""
                                ToastUtils.showShort(fromJson.message)
                            } else {
                                pictureUrl = fromJson.data.url
                                // The remove button appears only after a successful upload, so a
                                // failed upload leaves just the preview.
                                bind.removeImage.visibility = View.VISIBLE
                            }
                        } else {
                            pictureUrl = ""
                            ToastUtils.showShort("图片上传失败")
                        }
                        bind.progressBar.visibility = View.GONE
                    }
                })


    }

    override fun initView() {
        // The isRegistered guard matters because EventBus throws when an object is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        setClipChildren(false)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
        setKeyboardAdaptive(true)
        hideKeyboardOnDismiss(true)
        setKeyboardAdaptionMode(bind.btnLayout, 589824)
        KeyboardUtils.showSoftInput(bind.commentEditText)
        // There are three tabs, one for each of the three pages given to the emoji pager below.
        emojiTabList = arrayListOf(
            TabInfo(R.mipmap.yuyue),
            TabInfo(R.mipmap.emoji_0),
            TabInfo(R.mipmap.eh001)
        )

        viewModel = obtainViewModel(
            FunctionViewModelFactory.get(context as AppCompatActivity),
            CommentViewModel::class.java
        )

        buddyAdapter = BuddyAdapter()
        bind.userRecycler.adapter = buddyAdapter

        // The first callback inserts a "[name]" token at the cursor, which the text watcher then
        // renders. The second shows an asset GIF, copies it to the internal file comment_img.gif
        // and uploads it, overwriting any earlier copy.
        val emojiVpAdapter = EmojiVpAdapter({
            bind.commentEditText.text?.insert(bind.commentEditText.selectionStart, "[${it}]")
        }, {
            displayImage(bind.commentIv, "file:///android_asset/$it")
            bind.commentIv.visibility = View.VISIBLE
            bind.progressBar.visibility = View.VISIBLE
            EmojiSpanHelper.copyAssetToStorage(context, it, "comment_img.gif")
            val media = LocalMedia().apply {
                // "gif" makes upLoadPic send mimeType 2.
                this.mimeType = "gif"
                this.size = EmojiSpanHelper.getFileSize(context, "comment_img.gif")
            }
            viewModel.getOSSKey()
            // Retries until the OSS key has been loaded
            handler.post(object : Runnable {
                override fun run() {
                    if (OssManager.getInstance().keyEntity == null) {
                        handler.postDelayed(this, 200)
                    } else {
                        handler.removeCallbacks(this)
                        val path = EmojiSpanHelper.getInternalStorageFilePath(context, "comment_img.gif")
                        upLoadPic(media, path)
                    }
                }
            })
        })
        emojiVpAdapter.submitList(arrayListOf("1", "2", "3"))
        bind.vp.adapter = emojiVpAdapter
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.leftPadding = DensityUtils.dp2px(22F)
        commonNavigator.rightPadding = DensityUtils.dp2px(22F)
        val adapter = IconIndicatorAdapter(
            emojiTabList,
            bind.vp
        )
        commonNavigator.adapter = adapter
        bind.magicIndicator.navigator = commonNavigator
        // Keeps the indicator and the pager selection in step in both directions.
        ViewPager2Helper.bind(bind.magicIndicator, bind.vp)

    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides out to the bottom over 200 ms.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM.duration(200))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides in from the bottom over 200 ms.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM.duration(200))
            .toShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        KeyboardUtils.hideSoftInput(bind.commentEditText)
        bind.emojiLayout.inVisible()
        // Stops a submit that is still waiting for an upload, so nothing is sent after the popup
        // closes.
        handler.removeCallbacks(runnable)
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onOutSideTouch(
        event: MotionEvent?,
        touchInBackground: Boolean,
        isPressed: Boolean
    ): Boolean {
        // While the keyboard is up (box unchecked), an outside touch only hides the keyboard and
        // is consumed; otherwise the base class handles it.
        if (!bind.emojiCheckBox.isChecked) {
            KeyboardUtils.hideSoftInput(bind.commentEditText)
            return true
        }
        return super.onOutSideTouch(event, touchInBackground, isPressed)
    }

}
