/*
 * A full-screen comment composer. It reads the target ids from the launching intent and lets the
 * user type text with @-mentions and bracketed emoji codes. One gallery image or asset GIF can be
 * attached, and it is uploaded to OSS before the comment is sent. Mentions go from the edit text's
 * mention listener to CommentInputViewModel's friend search, whose results fill the horizontal
 * user list; picking a user calls addAtList, which turns the typed query into a mention. Uploads
 * and sending share one main-thread handler: upLoadPic polls until OssManager holds a key entity,
 * and onSendClick polls until the upload progress view is hidden.
 */
package com.fenrolor.android.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.adapter.CreateFriendAdapter
import com.fenrolor.android.adapter.EmojiVpAdapter
import com.fenrolor.android.base.BaseActivityKt
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.bean.HighLightUser
import com.fenrolor.android.bean.OSSKeyEntity
import com.fenrolor.android.bean.ServerBody
import com.fenrolor.android.bean.TabInfo
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.databinding.ActivityCommentInputBinding
import com.fenrolor.android.observer.OSSCallbackImpl
import com.fenrolor.android.oss.OSSRequestBody
import com.fenrolor.android.oss.OSSRequestEntity
import com.fenrolor.android.utils.ImageUtilKt
import com.fenrolor.android.viewmodel.VideoViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.qcloud.tuicore.util.ToastUtil
import java.util.Locale
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.fenrolor.android.widget.magicindicator.IconIndicatorAdapter
import org.greenrobot.eventbus.EventBus
import unnamed.JsonUtils
import unnamed.KeyboardListener
import unnamed.LoadingDialog
import unnamed.OssManager
import unnamed.OnResultCallback
import unnamed.PictureSelectorHelper
import com.blankj.utilcode.util.StringUtils
import unnamed.ViewPager2Helper
import unnamed.DensityUtils
import unnamed.LoginHelper
import unnamed.Base64Util
import unnamed.EmojiSpanHelper

class CommentInputActivity : BaseActivityKt<ActivityCommentInputBinding>() {

    companion object {
        /**
         * Puts the three ids under the same extra keys that initViews reads back; any extra that
         * is missing becomes an empty string there.
         */
        fun openActivity(context: Context, relationId: String, trendsId: String, replyUserId: String) {
            val intent = Intent(context, CommentInputActivity::class.java)
            intent.putExtra("relationId", relationId)
            intent.putExtra("trendsId", trendsId)
            intent.putExtra("replyUserId", replyUserId)
            context.startActivity(intent)
        }
    }

    /**
     * Set when the mention listener fires and cleared when a user is picked; while it is true,
     * each text change sends the typed query to searchFriend.
     */
    private var isSearch = false
    /**
     * Tracks whether the emoji panel is open instead of the keyboard; a keyboard-show event resets
     * it to false.
     */
    private var isShowEmoji = false
    private var mCurrent = 0
    lateinit var mViewModel: CommentInputViewModel
    private lateinit var userAdapter: CreateFriendAdapter
    private lateinit var viewModel: VideoViewModel
    private lateinit var vpAdapter: EmojiVpAdapter

    @JvmField
    var mPictureUrl = ""
    /**
     * Users picked so far; they are filtered out of later search results and, at send time, give
     * the highlighted-user list.
     */
    var mAtList = arrayListOf<UserList>()

    private var beforeText = ""
    private var searchText = ""
    private lateinit var emojiList: ArrayList<String>
    private lateinit var gifList1: ArrayList<String>
    private lateinit var gifList2: ArrayList<String>
    /**
     * Three tab icons, matching the three pages submitted to vpAdapter below.
     */
    private val emojiTabList = arrayListOf(TabInfo(R.mipmap.yuyue), TabInfo(R.mipmap.emoji_0), TabInfo(R.mipmap.eh001))
    var relationId = ""
    var trendsId = ""
    var replyUserId = ""

    override fun getContentViewId() = R.layout.activity_comment_input

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.buttom_out_anim)
    }

    override fun initViews() {
        // Enter animation, paired with the exit animation in finish.
        overridePendingTransition(R.anim.buttom_in_anim, 0)
        mViewModel = CommentInputViewModel()
        viewModel = obtainViewModel(FunctionViewModelFactory.get(this), VideoViewModel::class.java)
        mBinding.clickHandler = OnClickHandle()

        relationId = intent.getStringExtra("relationId") ?: ""
        trendsId = intent.getStringExtra("trendsId") ?: ""
        replyUserId = intent.getStringExtra("replyUserId") ?: ""

        KeyboardUtils.showSoftInput(mBinding.commentEt)
        userAdapter = CreateFriendAdapter(
            false,
            {
                // A picked user is added as a mention; a null item is ignored.
                it?.run { addAtList(this) }
            },
            {
            })
        mBinding.userRv.apply {
            layoutManager = LinearLayoutManager(this@CommentInputActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = userAdapter
        }

        val emoji = resources.getStringArray(R.array.emoji_array)
        emojiList = ArrayList(emoji.toList())

        val g1 = resources.getStringArray(R.array.gif_array1)
        gifList1 = ArrayList(g1.toList())
        val g2 = resources.getStringArray(R.array.gif_array2)
        gifList2 = ArrayList(g2.toList())
        vpAdapter = EmojiVpAdapter(
            {
                // Inserts "[name]" at the cursor; afterTextChanged then replaces that code with
                // its image.
                mBinding.commentEt.text?.insert(mBinding.commentEt.selectionStart, "[$it]")
            },
            {
                // An asset GIF is copied to internal storage as comment_img.gif so the uploader
                // has a file path; each pick overwrites that same file, and mimeType "gif" maps to
                // mimeType 2 in upLoadPic.
                ImageUtilKt.displayImage(mBinding.commentIv, "file:///android_asset/$it")
                mBinding.commentIv.isVisible = true
                mBinding.uploadProgress.isVisible = true
                EmojiSpanHelper.copyAssetToStorage(mContext, it, "comment_img.gif")
                val media = LocalMedia()
                media.mimeType = "gif"
                media.size = EmojiSpanHelper.getFileSize(mContext, "comment_img.gif")
                viewModel.getOSSKey()
                // Wait until the OSS key has arrived before uploading
                handler.post(object : Runnable {
                    override fun run() {
                        if (OssManager.getInstance().getKeyEntity() == null) {
                            handler.postDelayed(this, 200)
                        } else {
                            handler.removeCallbacks(this)
                            // upLoadPic also retries on a missing key, so this poll only delays
                            // the first call.
                            upLoadPic(media, EmojiSpanHelper.getInternalStorageFilePath(mContext, "comment_img.gif"))
                        }
                    }
                })
            }
        )

        // Three page entries, one per indicator tab.
        vpAdapter.submitList(arrayListOf("1", "2", "3"))
        mBinding.emojiVp.adapter = vpAdapter
        val commonNavigator = CommonNavigator(this).apply {
            isReselectWhenLayout = false
            leftPadding = DensityUtils.dp2px(22f)
            rightPadding = DensityUtils.dp2px(22f)
            adapter = IconIndicatorAdapter(emojiTabList, mBinding.emojiVp)
        }

        mBinding.emojiIndicator.navigator = commonNavigator
        // Keeps the icon indicator and the pager on the same page in both directions.
        ViewPager2Helper.bind(mBinding.emojiIndicator, mBinding.emojiVp)
    }

    override fun initEvents() {
        // Loads the friend list and records the current text as the base that the search query is
        // cut from.
        mBinding.commentEt.setOnMentionInputListener {
            mViewModel.getFriendList()
            isSearch = true
            beforeText = mBinding.commentEt.text.toString()
        }

        KeyboardListener.register(this,
            object : KeyboardListener.Listener {
                // Showing the keyboard hides the emoji panel and resets the icon, so the two never
                // occupy the screen together.
                override fun keyBoardShow(height: Int) {
                    mBinding.emojiLayout.isGone = true
                    mBinding.emojiIv.setImageResource(R.mipmap.ic_comment_emoji_dark)
                    isShowEmoji = false
                }

                override fun keyBoardHide(height: Int) {
                }
            })

        mBinding.commentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // 搜索
                searchText = mBinding.commentEt.text.toString().replace(beforeText, "")
                if (isSearch && searchText.isNotEmpty()) {
                    mViewModel.searchFriend(searchText)
                }

                // Runs on every edit, so an emoji code from the panel or one typed by hand is
                // swapped for the matching "name.png" image wherever "[name]" appears.
                if (mBinding.commentEt.text?.contains("[") == true && mBinding.commentEt.text?.contains("[") == true) {
                    for (i in emojiList) {
                        if (mBinding.commentEt.text?.contains("[$i]") == true)
                            EmojiSpanHelper.replaceWithEmoji(
                                mContext, mBinding.commentEt, "[$i]",
                                "$i.png"
                            )
                    }
                }
            }
        })
        mViewModel.mUserResult.observe(this)
        { t: List<UserList>? ->
            val data = t?.run { ArrayList(filter { !mAtList.contains(it) }) }
            userAdapter.submitList(data)
            mBinding.atUserLayout.isVisible = data?.isNotEmpty() == true
        }
        mViewModel.mCommentResult.observe(this) {
            // After a successful submit, the dialog is closed, other screens are told to reload
            // comments through EventBus, and the composer closes.
            LoadingDialog.getInstance().dismiss()
            EventBus.getDefault().post("event_refresh_comments")
            ToastUtil.toastShortMessage("评论成功")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun addAtList(item: UserList) {
        mAtList.add(item)
        val s = "@" + DensityUtils.decode(item.nickname) + " "
        mBinding.commentEt.addMention(if (item.followTdId.isNullOrEmpty()) item.id else item.followTdId!!, s)
        if (mBinding.commentEt.text.toString().endsWith("@")) {
            isSearch = false
            mBinding.commentEt.text?.run { replace(this.length - 1, this.length, s) }
        } else if (isSearch) {
            isSearch = false
            if (mBinding.commentEt.text.toString().endsWith("@$searchText")) {
                // The start index includes the "@": for "Hi @bo" and query "bo", the range
                // length-3 to length covers "@bo".
                mBinding.commentEt.text?.run { replace(this.length - searchText.length - 1, this.length, s) }
            } else {
                mBinding.commentEt.text?.run { append(s) }
            }
        } else {
            mBinding.commentEt.text?.run { append(s) }
        }
        isSearch = false
        beforeText = ""
        searchText = ""
        mBinding.atUserLayout.isVisible = false
    }

    private fun getPicture() {
        // The key is requested before the picker opens so it is usually ready by the time
        // upLoadPic reads it; upLoadPic retries shortly if it is not set yet.
        viewModel.getOSSKey()
        PictureSelectorHelper.getInstance().openGallery(
            this,
            1,
            null,
            object : OnResultCallback(this) {
                override fun call(result: ArrayList<LocalMedia>) {
                    val media = result[0]
                    ImageUtilKt.displayImage(mBinding.commentIv, media.realPath)
                    mBinding.commentIv.isVisible = true
                    mBinding.uploadProgress.isVisible = true
                    upLoadPic(media, media.realPath)
                }
            }
        )
    }


    /**
     * Scales the view about its centre from 1 to 1.5 when selected and back to 1 otherwise, over
     * 200 ms; fillAfter keeps the final scale.
     */
    private fun setScaleAnimation(view: View, isSelected: Boolean) {
        val fromValue = if (isSelected) 1f else 1.5f
        val toValue = if (isSelected) 1.5f else 1f
        val scaleAnimation = ScaleAnimation(
            fromValue, toValue, fromValue, toValue,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.fillAfter = true
        scaleAnimation.duration = 200
        view.startAnimation(scaleAnimation)
    }

    /**
     * Shared by the GIF key poll, the upLoadPic retry and the send poll; the main looper lets
     * those callbacks touch views.
     */
    val handler = Handler(Looper.getMainLooper())

    fun upLoadPic(media: LocalMedia, path: String) {
        // Retries shortly if the OSS key entity is not loaded yet.
        val keyEntity: OSSKeyEntity = OssManager.getInstance().getKeyEntity() ?: run {
            handler.postDelayed({ upLoadPic(media, path) }, 200)
            return
        }
        // The upload description: object name derived from the local path, bucket from the key
        // entity, file size, and fixed business and mediaType values.
        val bus = OSSRequestBody()
        bus.objectName = OssManager.getInstance().getObjectName(path)
        bus.bucket = keyEntity.bucketName
        bus.size = media.size
        bus.business = 3
        // "image/jpeg" or "jpg" gives 0, "gif" gives 2, "png" gives 1; any other type leaves
        // mimeType at its default.
        val lowerCase = media.mimeType.lowercase(Locale.getDefault())
        bus.mediaType = 0
        if (lowerCase.contains("jpeg") || lowerCase.contains("jpg")) {
            bus.mimeType = 0
        } else if (lowerCase.contains("gif")) {
            bus.mimeType = 2
        } else if (lowerCase.contains("png")) {
            bus.mimeType = 1
        }
        bus.environment = "https://api.example"
        // Both parts are Base64: the current time in milliseconds and the JSON of the body; the
        // entity's JSON goes to upload with the object name and local path.
        val entity = OSSRequestEntity(
            Base64Util.encode(System.currentTimeMillis().toString()),
            Base64Util.encode(JsonUtils.toJson(bus))
        )
        OssManager.getInstance().getUploader()
            .upload(
                this,
                JsonUtils.toJson(entity),
                bus.objectName,
                path,
                object : OSSCallbackImpl<PutObjectRequest?, PutObjectResult>() {
                    override fun onProgress(progress: Int) {
                        // The progress view stays visible during transfer; onSendClick waits for
                        // it to be hidden.
                        mBinding.uploadProgress.isVisible = true
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        super.onFailure(request, clientException, serviceException)
                        // Hiding progress without setting mPictureUrl lets a waiting send go ahead
                        // with no picture.
                        mBinding.uploadProgress.isVisible = false
                    }

                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        // A picture counts as attached only when the HTTP status is 200 and the
                        // server body code is 0; otherwise the URL is cleared and a message shown.
                        if (result!!.statusCode == 200) {
                            val b = JsonUtils.fromJson(result.serverCallbackReturnBody, ServerBody::class.java)
                            if (b.code == 0) {
                                mPictureUrl = b.data.url
                                mBinding.removeIv.isVisible = true
                            } else {
                                mPictureUrl = ""
                                ToastUtils.showShort(b.message)
                            }
                        } else {
                            mPictureUrl = ""
                            ToastUtil.toastShortMessage("图片上传失败")
                        }
                        // Hidden in every success path, which releases any send waiting in
                        // onSendClick.
                        mBinding.uploadProgress.isVisible = false
                    }
                })
    }


    /**
     * Click targets bound to the layout through the clickHandler variable.
     */
    inner class OnClickHandle {

        fun back() {
            KeyboardUtils.hideSoftInput(mBinding.commentEt)
            finish()
        }

        fun onAtClick() {
            // Appends "@" at the end of the text, not at the cursor.
            mBinding.commentEt.text?.run { append("@") }
        }

        fun onPictureClick() {
            getPicture()
        }

        fun onEmojiClick() {
            // Toggles between keyboard and emoji panel, swapping the icon to show which one a tap
            // will open next.
            if (!isShowEmoji) {
                KeyboardUtils.hideSoftInput(mBinding.commentEt)
                mBinding.emojiLayout.isVisible = true
                mBinding.emojiIv.setImageResource(R.mipmap.ic_comment_keyboard_dark)
            } else {
                KeyboardUtils.showSoftInput(mBinding.commentEt)
                mBinding.emojiIv.setImageResource(R.mipmap.ic_comment_emoji_dark)
            }
            isShowEmoji = !isShowEmoji
        }

        fun onRemoveClick() {
            // Clears the attachment; hiding the progress view also lets a waiting send continue
            // without a picture.
            mBinding.commentIv.isVisible = false
            mBinding.removeIv.isVisible = false
            mBinding.uploadProgress.isVisible = false
            mPictureUrl = ""
        }

        fun onSendClick() {
            // A user who is not logged in gets no feedback; the tap is simply ignored.
            if (!LoginHelper.isLogin())
                return
            val s = mBinding.commentEt.text.toString()
            if (StringUtils.isSpace(s) && s.isEmpty() && mPictureUrl.isEmpty()) {
                ToastUtils.showShort("请输入评论内容")
                return
            }
            // The dialog stays up until mCommentResult fires, and the runnable checks every 500 ms
            // until no upload is in progress, so a pending upload finishes before submitting.
            LoadingDialog.getInstance().build(this@CommentInputActivity, "发布中...").show()
            handler.post(object : Runnable {
                override fun run() {
                    handler.removeCallbacks(this)
                    if (mBinding.uploadProgress.isGone) {
                        //上传完成
                        handler.removeCallbacks(this)
                        // Only picked users whose "@nickname " is still in the sent text are
                        // highlighted, each with followTdId when non-empty and otherwise id.
                        val userList = ArrayList<HighLightUser>()
                        if (mAtList.isNotEmpty()) {
                            mAtList.forEach {
                                val at = "@" + DensityUtils.decode(it.nickname) + " "
                                if (s.contains(at)) {
                                    userList.add(
                                        HighLightUser(
                                            if ((it.followTdId?.length
                                                    ?: 0) > 0
                                            ) it.followTdId!! else it.id
                                                ?: "", it.nickname ?: ""
                                        )
                                    )
                                }
                            }
                        }
                        // The text is encoded and the highlighted users are sent as a Gson JSON
                        // array; an empty list becomes "[]".
                        mViewModel.submitComment(
                            DensityUtils.encode(s),
                            relationId,
                            trendsId,
                            replyUserId,
                            mPictureUrl,
                            Gson().toJson(userList)
                        )
                    } else {
                        handler.postDelayed(this, 500)
                    }
                }
            })
        }
    }

}
