/*
 * Shows a bottom popup that pages through a work's comments, with pull-to-refresh, load-more, a
 * toggle that animates the panel between its laid-out height and near full screen, and an entry
 * into the work's first chat group. setInfo stores the work, author, count and groups and builds
 * the list adapter, and showPopupWindow then starts a refresh. The refresh and load-more listeners
 * set page and ask the activity-scoped VideoCommentViewModel for comments. The commentsResult
 * observer reads the same page to decide whether to replace or append. The window registers on the
 * default EventBus in initView and unregisters in onDismiss.
 */
package com.fenrolor.android.popup

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.fenrolor.android.R
import com.fenrolor.android.adapter.comments.LevelOneCommentaryAdapter
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.CommentBean
import com.fenrolor.android.bind
import com.fenrolor.android.databinding.VideoCommentDialogBinding
import com.fenrolor.android.utils.GroupUtils
import com.fenrolor.android.viewmodel.VideoCommentViewModel
import com.fenrolor.android.vm.FunctionViewModelFactory
import com.tencent.imsdk.v2.V2TIMGroupInfo
import org.greenrobot.eventbus.ThreadMode
import razerdp.util.animation.TranslationConfig
import unnamed.DisplayUtils
import unnamed.GroupAvatarHelper
import unnamed.GroupCallback
import unnamed.ImageLoader
import unnamed.LogUtils
import unnamed.LoginHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import razerdp.util.animation.AnimationHelper

class VideoCommentWindow(context: Context) : BasicPopupWindow<VideoCommentDialogBinding>(context) {

    /**
     * Requests the page currently held in page for the work in id, passing the third argument as
     * the fixed string "0".
     */
    private fun getComments() {
        viewModel.getComments(page, id, "0")
    }

    /**
     * Set once the panel has been laid out, in the post block of initView, and stays 0 until then.
     */
    private var expandedHeight = 0

    private var originalHeight = 0

    /**
     * True while the panel is at originalHeight, so the next expand click grows it.
     */
    private var isBlankVisible = true

    private lateinit var viewModel: VideoCommentViewModel
    /**
     * Starts at 0, is set to 1 on refresh, goes up by one on load-more, and goes back down by one
     * when a load-more fails.
     */
    private var page = 0
    var id = "" //作品ID
    var author = "" //作者ID
    var num = ""
    var groupInfos: List<LogModel.GroupEntity> = ArrayList()

    private var adapter: LevelOneCommentaryAdapter? = null

    /**
     * Scoped to the hosting activity, so the view model and its LiveData outlive this popup and
     * are shared with anything else in that activity asking for the same class.
     */
    private fun <VM : ViewModel> obtainViewModel(
        factory: FunctionViewModelFactory, viewModelClass: Class<VM>
    ): VM {
        return ViewModelProvider(getContext() as AppCompatActivity, factory).get(viewModelClass)
    }

    /**
     * Writes each animated value back as the layout height over 200 ms; reassigning layoutParams
     * is what makes the view lay out again at the new height.
     */
    private fun resizeViewHeight(view: View, start: Int, end: Int) {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { valueAnimator ->
            val height = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = height
            view.layoutParams = layoutParams
        }
        animator.duration = 200
        animator.start()
    }

    /**
     * Receives every String posted on the default bus while registered, but only
     * "event_refresh_comments" reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(event: String) {
        if (event == "event_refresh_comments") {
            bind.refreshLayout.autoRefresh()
        }
    }

    override fun bindLayoutId(): Int {
        return R.layout.video_comment_dialog
    }

    override fun initView() {
        setClipChildren(false)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val factory = FunctionViewModelFactory.get(getContext() as AppCompatActivity)
        viewModel =
            obtainViewModel(factory, VideoCommentViewModel::class.java)

        // Heights are read in post because the layout has no measured height until it has been
        // laid out. A click on the expand icon before then animates between zeros.
        bind.mainLayout.post {
            originalHeight = bind.mainLayout.height
            // Screen height minus the value from DisplayUtils.getStatusBarHeight(). For example, 2400 minus 80
            // gives 2320 px.
            expandedHeight = context.resources.displayMetrics.heightPixels - DisplayUtils.getStatusBarHeight()
        }
        bind.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initEvent() {
        bind.blankView.setOnClickListener { v: View? -> dismiss() }
        bind.closeIv.setOnClickListener { dismiss() }
        // Refresh always restarts from page 1. Load-more bumps page before the request so the
        // observer sees the page it asked for.
        bind.refreshLayout.setOnRefreshListener {
            page = 1
            getComments()
        }.setOnLoadMoreListener {
            page++
            getComments()
        }
        // Picks the direction from isBlankVisible, swaps the icon, then flips the flag. The flag
        // flips as the animation starts, not when it ends.
        bind.expandIv.setOnClickListener { v: View? ->
            if (isBlankVisible) {
                resizeViewHeight(bind.mainLayout, originalHeight, expandedHeight)
                bind.expandIv.setImageResource(R.mipmap.ic_smaller)
            } else {
                resizeViewHeight(bind.mainLayout, expandedHeight, originalHeight)
                bind.expandIv.setImageResource(R.mipmap.ic_bigger)
            }
            isBlankVisible = !isBlankVisible
        }


        // Users who are not logged in are sent to login instead. Logged-in taps are forwarded with
        // the comment view only when notEmpty() returns true.
        bind.commentTv.setOnClickListener { view: View ->
            if (LoginHelper.isLogin()) {
                if (notEmpty()) {
                    onWindowClickListener?.onBottomClick(view)
                }
            } else {
                LoginHelper.toLogin(context)
            }
        }

        // Chains callbacks on one object: the group list reports whether the user is a member; a
        // member opens the chat at once, otherwise group info is fetched, the group is joined, and
        // the chat opens on success. Any failure shows its description as a toast.
        bind.groupLayout.setOnClickListener {
            val infos = groupInfos[0]
            GroupUtils.getAddGroupList(infos.groupCode, object : GroupCallback() {
                override fun onGroupInfo(groupInfo: V2TIMGroupInfo) {
                    super.onGroupInfo(groupInfo)
                    GroupUtils.joinGroup(groupInfo, this)
                }

                override fun onAddGroup(groupInfo: V2TIMGroupInfo) {
                    super.onAddGroup(groupInfo)
                    GroupUtils.startActivity(context, groupInfo.groupID)
                }

                override fun onAddGroupError(code: Int, desc: String) {
                    super.onAddGroupError(code, desc)
                    ToastUtils.showShort(desc)
                }

                override fun onGroupError(code: Int, desc: String) {
                    super.onGroupError(code, desc)
                    ToastUtils.showShort(desc)
                }

                override fun onGroupInfoError(code: Int, desc: String) {
                    super.onGroupInfoError(code, desc)
                    ToastUtils.showShort(desc)
                }

                override fun onGroupList(isJoined: Boolean, groupId: String) {
                    super.onGroupList(isJoined, groupId)
                    if (isJoined) {
                        GroupUtils.startActivity(context, groupId)
                    } else {
                        GroupUtils.getGroupInfo(groupId, this)
                    }
                }
            })
        }

        // Observed with the activity as lifecycle owner. Results that arrive before setInfo has
        // built the adapter still finish the refresh or load-more but show nothing.
        viewModel.commentsResult.observe((getContext() as AppCompatActivity)) { listBaseResult: BaseResultList<CommentBean> ->
            val code = listBaseResult.code
            // Results with any other code end the refresh or load-more without changing the list.
            if ("0" == code) {
                for (commentBean in listBaseResult.data) {
                    LogUtils.log("Srz >>> " + commentBean.img)
                }
                // page decides the mode: 1 replaces the whole list, any higher page appends.
                if (page == 1) {
                    adapter?.submitList(listBaseResult.data)
                    bind.refreshLayout.finishRefresh(true)
                } else {
                    adapter?.addAll(listBaseResult.data)
                    bind.refreshLayout.finishLoadMore()
                }
            } else {
                if (page == 1) {
                    bind.refreshLayout.finishRefresh(false)
                } else {
                    // Stepping back keeps the next load-more on the page that failed. If page 3
                    // fails, page returns to 2 and the next load-more asks for 3 again.
                    page--
                    bind.refreshLayout.finishLoadMore(false)
                }
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM.duration(200)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM.duration(200)).toDismiss()
    }

    /**
     * Unregistering here stops a dismissed window from receiving refresh events.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Call this before showing, because it creates the adapter the observer fills. Each call
     * replaces the adapter, so earlier items are dropped.
     */
    fun setInfo(
        id: String,
        author: String,
        num: String,
        groupInfos: List<LogModel.GroupEntity>
    ) {
        this.id = id
        this.author = author
        this.num = num
        this.groupInfos = groupInfos
        // For num "12" the header reads "共12条评论".
        bind.commentNumTv.text = "共" + num + "条评论"
        if (groupInfos.isEmpty()) {
            bind.groupLayout.visibility = View.GONE
        } else {
            bind.groupLayout.visibility = View.VISIBLE
            val infos = this.groupInfos[0]
            // With no image URL, the avatar is loaded from the group code instead.
            if (infos.groupImg.isNotEmpty()) {
                ImageLoader.load(bind.groupAvatarIv, infos.groupImg)
            } else {
                GroupAvatarHelper.getInstance().loadAvatar(bind.groupAvatarIv, infos.groupCode)
            }

            bind.groupNameTv.text = infos.groupName
            bind.groupNumTv.text =
                context.resources.getString(R.string.chat_group_num, infos.groupUserNum)
        }

        adapter = LevelOneCommentaryAdapter()
        adapter?.authorId = this.author
        adapter?.addOnDebouncedChildClick(R.id.reply_tv) { _, view, position ->
            val adapter = adapter?.items
            val tag = adapter?.get(position) as CommentBean
            // Stores the replied-to comment as "id,tdId" on the comment view. For id 15 and tdId 7
            // the tag is "15,7", and the top-click listener receives that view.
            bind.commentTv.tag = "${tag.id},${tag.tdId}"
            if (notEmpty()) {
                onWindowClickListener?.onTopClick(bind.commentTv)
            }
        }
        bind.recyclerView.adapter = adapter
        adapter?.bind(context)
    }

    /**
     * Starting a refresh on every show loads page 1 through the refresh listener.
     */
    override fun showPopupWindow() {
        super.showPopupWindow()
        bind.refreshLayout.autoRefresh()
    }
}
