/*
 * Binds each CommentBean into an ItemCommentTwoBinding row of a reply list. onBindViewHolder
 * compares authorId against the commenter and the reply target to show author badges. It then
 * picks either a blocked-content placeholder or decoded text with clickable @mentions parsed from
 * JSON, and replaces emoji tokens with images. The like button updates the item and the row
 * locally, then posts the new state through like(). Long-presses open the action dialog through
 * report(). authorId is shared state set from outside, so it must be assigned before rows bind for
 * the badges to be right.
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
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.CommentBean
import com.fenrolor.android.bean.HighLightUser
import com.fenrolor.android.databinding.ItemCommentTwoBinding
import com.fenrolor.android.dialog.CommentActionDialog
import com.fenrolor.android.hide
import com.fenrolor.android.emojiList
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.show
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import rxhttp.toAwait
import unnamed.AccountManager
import unnamed.DateUtils
import unnamed.DensityUtils
import unnamed.EmojiSpanHelper
import unnamed.HttpRequest
import unnamed.LoginHelper
import unnamed.SpanTextBuilder

class LevelTwoCommentaryAdapter :
    BaseQuickAdapter<CommentBean, DataBindingHolder<ItemCommentTwoBinding>>() {

    //帖子作者的id
    var authorId: String = ""
    /**
     * Returns null when the context is not a LifecycleOwner, and like() then sends nothing.
     * Requests launched in this scope are cancelled with the owner.
     */
    private fun getLifecycleOwner(): LifecycleCoroutineScope? {
        return (context as? LifecycleOwner)?.lifecycleScope
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCommentTwoBinding>,
        position: Int,
        item: CommentBean?
    ) {
        // A null item returns early, so a recycled row keeps whatever its previous binding set.
        if (item == null) return
        holder.binding.let {
            // executePendingBindings applies the bound values now instead of on the next frame,
            // before the views are adjusted by hand below.
            it.setComment(item)
            it.executePendingBindings()
            it.avatarIv.setOnClickListener {
                UserDetailActivity.launch(item.tdId, context as Activity)
            }
            // The author badge shows when the commenter's tdId equals authorId. The reply badge
            // below applies the same check to replyUserId.
            if (authorId == item.tdId) {
                it.authorTv.show()
            } else {
                it.authorTv.hide()
            }
            if (authorId == item.replyUserId) {
                it.toAuthorTv.show()
            } else {
                it.toAuthorTv.hide()
            }
            // Only an explicit true blocks the comment; a null flag counts as not violating. The
            // else branch resets the color and the icon because rows are recycled.
            val contentViolation = item.violationFlag == true
            if (contentViolation) {
                it.contentTv.setText("该评论涉嫌违规已屏蔽")
                it.contentTv.setTextColor(context.getColor(R.color.clr_b4b4b4))
                it.contentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_comment_violation, 0, 0, 0
                )
            } else {
                it.contentTv.setTextColor(context.getColor(R.color.color_333333))
                it.contentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, 0, 0
                )
                val content = DensityUtils.decode(item.context)
                // highlighUser holds a JSON array of HighLightUser. Each entry is appended
                // directly after the content as a colored "@name" span that opens that user's
                // page. For example, content "hi" plus one user whose decoded name is "Ann"
                // displays as "hi@Ann".
                if (item.highlighUser.isNullOrEmpty()) {
                    it.contentTv.setText(content)
                } else {
                    val highLightList: List<HighLightUser> =
                        Gson().fromJson(
                            item.highlighUser,
                            object : TypeToken<List<HighLightUser>>() {}.type
                        )
                    val highUserStr = SpanTextBuilder.of(content)
                    for (highlighUser in highLightList) {
                        val fromUserName = "@" + DensityUtils.decode(highlighUser.name)
                        highUserStr.append(fromUserName)
                            .textColor(R.color.clr_004a8e)
                            .click(it.contentTv) { _, _, _ ->
                                UserDetailActivity.launch(highlighUser.id, context as Activity)
                            }
                    }
                    it.contentTv.setText(highUserStr)
                }
            }
            // This runs on whatever contentTv now shows, including the placeholder and mention
            // spans. The bracket check skips the per-emoji scan for plain text. Each emoji name e
            // is matched as "[e]" and drawn from "e.png".
            if (it.contentTv.text?.contains("[") == true &&
                it.contentTv.text?.contains("]") == true
            ) {
                emojiList().forEach { emoji ->
                    if (it.contentTv.text?.contains("[$emoji]") == true) {
                        EmojiSpanHelper.replaceWithEmoji(
                            context,
                            it.contentTv,
                            "[$emoji]",
                            "$emoji.png"
                        )
                    }
                }
            }
            // The view hides only when the raw text is empty and violationFlag is exactly false. A
            // null flag with empty text still shows the view, and a violating comment keeps its
            // placeholder visible.
            if (item.context.isNullOrEmpty() && item.violationFlag == false) {
                it.contentTv.hide()
            } else {
                it.contentTv.show()
            }
            // A violating comment never shows its picture, even when img is set.
            if (item.img.isNullOrEmpty() || item.violationFlag == true) {
                it.commentPicIv.hide()
            } else {
                it.commentPicIv.show()
                Glide.with(it.commentPicIv)
                    .load(item.img)
                    .into(it.commentPicIv)
            }
            // The preview opens at index 0 of a one-image list.
            it.commentPicIv.setOnClickListener {
                PhotoPreviewActivity.launchPre(context, 0, listOf(item.img) as List<String>)
            }
            // A long-press on the text and one on the picture both open the same action dialog.
            it.contentTv.setOnLongClickListener {
                report(item)
                true
            }
            it.commentPicIv.setOnLongClickListener {
                report(item)
                true
            }
            // A missing createTime is formatted as 0L.
            it.timeTv.text = DateUtils.formatTime(item.createTime ?: 0L)
            // Only likeFlag == true counts as liked; it sets the pink color and the filled icon on
            // the right.
            if (item.likeFlag == true) {
                it.likeNumTv.setTextColor(context.getColor(R.color.clr_ff6c93))
                it.likeNumTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_list_like_y, 0
                )
            } else {
                it.likeNumTv.setTextColor(context.getColor(R.color.color_666666))
                it.likeNumTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_list_like_n, 0
                )
            }
            // A user who is not logged in is sent to login and nothing changes. Otherwise the item
            // is flipped in place, so a count of 5 becomes 6 on a like and 4 on an unlike. Because
            // the item itself changes, a later rebind shows the same state. like() must run after
            // the toggle because it reads the new likeFlag.
            it.likeNumTv.setOnClickListener { _ ->
                if (!LoginHelper.isLogin()) LoginHelper.toLogin(context) else {
                    if (item.likeFlag == true) {
                        item.likeFlag = false
                        item.likeNum = item.likeNum.minus(1)
                    } else {
                        item.likeFlag = true
                        item.likeNum = item.likeNum.plus(1)
                    }
                    it.likeNumTv.text = item.likeNum.toString()
                    if (item.likeFlag == true) {
                        it.likeNumTv.setTextColor(context.getColor(R.color.clr_ff6c93))
                        it.likeNumTv.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_list_like_y, 0
                        )
                    } else {
                        it.likeNumTv.setTextColor(context.getColor(R.color.color_666666))
                        it.likeNumTv.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_list_like_n, 0
                        )
                    }
                    like(item)
                }
            }
            // The reply popup receives relationId, trendsId and tdId, with any null replaced by an
            // empty string.
            it.replyTv.setOnClickListener {
                if (!LoginHelper.isLogin()) {
                    LoginHelper.toLogin(context)
                } else {
                    CommentPopup.getInstance().createCommentWindow(
                        context,
                        item.relationId ?: "",
                        item.trendsId ?: "",
                        item.tdId ?: ""
                    )
                        .showPopupWindow()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCommentTwoBinding> {
        // The view is inflated with attachToParent false, since RecyclerView attaches rows itself.
        val binding = ItemCommentTwoBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return DataBindingHolder(binding.root)
    }

    /*点赞*/
    private fun like(item: CommentBean) {
        // A null comment id is sent as an empty string.
        val params: HashMap<String, Any> = HashMap()
        params["id"] = item.id ?: ""
        // type is "1" when likeFlag is true after the local toggle, "0" otherwise.
        params["type"] = if (item.likeFlag == true) "1" else "0"
        // runCatching keeps a failed request from throwing inside the coroutine, and the response
        // body is not used.
        getLifecycleOwner()?.launch {
            val await = HttpRequest.post("/api/tdtrends/comment/clicklike")
                .addAll(params)
                .toAwait<BaseResults<String>>()
            runCatching {
                await.await()
            }.onSuccess {
            }
        }
    }

    private fun report(item: CommentBean) {
        // The second argument is true when the logged-in user is the post author, and the third is
        // topFlag, or true when it is null. The fourth is true when the logged-in user wrote this
        // comment.
        val commentAction = CommentActionDialog.newInstance(
            item.id ?: "",
            authorId == AccountManager.getUser().id,
            item.topFlag ?: true,
            item.tdId == AccountManager.getUser().id
        )
        // Shown with an empty tag on the activity's supportFragmentManager, so the context must be
        // an AppCompatActivity.
        commentAction.show((context as AppCompatActivity).supportFragmentManager, "")
    }
}
