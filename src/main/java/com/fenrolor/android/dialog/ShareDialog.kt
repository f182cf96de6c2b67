/*
 * Shows a share sheet for a post, a user profile or an event page, built through newInstance,
 * which stores each source as JSON in the arguments. onViewCreated decodes the sources and copies
 * their share fields (id, URL, title, description, thumbnail) into the fields below. It then loads
 * the friend row, builds the action grid and starts loading the thumbnail bitmap. Grid actions go
 * to external platforms through share(), copy the link, block, report, or open ShareImDialog, and
 * the sheet dismisses after each one. Selecting friends switches the confirm button from closing
 * the sheet to sending a card, plus optional text, to each selected friend.
 */
package com.fenrolor.android.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenrolor.android.R
import com.fenrolor.android.adapter.ShareAdapter
import com.fenrolor.android.adapter.ShareFriendAdapter
import com.fenrolor.android.app.home.activity.ReportActivity
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.ComicConShareBean
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.databinding.ShareDialogBinding
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.utils.SendMsgUtil
import com.rxjava.rxlife.lifeOnMain
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

import unnamed.AccountManager
import razerdp.util.animation.AnimationHelper
import unnamed.DensityUtils
import unnamed.HttpRequest
import unnamed.JsonUtils
import unnamed.PopupClickListener
import unnamed.RequestCallback
import razerdp.util.animation.TranslationConfig

class ShareDialog : DialogFragment() {

    companion object {

        /**
         * Any combination of sources may be passed; each non-null one is applied in onViewCreated.
         * They go into the arguments (the sources as JSON), so a sheet that Android recreates still
         * has them.
         */
        fun newInstance(
            trend: LogModel? = null,
            user: UserModel? = null,
            comcon: ComicConShareBean? = null,
            showBlack: Boolean,
            showReport: Boolean
        ): ShareDialog {
            val fragment = ShareDialog()
            // These keys must match the ones read back in onViewCreated.
            fragment.arguments = bundleOf(
                "trend" to JsonUtils.toJson(trend), "user" to JsonUtils.toJson(user), "comcon" to JsonUtils.toJson(comcon),
                "showBlack" to showBlack, "showReport" to showReport
            )
            return fragment
        }
    }

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ShareDialogBinding
    private var mUser: UserModel? = null
    private var mTrend: LogModel? = null
    private var mComCon: ComicConShareBean? = null
    /**
     * Set from the trend or the user id. A comcon source leaves it as it was. Used as relationId
     * for blocking, for reports and in sent cards.
     */
    var mId: String = ""
    /**
     * mShareUrl, mTitle, mDesc and mThumb are filled in onViewCreated. share() replaces empty
     * values with fixed defaults.
     */
    private var mShareUrl: String = ""
    private var mTitle: String = ""
    private var mDesc: String = ""
    private var mThumb: String = ""
    /**
     * Set asynchronously by the Glide target at the end of onViewCreated. If it is still null when
     * a platform is tapped, share() uses the app logo.
     */
    private var bitmap: Bitmap? = null
    private lateinit var shareAdapter: ShareAdapter
    private lateinit var friendAdapter: ShareFriendAdapter
    /**
     * Rebuilt from scratch on every friend selection callback. It holds only the checked items.
     */
    private var mFriendList: ArrayList<UserList> = arrayListOf()
    private var showBlack = false
    private var showReport = false
    /**
     * Read in onCreateDialog. While true, back and outside touches cancel the sheet.
     */
    private var mCancelable = true

    /**
     * Requests only page 1 with size 200, so no more than the first 200 friends the server returns
     * are shown. The request is bound to the host activity's lifecycle on the main thread.
     */
    private fun getFriendList() {
        // 找好友
        HttpRequest.postJson("/api/tdfollow/findFriend")
            .add("page", 1)
            .add("size", 200)
            .toObservable<BaseResultList<UserList>>(typeOf<BaseResultList<UserList>>().javaType)
            .lifeOnMain(activity as AppCompatActivity)
            .subscribe(object : RequestCallback<BaseResultList<UserList>>() {
                override fun onSuccess(result: BaseResultList<UserList>) {
                    // Code "0" marks success. Any other code shows the server message instead.
                    if (result.code == "0") {
                        friendAdapter.submitList(result.data)
                    } else {
                        ToastUtils.showLong(result.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showLong(R.string.http_error_msg)
                }
            })
    }

    /**
     * Maps a grid label to a platform. Any label not matched, "微信" included, falls to WEIXIN. For
     * example, "QQ空间" gives QZONE.
     */
    private fun share(platForm: String) {
        val platform = when (platForm) {
            "QQ" -> {
                SHARE_MEDIA.QQ
            }

            "QQ空间" -> {
                SHARE_MEDIA.QZONE
            }

            "朋友圈" -> {
                SHARE_MEDIA.WEIXIN_CIRCLE
            }

            else -> {
                SHARE_MEDIA.WEIXIN
            }
        }

        // An empty URL or title falls back to a fixed default.
        val umweb = UMWeb(mShareUrl.ifEmpty { "https://app.example" })
        umweb.title = mTitle.ifEmpty { "示例" }
        //缩略图
        if (bitmap != null) {
            umweb.setThumb(UMImage(activity, bitmap))
        } else {
            umweb.setThumb(UMImage(activity, R.mipmap.ic_logo))
        }
        // Cuts mDesc itself, so the cut persists for later shares. A 45-character description
        // becomes its first 30 characters.
        if (mDesc.length > 30) {
            mDesc = mDesc.substring(0, 30)
        }
        umweb.description = mDesc.ifEmpty { "你好！二次元" }

        ShareAction(activity).withMedia(umweb).setPlatform(platform).share()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(mCancelable)
        dialog.setCanceledOnTouchOutside(mCancelable)
        // Returning true consumes the key. Back is consumed only when the sheet is not cancelable,
        // and every other key passes through.
        dialog.setOnKeyListener { _: DialogInterface, keyCode: Int, _: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //按了back键时
                return@setOnKeyListener !mCancelable
            }
            return@setOnKeyListener false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStyle(STYLE_NO_TITLE, R.style.bottomDialog)
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            // Clears the window background so only the inflated layout draws.
            window?.setBackgroundDrawableResource(R.color.transparent)
        }
        // The container is not attached here. DialogFragment adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.share_dialog, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dialog = dialog
            // Stretches the window to full screen so blankView covers the area around the sheet,
            // and tapping it dismisses.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Decodes the sources and flags that newInstance stored.
        requireArguments().run {
            mTrend = JsonUtils.fromJson(getString("trend"), LogModel::class.java)
            mUser = JsonUtils.fromJson(getString("user"), UserModel::class.java)
            mComCon = JsonUtils.fromJson(getString("comcon"), ComicConShareBean::class.java)
            showBlack = getBoolean("showBlack")
            showReport = getBoolean("showReport")
        }

        // Sources apply in order: trend, then user, then comcon. If several are given, later ones
        // overwrite earlier values. Comcon overwrites URL, title, description and thumbnail but
        // keeps mId from trend or user.
        mTrend?.let {
            mId = it.id ?: ""
            mShareUrl = it.shareURL ?: ""
            mTitle = DensityUtils.decode(it.title)
            mDesc = DensityUtils.decode(it.context)
            // For type 1, appends an OSS video snapshot parameter so that Glide loads a still
            // frame instead of the raw URL.
            mThumb =
                if (it.type == 1) "${it.firstPicture}?x-oss-process=video/snapshot,t_1000,m_fast" else (it.firstPicture ?: "")
        }
        mUser?.let {
            mId = it.id ?: ""
            mShareUrl = it.shareURL ?: ""
            mTitle = DensityUtils.decode(it.nickname)
            mDesc = DensityUtils.decode(it.context)
            mThumb = it.imgs ?: ""
        }
        mComCon?.let {
            mShareUrl = it.shareUrl ?: ""
            mTitle = it.title ?: ""
            mDesc = it.desc ?: ""
            mThumb = it.shareImgUrl ?: ""
        }
        mBinding.blankView.setOnClickListener {
            dismiss()
        }
        mBinding.confirmTv.setOnClickListener {
            // "关闭" is the label set when no friend is selected.
            if (mBinding.confirmTv.text == "关闭") {
                dismiss()
            } else {
                // Each selected friend gets one card. The card comes from the first non-null
                // source in the order trend, user, comcon.
                mFriendList.forEach { item ->
                    val trend = mTrend
                    val user = mUser
                    val comCon = mComCon
                    if (trend != null) {
                        val img = trend.firstPicture ?: ""
                        // Type 0 sends an image card. Any other type sends a video card with an
                        // empty last argument.
                        if (trend.type == 0) {
                            SendMsgUtil.sendImgTrend(item.code, null, mId, img)
                        } else {
                            SendMsgUtil.sendVideoTrend(item.code, null, mId, img, "")
                        }
                    } else if (user != null) {
                        val img = user.firstPicture ?: ""
                        SendMsgUtil.sendUserCenter(
                            item.code,
                            null,
                            mId,
                            img,
                            mTitle,
                            user.sex.toString()
                        )
                    } else if (comCon != null) {
                        val shareImgUrl = comCon.shareImgUrl ?: ""
                        val shareUrl = comCon.shareUrl ?: ""
                        SendMsgUtil.sendComicCon(item.code, null, shareImgUrl, shareUrl);
                    }
                    // The typed text, if any, follows the card as a separate message.
                    if (mBinding.msgEt.text.toString().isNotEmpty()) {
                        SendMsgUtil.sendTextMsg(
                            item.code,
                            null,
                            mBinding.msgEt.text.toString()
                        )
                    }
                }
                // Shown once after the loop. The loop does not check anything returned by the send
                // calls.
                ToastUtil.toastShortMessage("分享成功")
                dismiss()
            }
        }

        // Rebuilds the selection from every checked item on each callback. Two checked friends
        // give "发送" and a visible input. Zero give "关闭" and hide the input.
        friendAdapter = ShareFriendAdapter {
            mFriendList = arrayListOf()
            friendAdapter.items.forEach {
                if (it.isChecked == true) {
                    mFriendList.add(it)
                }
            }
            mBinding.confirmTv.text = if (mFriendList.isEmpty()) "关闭" else "发送"
            mBinding.msgEt.visibility = if (mFriendList.isEmpty()) View.GONE else View.VISIBLE
        }
        mBinding.friendRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.friendRv.adapter = friendAdapter
        // Called after friendAdapter is assigned, because onSuccess submits into it.
        getFriendList()
        mBinding.msgEt.hint = "有没有想顺便说两句..."

        // Routes a grid label to its action. Every branch then reaches the dismiss call at the
        // end.
        shareAdapter = ShareAdapter {
            when (it) {
                "私信好友" -> {
                    activity?.let {
                        val manager = it.supportFragmentManager
                        // Passes the raw source objects, not the derived share fields.
                        val fragment = ShareImDialog.newInstance(mTrend, mUser,mComCon);
                        fragment.show(manager, "")
                    }
                }

                "微信" -> {
                    share(it)
                }

                "朋友圈" -> {
                    share(it)
                }

                "QQ" -> {
                    share(it)
                }

                "QQ空间" -> {
                    share(it)
                }

                "复制链接" -> {
                    // Copies mShareUrl as it is, which may be empty.
                    val myClipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val myClip: ClipData? = ClipData.newPlainText("Copied Text", mShareUrl)
                    myClipboard.setPrimaryClip(myClip!!)
                    ToastUtil.toastShortMessage("复制链接成功")
                }

                "拉黑" -> {
                    // Opens a confirm popup on the activity. Only its right button posts the block
                    // request, with type 0 and mId as relationId.
                    val act = activity as AppCompatActivity
                    CommentPopup.getInstance().createAddBlackWindow(act, object : PopupClickListener() {
                        override fun onRightClick(view: View?) {
                            super.onRightClick(view)
                            HttpRequest.postJson("/api/tdblacklist/addBlackList")
                                .add("type", 0)
                                .add("relationId", mId)
                                .toObservable<BaseResults<String>>(typeOf<BaseResults<String>>().javaType)
                                .lifeOnMain(act).subscribe(object : RequestCallback<BaseResults<String>>() {
                                    override fun onSuccess(result: BaseResults<String>) {
                                        if (result.code == "0") {
                                            ToastUtils.showLong("添加黑名单成功")
                                        } else {
                                            ToastUtils.showLong(result.message)
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        ToastUtils.showLong(R.string.http_error_msg)
                                    }
                                })
                        }
                    }).setShowAnimation(
                        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(300L)).toShow()
                    ).setDismissAnimation(
                        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(300L)).toDismiss()
                    ).showPopupWindow()
                }

                "举报" -> {
                    // Reports against mId. For a comcon-only share, mId is empty.
                    ReportActivity.launch(activity as Activity, mId, "", "", "")
                }
            }
            // Runs right after the action starts. The popup, ShareImDialog and ReportActivity
            // belong to the activity, not to this sheet.
            dismiss()
        }
        val list =
            arrayListOf("私信好友", "微信", "朋友圈", "QQ", "QQ空间", "复制链接")
        // Block appears only when showBlack is set, a user source is present and that user is not
        // the signed-in account.
        if (showBlack && mUser != null && mUser?.id != AccountManager.getUser()?.id) {
            list.add("拉黑")
        }
        if (showReport) {
            list.add("举报")
        }
        shareAdapter.submitList(list)
        // Five columns, so the eight possible actions fill rows of 5 and 3.
        mBinding.actionRv.layoutManager = GridLayoutManager(activity, 5)
        mBinding.actionRv.adapter = shareAdapter
        // Loads the thumbnail at 100×100 into bitmap for share(). Taps made before it arrives
        // share the logo instead.
        Glide.with(view.rootView)
            .asBitmap()
            .load(mThumb)
            .override(100, 100)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    Log.e("图片bitmap", "onResourceReady: " + resource.width)
                    bitmap = resource
                }
            })
    }
}
