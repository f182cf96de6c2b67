/*
 * Shows one video post: it plays the video, overlays barrage messages, takes new barrage text from
 * a slide-in input box, and gives the owner edit, visibility and delete actions. logModel is set
 * through initSmartFragmentData before the views are built, and initView copies it into
 * viewModel.item. After that, the view model's initLogModel stream builds the player, and its
 * barrage and addBarrageResult streams feed danmuManager. mIsVisible records whether the input
 * overlay is open, and the back callback and every open or close path read or write it.
 */
package com.fenrolor.android.app.home.fragment

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.app.home.activity.CollectionDetailActivity
import com.fenrolor.android.app.home.activity.CreateVideoActivity
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.base.BasicFragment
import com.fenrolor.android.databinding.FragmentVideoDetailsBinding
import com.fenrolor.android.dialog.CommonDialogFragment
import com.fenrolor.android.dialog.ShareDialog
import com.fenrolor.android.dialog.ViewAuthDialog
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.viewmodel.VideoDetailsViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import com.fenrolor.android.widget.danmu.BarrageManager
import com.fenrolor.android.widget.exoplayer.ExoPlayerUtil
import com.smart.adapter.interf.SmartFragmentImpl
import com.tencent.qcloud.tuikit.timcommon.MessageEvent
import unnamed.AccountManager
import unnamed.OnFunctionClickListener
import unnamed.DensityUtils
import org.greenrobot.eventbus.EventBus
import unnamed.LoginHelper
import unnamed.NetworkTipDialog

class VideoDetailFragment : BasicFragment<FragmentVideoDetailsBinding, VideoDetailsViewModel>(), SmartFragmentImpl<LogModel> {

    /**
     * Created on first use, which initView triggers through initDanMu; it wraps the binding's
     * danmakuView, so it must not be touched before the views exist.
     */
    private val danmuManager by lazy {
        BarrageManager(bind.danmakuView)
    }
    /**
     * A back press first closes an open input overlay and stays on the screen; only when the
     * overlay is closed does it disable itself and finish the activity.
     */
    private val backPressed: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (mIsVisible) {
                bind.relativeRoot.visibility = View.GONE
                EventBus.getDefault().post(MessageEvent(6, "hide"))
                mIsVisible = false
            } else {
                isEnabled = false //允许回退
                baseActivity.finish()
            }
        }
    }

    override fun bindLayoutId(): Int {
        return R.layout.fragment_video_details
    }

    override fun bindViewModelId(): Int {
        return 7
    }

    override fun bindViewModel(): VideoDetailsViewModel {
        return obtainViewModel(
            FunctionViewModelFactory.get(
                baseActivity
            ), VideoDetailsViewModel::class.java
        )
    }

    override fun initData() {}

    override fun initEvent() {
        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressed)
        // Only the send action does anything, but the listener returns true for every action, so
        // no editor action reaches the default handling.
        bind.editComment.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Null or empty text shows a toast and leaves the overlay and keyboard open.
                if (viewModel.barrageContent.get().isNullOrEmpty()) {
                    ToastUtils.showShort("信息不能为空")
                } else {
                    // The new message is not drawn here; it appears when the view model publishes
                    // addBarrageResult.
                    viewModel.addBarrage(viewModel.barrageContent.get()!!)
                    KeyboardUtils.hideSoftInput(bind.editComment)
                    bind.relativeRoot.visibility = View.GONE
                    mIsVisible = false
                    EventBus.getDefault().post(MessageEvent(6, "hide"))
                }
            }
            true
        }
        bind.imageAvatar.setOnClickListener {
            UserDetailActivity.launch(logModel?.tdId, baseActivity)
        }
        bind.textInfo.setOnClickListener {
            CollectionDetailActivity.start(
                baseActivity,
                logModel?.userCollection?.id,
                logModel?.userCollection?.collectionName
            )
        }
        bind.textTitle.setOnClickListener {
            //编辑按钮
            val lock = logModel?.status == 0 || logModel?.status == 1 || logModel?.status == 3
            showEditDialog(logModel?.auth!!, logModel?.isBlackListCommentFlag!!, lock)
        }
        bind.textExtraC.setOnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(requireContext())
                return@setOnClickListener
            }
            // Opened only for a logged-in user; otherwise the login screen is shown and nothing
            // else happens.
            ShareDialog.newInstance(logModel, null, null, false, true)
                .show(childFragmentManager, "")
        }
        bind.textStatus.setOnClickListener {
            // Missing group info becomes an empty list and a missing comment count becomes "0".
            val groupEntities = logModel?.groupInfo ?: arrayListOf()
            CommentPopup.getInstance()
                .createVideoCommentWindow(baseActivity, logModel?.id, logModel?.tdId, logModel?.commentNum ?: "0", groupEntities)
                .showPopupWindow()
        }
        // Tapping the overlay backdrop also clears the typed text; the back-press path hides the
        // overlay without clearing it.
        bind.relativeRoot.setOnClickListener {
            mIsVisible = false
            bind.relativeRoot.visibility = View.GONE
            KeyboardUtils.hideSoftInput(bind.editComment)
            bind.editComment.setText("")
            EventBus.getDefault().post(MessageEvent(6, "hide"))
        }
        bind.textExtraB.setOnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(requireContext())
                return@setOnClickListener
            }
            // Same login check as sharing; it opens the overlay and raises the keyboard, mirroring
            // the close paths.
            mIsVisible = true
            bind.relativeRoot.visibility = View.VISIBLE
            KeyboardUtils.showSoftInput(bind.editComment)
            EventBus.getDefault().post(MessageEvent(6, "show"))
        }
    }

    override fun initObserver() {
        viewModel.barrage.observe(this) {
            if (it.data != null) {
                // Delays are staggered by position: index 0 gets 3000, index 2 gets 3000 + 2 * 500
                // = 4000.
                it.data!!.forEachIndexed { index, dataBean ->
                    val local = if (LoginHelper.needLogin()) false else {
                        dataBean?.tdId == AccountManager.getUser().id
                    }
                    danmuManager.addDanmaku(DensityUtils.decode(dataBean.context), 3000 + index * 500, local)
                }
            }
        }
        // Replaces logModel with the view model's copy and builds a new player for firstPicture,
        // which starts playing at once.
        viewModel.initLogModel.observe(this) {
            logModel = it
            // The artwork is coverImg when it is non-empty; otherwise firstPicture with the
            // snapshot query suffix appended.
            val url: String = if (TextUtils.isEmpty(logModel?.coverImg)) {
                logModel?.firstPicture + "?x-oss-process=video/snapshot,t_1000,m_fast"
            } else {
                logModel?.coverImg.toString()
            }
            bind.playerView.apply {
                this.player = ExoPlayerUtil.initExoPlayer(baseActivity, this, logModel?.firstPicture)
                this.setDefaultArtwork(url)
                this.player?.play()
            }
        }
        viewModel.addBarrageResult.observe(this) {
            // Messages the user just sent are always drawn as their own.
            danmuManager.addDanmaku(it!!, isSelf = true)
        }
    }

    override fun initView() {
        // The edit button shows only when login is not needed and the post's author id is
        // non-empty and equals the current user's id.
        if (!LoginHelper.needLogin()) {
            if (TextUtils.isEmpty(logModel?.tdId) || logModel?.tdId != AccountManager.getUser().id) {
                bind.textTitle.visibility = View.GONE
            } else {
                bind.textTitle.visibility = View.VISIBLE
            }
        } else {
            bind.textTitle.visibility = View.GONE
        }
        // checkBoxSecondary follows the opposite rule: it is hidden only for the logged-in owner
        // and shown otherwise, including when login is needed.
        if (!LoginHelper.needLogin()) {
            if (logModel?.tdId != null && logModel?.tdId == AccountManager.getUser().id) {
                bind.checkBoxSecondary.visibility = View.GONE
            } else {
                bind.checkBoxSecondary.visibility = View.VISIBLE
            }
        } else {
            bind.checkBoxSecondary.visibility = View.VISIBLE
        }
        bind.danmakuView.show()
        danmuManager.initDanMu(baseActivity)

        // If initSmartFragmentData has not run yet, logModel is null, so viewModel.item is left
        // unset and initData stays unchanged.
        logModel?.let {
            viewModel.item.set(it)
            viewModel.initData = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player and the barrage view when the fragment goes away.
        bind.playerView.player?.release()
        bind.danmakuView.release()
    }

    override fun onPause() {
        super.onPause()
        // The player is paused only when viewModel.isAvailable; the barrage view is paused only
        // once it is prepared.
        if (viewModel.isAvailable) {
            bind.playerView.player?.pause()
        }
        //弹幕
        if (bind.danmakuView.isPrepared()) {
            bind.danmakuView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        //弹幕
        if (bind.danmakuView.isPrepared() && bind.danmakuView.isPaused()) {
            bind.danmakuView.resume()
        }
        if (isHidden) {
            return
        }
        if (viewModel.isAvailable) {
            // Playback starts without a prompt on Wi-Fi or once the application-wide initialized
            // flag is set; otherwise a tip dialog asks first.
            if (NetworkUtils.isWifiConnected() || MyApplication.getInstance().initialized) {
                bind.playerView.player?.play()
            } else {
                NetworkTipDialog.show(baseActivity) {
                    // Confirming sets the shared flag, so later resumes anywhere in the app skip
                    // the dialog.
                    MyApplication.getInstance().initialized = true
                    bind.playerView.player?.play()
                }
            }

        }
    }

    /**
     * True while the barrage input overlay is shown; the back callback reads it to choose between
     * closing the overlay and leaving.
     */
    private var mIsVisible: Boolean = false


    /**
     * Set by initSmartFragmentData and later replaced by the initLogModel observer.
     */
    internal var logModel: LogModel? = null

    override fun initSmartFragmentData(bean: LogModel) {
        logModel = bean
    }

    private fun deleteTrends() {
        viewModel.delete()
    }

    /**
     * Confirming runs deleteTrends, which calls viewModel.delete; the second button's callback
     * does nothing.
     */
    internal fun showDeleteDialog() {
        val title = getString(R.string.confirm_the_deletion)
        val content = getString(R.string.delete_works_content)
        val cancel = getString(R.string.confirm_the_deletion)
        val fragment = CommonDialogFragment.newInstance(
            title,
            content,
            Gravity.START,
            true,
            cancel,
            getString(R.string.think_again),
            true,
            true,
            { deleteTrends() },
            {}
        )
        fragment.show(childFragmentManager, "")
    }

    internal fun showEditDialog(auth: String, black: Boolean, lock: Boolean) {
        ViewAuthDialog.newInstance(auth, black, lock, true, object : OnFunctionClickListener {
            override fun onDeleteClick() {
                showDeleteDialog()
            }

            override fun onEditClick() {
                CreateVideoActivity.launch(baseActivity, logModel)
            }

            // Returns early when neither auth nor the blacklist flag changed, so no update is
            // sent; otherwise both logModel and viewModel.item get the new values before
            // updateAuth runs.
            override fun onPositiveClick(auth: String, black: Boolean) {
                if (TextUtils.equals(logModel?.auth, auth) && logModel?.isBlackListCommentFlag == black) {
                    return
                }
                logModel?.auth = auth
                logModel?.isBlackListCommentFlag = black
                viewModel.item.get()?.auth = auth
                viewModel.item.get()?.isBlackListCommentFlag = black
                editTrends()
            }
        }).show(childFragmentManager, "")
    }

    internal fun editTrends() {
        viewModel.updateAuth()
    }

    /**
     * Reading this forces the lazy danmuManager to be created if it has not been already.
     */
    private fun getDanmu(): BarrageManager {
        return danmuManager
    }
}
