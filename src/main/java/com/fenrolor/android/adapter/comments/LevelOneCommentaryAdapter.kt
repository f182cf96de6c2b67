/*
 * Binds each first-level comment row in a list, and loads that comment's replies only when the
 * user asks for them. A row shows the comment text, plus any @-mention spans and emoji images, an
 * optional picture, author and pinned badges, a like toggle and a nested reply list. Tapping the
 * expand label installs a fresh LevelTwoCommentaryAdapter and calls getLevelTwoComments, which
 * posts a page request and rewrites the expand and close labels. Closing empties the replies and
 * resets item.page to 1. Requests run in the context's lifecycleScope, so they are skipped when
 * the context is not a LifecycleOwner.
 */
package com.fenrolor.android.adapter.comments

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.app.home.activity.PhotoPreviewActivity
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.CommentBean
import com.fenrolor.android.bean.HighLightUser
import com.fenrolor.android.databinding.ItemCommentOneBinding
import com.fenrolor.android.dialog.CommentActionDialog
import com.fenrolor.android.emojiList
import com.fenrolor.android.hide
import com.fenrolor.android.inVisible
import com.fenrolor.android.show
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import rxhttp.toAwait
import unnamed.AccountManager
import unnamed.DateUtils
import unnamed.EmojiSpanHelper
import unnamed.HttpRequest
import unnamed.LoginHelper
import unnamed.SpanTextBuilder
import unnamed.DensityUtils

class LevelOneCommentaryAdapter :
    BaseQuickAdapter<CommentBean, DataBindingHolder<ItemCommentOneBinding>>() {

    /**
     * Post author's id: a comment whose tdId equals it gets the author badge, and report compares
     * it with the logged-in user's id. Set it before rows bind.
     */
    var authorId: String = ""

    /**
     * Fetches one page of 20 replies using item.page, with relationId set to this comment's id. On
     * success it replaces the adapter's list and updates the labels. runCatching swallows
     * failures, leaving the row as it was.
     */
    private fun getLevelTwoComments(
        holder: ItemCommentOneBinding,
        item: CommentBean,
        adapter: LevelTwoCommentaryAdapter
    ) {
        lifecycleOwner?.launch {
            runCatching {
                HttpRequest.post("/api/tdtrends/comment/findPage")
                    .add("page", item.page ?: 1)
                    .add("size", 20)
                    .add("trendsId", item.trendsId ?: "")
                    .add("relationId", item.id ?: "")
                    .toAwait<BaseResultList<CommentBean>>().await()
            }.onSuccess {
                // submitList replaces rather than appends, so only the latest page of replies is
                // visible.
                adapter.submitList(it.data)
                //判断是否还有更多
                if (it.data?.size == 20) {
                    holder.expendTv.text = "展开更多"
                    holder.downIv.show()
                } else {
                    holder.expendTv.text = "没有更多了"
                    holder.downIv.inVisible()
                }
                holder.closeTv.show()
            }
        }
    }

    /**
     * Null unless the adapter's context is a LifecycleOwner; every network call here goes through
     * the ?. on this property.
     */
    private val lifecycleOwner: LifecycleCoroutineScope?
        get() {
            return if (context is LifecycleOwner) {
                (context as LifecycleOwner).lifecycleScope
            } else {
                null
            }
        }

    private fun like(item: CommentBean) {
        val map = HashMap<String, Any>()
        map["id"] = item.id ?: ""
        // Runs after the click listener has already flipped likeFlag, so a new like sends "1" and
        // an unlike sends "0". The response is ignored and the UI is not rolled back on failure.
        map["type"] = if (item.likeFlag == true) "1" else "0"
        lifecycleOwner?.launch {
            runCatching {
                HttpRequest.post("/api/tdtrends/comment/clicklike")
                    .addAll(map).toAwait<BaseResults<String>>().await()
            }
        }
    }

    private fun report(item: CommentBean) {
        // Passes the comment id, whether the current user owns the post, the pinned flag (true
        // when unknown) and whether the current user wrote the comment. The show call below needs
        // the context to be an AppCompatActivity.
        val newInstance = CommentActionDialog.newInstance(
            item.id ?: "",
            authorId == AccountManager.getUser().id,
            item.topFlag ?: true,
            item.tdId == AccountManager.getUser().id
        )
        newInstance.show((context as AppCompatActivity).supportFragmentManager, "")
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCommentOneBinding>,
        position: Int,
        item: CommentBean?
    ) {
        if (item == null) return
        // Reply paging restarts at page 1 on every bind, including when a recycled row is reused.
        item.page = 1
        holder.binding.apply {
            commentBean = item
            // Applies the layout bindings for commentBean now, before the manual view setup below.
            executePendingBindings()
            val youAreAuthor = authorId == item.tdId
            if (youAreAuthor) {
                authorTv.show()
            } else {
                authorTv.hide()
            }
            //置顶
            if (item.topFlag == true) {
                topTv.show()
            } else {
                topTv.hide()
            }
            //处理文字内容
            if (item.violationFlag != true) {
                contentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                contentTv.setTextColor(context.getColor(R.color.color_333333))
                var result = DensityUtils.decode(item.context)
                if (!item.highlighUser.isNullOrEmpty()) {
                    val highUserList: List<HighLightUser> = Gson().fromJson(
                        item.highlighUser,
                        object : TypeToken<List<HighLightUser>>() {}.type
                    )
                    // Mentions are appended after the text with no separator. Text "hi" with users
                    // A and B becomes "hi@A@B", and each "@name" is colored and opens that user's
                    // detail page when tapped.
                    val spanBuilder = SpanTextBuilder.of(result)
                    highUserList.forEachIndexed { index, highLightUser ->
                        spanBuilder.append("@${DensityUtils.decode(highLightUser.name)}")
                            .textColor(R.color.clr_004a8e)
                            .click(contentTv) { _, _, _ ->
                                UserDetailActivity.launch(
                                    highLightUser.id, context as Activity
                                )
                            }
                    }
                    contentTv.setText(spanBuilder)
                } else {
                    contentTv.setText(result)
                }
            } else {
                contentTv.setText("该评论涉嫌违规已屏蔽")
                contentTv.setTextColor(context.getColor(R.color.clr_b4b4b4))
                contentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_comment_violation, 0, 0, 0
                )
            }
            // Runs on whatever text is showing, the blocked notice included. Each "[name]" whose
            // name is in emojiList is replaced with the image "name.png".
            if (contentTv.text?.contains("[") == true && contentTv.text?.contains("]") == true) {
                emojiList().forEach {
                    if (contentTv.text?.contains("[${it}]") == true) {
                        EmojiSpanHelper.replaceWithEmoji(
                            context,
                            contentTv,
                            "[${it}]",
                            "${it}.png"
                        )
                    }
                }
            }
            //内容为空隐藏
            if (item.context.isNullOrEmpty() && item.violationFlag == false) {
                // Hidden only when the text is empty and violationFlag is exactly false. A null
                // flag keeps the view shown.
                contentTv.hide()
            } else {
                contentTv.show()
            }
            //处理配图
            if (!item.img.isNullOrEmpty() && item.violationFlag != true) {
                commentPic.show()
                Glide.with(commentPic).load(item.img).into(commentPic)
            } else {
                commentPic.hide()
            }
            // Set even when the picture is hidden; the preview opens at index 0 of a one-item
            // list.
            commentPic.setOnClickListener {
                PhotoPreviewActivity.launchPre(context, 0, listOf(item.img) as List<String>)
            }
            // Long-pressing either the text or the picture opens the same report dialog.
            contentTv.setOnLongClickListener {
                report(item)
                true
            }
            commentPic.setOnLongClickListener {
                report(item)
                true
            }
            //时间
            timeTv.text = DateUtils.formatTime(item.createTime ?: 0L)
            //点赞
            if (item.likeFlag == true) {
                likeNum.setTextColor(context.getColor(R.color.clr_ff6c93))
                likeNum.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_list_like_y, 0
                )
            } else {
                likeNum.setTextColor(context.getColor(R.color.color_666666))
                likeNum.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_list_like_n, 0
                )
            }
            // Logged-out users are sent to login. Otherwise the count and icon change at once,
            // before the server call: 5 liked becomes 4 unliked.
            likeNum.setOnClickListener {
                if (LoginHelper.isLogin().not()) {
                    LoginHelper.toLogin(context)
                } else {
                    if (item.likeFlag == true) {
                        item.likeFlag = false
                        item.likeNum--
                    } else {
                        item.likeFlag = true
                        item.likeNum++
                    }
                    likeNum.text = item.likeNum.toString()
                    if (item.likeFlag == true) {
                        likeNum.setTextColor(context.getColor(R.color.clr_ff6c93))
                        likeNum.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_list_like_y, 0
                        )
                    } else {
                        likeNum.setTextColor(context.getColor(R.color.color_666666))
                        likeNum.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_list_like_n, 0
                        )
                    }
                    like(item)
                }
            }
            //处理二级评论
            if (item.sonCommentCount == "0") {
                val adapter = LevelTwoCommentaryAdapter()
                adapter.authorId = authorId
                recyclerView.adapter = adapter
                adapter.submitList(ArrayList())
                line.hide()
                expendTv.hide()
                downIv.hide()
                closeTv.hide()
            } else {
                line.show()
                expendTv.show()
                expendTv.text = "展开${item.sonCommentCount}条回复"
                downIv.show()
                closeTv.hide()
                val adapter = LevelTwoCommentaryAdapter()
                adapter.authorId = authorId
                recyclerView.adapter = adapter
                adapter.submitList(ArrayList())
            }
            expendTv.setOnClickListener {
                // The label text doubles as the end-of-replies state set by getLevelTwoComments.
                if (expendTv.text != "没有更多了") {
                    val adapter = LevelTwoCommentaryAdapter()
                    adapter.authorId = authorId
                    recyclerView.adapter = adapter
                    getLevelTwoComments(this@apply, item, adapter)
                    // Moves item.page forward so the next tap requests the following page.
                    item.page = item.page?.plus(1) ?: 1
                }
            }
            // Collapses to the unexpanded state: empty replies, the original expand label and page
            // 1.
            closeTv.setOnClickListener {
                val adapter = LevelTwoCommentaryAdapter()
                adapter.authorId = authorId
                recyclerView.adapter = adapter
                adapter.submitList(ArrayList())
                expendTv.text = "展开${item.sonCommentCount}条回复"
                downIv.show()
                closeTv.hide()
                item.page = 1
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCommentOneBinding> {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = ItemCommentOneBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding.root)
    }
}
