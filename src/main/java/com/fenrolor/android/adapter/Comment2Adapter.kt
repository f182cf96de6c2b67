/*
 * Binds each CommentBean in the list to an ItemComment2Binding row, showing the avatar, names,
 * author tags, comment text with highlighted @mentions and inline emoji, an optional picture, the
 * time and like state. Rows are bound from the item alone, while mAuthor, mEmojiList and mContext
 * come from the constructor or from setAuthor. setAuthor replaces them and rebinds every row. Taps
 * open user pages, a photo preview or the reply screen, and long presses open CommentActionDialog.
 * A like tap changes the item and the row at once, then sends the new state through clickLike.
 */
package com.fenrolor.android.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.activity.CommentInputActivity
import com.fenrolor.android.app.home.activity.PhotoPreviewActivity
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.bean.CommentBean
import com.fenrolor.android.bean.HighLightUser
import com.fenrolor.android.databinding.ItemComment2Binding
import com.fenrolor.android.dialog.CommentActionDialog
import com.fenrolor.android.http.BaseResponse
import com.fenrolor.android.http.MyRetrofit
import com.fenrolor.android.http.api.observer.BaseResponseObserver
import com.fenrolor.android.utils.ImageUtilKt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaychang.st.Range
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import unnamed.LoginHelper
import unnamed.AccountManager
import com.jaychang.st.SimpleText
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.DensityUtils
import unnamed.DateUtils
import unnamed.EmojiSpanHelper

class Comment2Adapter(
    private var mContext: FragmentActivity?,
    private var mAuthor: String,
    private var mEmojiList: ArrayList<String>
) : BaseQuickAdapter<CommentBean, Comment2Adapter.VH>() {

    /**
     * Holds the inflated row binding. The secondary constructor inflates it into the parent
     * without attaching, as RecyclerView requires.
     */
    class VH(parent: ViewGroup, val mBinding: ItemComment2Binding) :
        RecyclerView.ViewHolder(mBinding.root) {
        constructor(parent: ViewGroup) : this(
            parent,
            ItemComment2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: CommentBean?) {
        ImageUtilKt.displayImage(holder.mBinding.avatarIv, item?.commentImg ?: "")
        holder.mBinding.avatarIv.setOnClickListener {
            UserDetailActivity.launch(item?.tdId ?: "", context as Activity)
        }
        holder.mBinding.nameTv.text = DensityUtils.decode(item?.commentNickName)
        // Shows the author tag when the commenter's tdId matches mAuthor. The reply target gets
        // the same check against replyUserId two lines below.
        holder.mBinding.authorTv.visibility = if (mAuthor == item?.tdId) View.VISIBLE else View.GONE

        holder.mBinding.toNameTv.text = DensityUtils.decode(item?.replyNickName)
        holder.mBinding.toAuthorTv.visibility = if (mAuthor == item?.replyUserId) View.VISIBLE else View.GONE
        // Blocked comments show a fixed placeholder in place of their decoded content.
        var text = if (item?.violationFlag == true) {
            "该评论涉嫌违规已屏蔽"
        } else {
            DensityUtils.decode(item?.context)
        }

        // Mentions are only styled on comments that are not blocked. highlighUser is a JSON array
        // of HighLightUser. For example, an entry with name "Ann" and id "7" makes every "@Ann" in
        // the text coloured and clickable, and the click opens the detail page for user 7.
        if (item?.violationFlag != true && !item?.highlighUser.isNullOrEmpty()) {
            text = DensityUtils.decode(item.context)
            val users = Gson().fromJson(
                item.highlighUser,
                object : TypeToken<List<HighLightUser>>() {}.type
            ) as List<HighLightUser>

            val builder = SimpleText.from(text)
            users.forEach {
                builder.all("@" + DensityUtils.decode(it.name))
                    .textColor(R.color.clr_004a8e)
                    .onClick(holder.mBinding.contentTv) { _: CharSequence?, _: Range?, _: Any? ->
                        // 跳转到用户资料页
                        UserDetailActivity.launch(it.id, context as Activity)
                    }
            }
            holder.mBinding.contentTv.setText(builder)
        } else if (text.isNullOrEmpty()) {
            // Both branches set the plain text, without mention spans.
            holder.mBinding.contentTv.setText(text)
        } else {
            holder.mBinding.contentTv.setText(text)
        }
        holder.mBinding.contentTv.setTextColor(
            ContextCompat.getColor(
                context,
                if (item?.violationFlag == true) R.color.clr_b4b4b4 else R.color.color_333333
            )
        )
        // Resets the drawable explicitly in the else branch, because holders are recycled and the
        // violation icon would otherwise remain on a later row.
        if (item?.violationFlag == true) { //表示被屏蔽了
            holder.mBinding.contentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_comment_violation,
                0,
                0,
                0
            )
        } else {
            holder.mBinding.contentTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Emoji are replaced in the text already set on the view, so mention spans set above are
        // present when the replacements run. The bracket pre-check skips the loop for text that
        // cannot contain a code.
        val s = holder.mBinding.contentTv.text
        if (!s.isNullOrEmpty()) {
            if (s.contains("[") && s.contains("]")) {
                // Each id in mEmojiList is matched as "[id]" and swapped for the image "id.png".
                // For example, the id "smile" turns "[smile]" into the image smile.png.
                mEmojiList.forEach { id ->
                    // re-read the text, it may have been replaced by the previous emoji
                    if (holder.mBinding.contentTv.text?.contains("[${id}]") == true) {
                        EmojiSpanHelper.replaceWithEmoji(
                            context,
                            holder.mBinding.contentTv,
                            "[${id}]",
                            "${id}.png"
                        )
                    }
                }
            }
        }

        // Hides the text only when the content is empty and violationFlag is exactly false. A
        // blocked comment or a null flag keeps the view visible.
        holder.mBinding.contentTv.visibility =
            if (item?.context.isNullOrEmpty() && item?.violationFlag == false) View.GONE else View.VISIBLE

        //图片
        if (!item?.img.isNullOrEmpty() && item?.violationFlag != true) {
            holder.mBinding.commentPic.visibility = View.VISIBLE
            GlideEngine.loadCornerImageWithoutPlaceHolder(
                holder.mBinding.commentPic,
                item?.img,
                null,
                0f
            )
        } else
            holder.mBinding.commentPic.visibility = View.GONE

        holder.mBinding.commentPic.setOnClickListener {
            PhotoPreviewActivity.launchPre(context, 0, listOf(item?.img) as List<String>)
        }
        // The last argument tells the dialog whether the current user wrote this comment. The
        // picture's long-press handler below builds the same dialog.
        holder.mBinding.contentTv.setOnLongClickListener {
            CommentActionDialog.newInstance(
                item?.id ?: "",
                false,
                false,
                item?.tdId == AccountManager.getUser().id
            ).show(mContext!!.supportFragmentManager, "")
            return@setOnLongClickListener true
        }
        holder.mBinding.commentPic.setOnLongClickListener {
            CommentActionDialog.newInstance(
                item?.id ?: "",
                false,
                false,
                item?.tdId == AccountManager.getUser().id
            ).show(mContext!!.supportFragmentManager, "")
            return@setOnLongClickListener true
        }

        holder.mBinding.timeTv.text = DateUtils.formatTime(item?.createTime ?: 0)
        holder.mBinding.likeTv.text = item?.likeNum.toString()
        holder.mBinding.likeTv.setTextColor(
            ContextCompat.getColor(
                context,
                if (item?.likeFlag == true) R.color.clr_ff6c93 else R.color.color_666666
            )
        )
        holder.mBinding.likeIv.setImageResource(
            if (item?.likeFlag == true) R.mipmap.like_pre else R.mipmap.like_nor
        )
        // Updates the row before the request is sent. For example, a liked item with likeNum 5
        // becomes unliked with 4, and the row is redrawn from the item. clickLike then reads the
        // new flag. The tap handler on likeTv below repeats this logic.
        holder.mBinding.likeIv.setOnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(context)
                return@setOnClickListener
            }

            if (item?.likeFlag == true) {
                item.likeFlag = false
                item.likeNum--
            } else {
                item?.likeFlag = true
                item?.likeNum = item?.likeNum?.plus(1) ?: 0
            }
            holder.mBinding.likeTv.text = item?.likeNum.toString()
            holder.mBinding.likeTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item?.likeFlag == true) R.color.clr_ff6c93 else R.color.color_666666
                )
            )
            holder.mBinding.likeIv.setImageResource(
                if (item?.likeFlag == true) R.mipmap.like_pre else R.mipmap.like_nor
            )
            clickLike(item)
        }

        holder.mBinding.likeTv.setOnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(context)
                return@setOnClickListener
            }

            if (item?.likeFlag == true) {
                item.likeFlag = false
                item.likeNum--
            } else {
                item?.likeFlag = true
                item?.likeNum = item?.likeNum?.plus(1) ?: 0
            }
            holder.mBinding.likeTv.text = item?.likeNum.toString()
            holder.mBinding.likeTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item?.likeFlag == true) R.color.clr_ff6c93 else R.color.color_666666
                )
            )
            holder.mBinding.likeIv.setImageResource(
                if (item?.likeFlag == true) R.mipmap.like_pre else R.mipmap.like_nor
            )
            clickLike(item)
        }

        // Opens the reply input with this comment's relation, trend and tdId ids, after the same
        // login check as the like handlers.
        holder.mBinding.replyTv.setOnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(context)
                return@setOnClickListener
            }

            CommentInputActivity.openActivity(context, item?.relationId?:"", item?.trendsId?:"", item?.tdId?:"")
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Call this when the author, emoji list or host activity changes. notifyDataSetChanged is
     * needed because the author tags and emoji of every bound row depend on these values.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAuthor(context: FragmentActivity?, author: String, emojiList: ArrayList<String>) {
        mContext = context
        mAuthor = author
        mEmojiList = emojiList
        notifyDataSetChanged()
    }

    /**
     * Sends "1" when the item is now liked and "0" otherwise, on the io scheduler, with the result
     * observed on the main thread. Neither callback changes the item, so the row keeps the state
     * set by the tap whatever the server returns.
     */
    private fun clickLike(item: CommentBean?) {
        MyRetrofit.retrofit.commentLike(item?.id ?: "", if (item?.likeFlag == true) "1" else "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>) {
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }
}
