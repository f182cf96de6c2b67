/*
 * Shows a full-screen dialog with a paged list of comments for one item, a header with the comment
 * count, a button that grows or shrinks the panel, entry points for writing comments and replies,
 * and an optional chat-group card. newInstance stores the inputs as arguments, and onCreate copies
 * them into fields and subscribes to EventBus. onViewCreated builds the adapter and listeners,
 * then starts a refresh that calls getComments for page 1. Each successful response either
 * replaces the list or appends to it, then advances mPage. bind and adapter are lateinit, so
 * getComments must not run before onViewCreated has set them.
 */
package com.fenrolor.android.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.fenrolor.android.R
import com.fenrolor.android.adapter.comments.LevelOneCommentaryAdapter
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.CommentBean
import com.fenrolor.android.bind
import com.fenrolor.android.databinding.VideoCommentDialogBinding
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.utils.GroupUtils
import com.tencent.imsdk.v2.V2TIMGroupInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.ThreadMode
import unnamed.DisplayUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.GroupAvatarHelper
import unnamed.GroupCallback
import unnamed.HttpRequest
import unnamed.ImageLoader
import io.reactivex.schedulers.Schedulers
import unnamed.LoginHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.RequestCallback

class VideoCommentDialog : DialogFragment() {

    private var mId: String = ""
    private var mAuthor: String = ""
    private var mNum: String = ""
    /**
     * Read only in onCreateDialog, where it decides back-key and outside-touch cancelling; the
     * shown code never changes it from true.
     */
    private var mCancelable = true

    private lateinit var bind: VideoCommentDialogBinding

    private lateinit var adapter: LevelOneCommentaryAdapter
    /**
     * Next page to request, starting at 1. A successful response advances it, and pull-to-refresh
     * or the refresh event resets it to 1.
     */
    private var mPage = 1
    /**
     * Page size sent to the server; a response with fewer items counts as a short page.
     */
    private var mSize = 20
    /**
     * True while the panel is at its measured height, and flipped by each press of the expand
     * button.
     */
    private var isBlankVisible = true

    /**
     * Both heights stay 0 until the post in onViewCreated runs after the first layout.
     */
    private var originalHeight = 0
    private var expandedHeight = 0
    private lateinit var groupInfos: List<LogModel.GroupEntity>

    companion object {
        fun newInstance(
            id: String,
            author: String,
            num: String,
            groupInfos: List<LogModel.GroupEntity>
        ): VideoCommentDialog {
            // Values go into the arguments, so a fragment that Android recreates still has them;
            // onCreate copies them into the fields.
            val bottomDialog = VideoCommentDialog()
            // Wrapping the list in an ArrayList makes it Serializable, so bundleOf stores it and
            // onCreate reads it back with getSerializable.
            bottomDialog.arguments = bundleOf("id" to id, "author" to author, "num" to num, "groupInfos" to ArrayList(groupInfos))
            return bottomDialog
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun getComments() {
        // A page of top-level comments for mId; relationId is always sent as 0.
        val map = HashMap<String, Any>()
        map["page"] = mPage
        map["size"] = mSize
        map["trendsId"] = mId
        map["relationId"] = 0
        HttpRequest.postJson("/api/tdtrends/comment/findPage")
            .addAll(map)
            .toObservable<BaseResultList<CommentBean>>(typeOf<BaseResultList<CommentBean>>().javaType)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestCallback<BaseResultList<CommentBean>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    bind.refreshLayout.finishRefresh()
                    bind.refreshLayout.finishLoadMore()
                    ToastUtils.showShort(R.string.http_error_msg)
                }

                override fun onSuccess(t: BaseResultList<CommentBean>) {
                    // Only code "0" counts as success; any other code shows the server message and
                    // stops both refresh indicators.
                    if ("0" == t.code) {
                        if (mPage == 1) {
                            // Page 1 replaces the whole list, and the adapter is attached to the
                            // RecyclerView only here, so nothing shows until the first page
                            // succeeds.
                            adapter.submitList(t.data)
                            bind.refreshLayout.finishRefresh()
                            bind.recyclerView.adapter = adapter
                        } else {
                            // A null data list is appended as empty.
                            adapter.addAll(t.data ?: ArrayList())
                            bind.refreshLayout.finishLoadMore()
                        }
                        // A short page, for example 7 items when 20 were requested, ends the
                        // load-more state; mPage still advances.
                        if ((t.data?.size ?: 0) < mSize) {
                            bind.refreshLayout.finishLoadMore()
                        }
                        // After page 1 succeeds mPage becomes 2, so the next load-more asks for
                        // page 2. Failures leave mPage unchanged, so a retry asks for the same
                        // page again.
                        mPage++
                    } else {
                        ToastUtils.showShort(t.message)
                        bind.refreshLayout.finishRefresh()
                        bind.refreshLayout.finishLoadMore()
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "event_refresh_comments") {
            mPage = 1
            getComments()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().run {
            // Missing arguments fall back to "".
            mId = getString("id", "")
            mAuthor = getString("author", "")
            mNum = getString("num", "")
            @Suppress("UNCHECKED_CAST")
            groupInfos = getSerializable("groupInfos") as List<LogModel.GroupEntity>
        }
        //注册eventbus
        EventBus.getDefault().register(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(mCancelable)
        dialog.setCanceledOnTouchOutside(mCancelable)
        // Returning true consumes the back key, which happens only when mCancelable is false.
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK && !mCancelable
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStyle(STYLE_NO_TITLE, R.style.bottomTrDialog)
        // A transparent window background lets the layout's own shape show through.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.video_comment_dialog,
            container,
            false
        )
        return bind.root
    }

    override fun onDestroy() {
        // Matches the register in onCreate, so the bus holds no reference after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.hideSoftInput(activity)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // The window fills the screen, so blankView covers the area outside the panel and a
            // tap on it dismisses the dialog.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.blankView.setOnClickListener { dismiss() }
        bind.commentNumTv.text = "共${mNum}条评论"
        bind.closeIv.setOnClickListener { dismiss() }
        adapter = LevelOneCommentaryAdapter()
        adapter.authorId = mAuthor
        // Opens the reply popup with the tapped comment's id, the current item's mId and the
        // comment's tdId; debouncing ignores quick repeat taps.
        adapter.addOnDebouncedChildClick(R.id.reply_tv) { _, _, position ->
            val t = adapter.items[position]
            CommentPopup.getInstance()
                .createCommentWindow(activity as Activity, t.id, mId, t.tdId)
                .showPopupWindow()
        }
        adapter.bind(requireActivity())

        // post runs after layout, so the height is measured. expandedHeight is the screen height
        // minus the status bar, for example 2400 − 80 = 2320 px.
        bind.mainLayout.post {
            originalHeight = bind.mainLayout.height
            expandedHeight = resources.displayMetrics.heightPixels - DisplayUtils.getStatusBarHeight()
        }

        // Animates from the current height to the other one, swaps the icon, then flips the flag.
        bind.expandIv.setOnClickListener {
            if (isBlankVisible) {
                resizeViewHeight(bind.mainLayout, originalHeight, expandedHeight)
                bind.expandIv.setImageResource(R.mipmap.ic_smaller)
            } else {
                resizeViewHeight(bind.mainLayout, expandedHeight, originalHeight)
                bind.expandIv.setImageResource(R.mipmap.ic_bigger)
            }
            isBlankVisible = !isBlankVisible
        }

        bind.refreshLayout.setOnRefreshListener {
            mPage = 1
            getComments()
        }
        bind.refreshLayout.setOnLoadMoreListener {
            getComments()
        }
        bind.recyclerView.layoutManager = LinearLayoutManager(activity)
        // A visitor who is not logged in is sent to login instead of getting the top-level comment
        // popup, which uses "" as the comment id and "0" as the last value.
        bind.commentTv.setOnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(requireActivity())
                return@setOnClickListener
            }
            CommentPopup.getInstance().createCommentWindow(activity, "", mId, "0")
                .showPopupWindow()
        }
        // Starts the refresh, which runs the refresh listener above and loads page 1.
        bind.refreshLayout.autoRefresh()
        if (groupInfos.isEmpty()) {
            bind.groupLayout.visibility = View.GONE
        } else {
            bind.groupLayout.visibility = View.VISIBLE
            // Only the first group is shown, even when more are passed in.
            val groupInfo = groupInfos[0]

            // Without a group image URL, the avatar is loaded from the group code instead.
            if (groupInfo.groupImg.isNotEmpty()) {
                ImageLoader.load(bind.groupAvatarIv, groupInfo.groupImg)
            } else {
                GroupAvatarHelper.getInstance().loadAvatar(bind.groupAvatarIv, groupInfo.groupCode)
            }
            bind.groupNameTv.text = groupInfo.groupName
            bind.groupNumTv.text = getString(R.string.chat_group_num, groupInfo.groupUserNum)
        }

        bind.groupLayout.setOnClickListener {
            val groupInfo = groupInfos[0]
            // The same callback is passed into each later step. If already joined, the chat opens
            // at once; otherwise group info is fetched, then the group is joined, and onAddGroup
            // opens the chat. Any error shows its description in a toast.
            GroupUtils.getAddGroupList(groupInfo.groupCode, object : GroupCallback() {
                override fun onGroupList(isJoined: Boolean, groupId: String) {
                    super.onGroupList(isJoined, groupId)
                    if (isJoined) {
                        GroupUtils.startActivity(activity as Activity, groupId)
                    } else {
                        GroupUtils.getGroupInfo(groupId, this)
                    }
                }

                override fun onGroupInfo(groupInfo: V2TIMGroupInfo) {
                    super.onGroupInfo(groupInfo)
                    GroupUtils.joinGroup(groupInfo, this)
                }

                override fun onGroupError(code: Int, desc: String) {
                    super.onGroupError(code, desc)
                    ToastUtils.showShort(desc)
                }

                override fun onGroupInfoError(code: Int, desc: String) {
                    super.onGroupInfoError(code, desc)
                    ToastUtils.showShort(desc)
                }

                override fun onAddGroup(groupInfo: V2TIMGroupInfo) {
                    super.onAddGroup(groupInfo)
                    GroupUtils.startActivity(activity as Activity, groupInfo.groupID)
                }

                override fun onAddGroupError(code: Int, desc: String) {
                    super.onAddGroupError(code, desc)
                    ToastUtils.showShort(desc)
                }
            })

        }
    }

    /**
     * Changes the view's height in steps over 300 ms. Reassigning layoutParams on each frame makes
     * the view lay out again at the new height.
     */
    private fun resizeViewHeight(view: View, startHeight: Int, endHeight: Int) {
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        }
        animator.duration = 300
        animator.start()
    }

}
