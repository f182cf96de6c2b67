/*
 * Binds each top-level comment into a row showing the avatar and its optional frame, the nickname,
 * the text with clickable @-mentions and emoji images, an optional attached picture, the time and
 * the like state. Taps on the like icon or count flip the like state on screen and then call
 * clickLike, long presses open CommentActionDialog, and reply taps go to onReplyClick. Each row
 * owns a nested Comment2Adapter for replies, filled page by page through getComments when the
 * footer text is tapped and cleared by the collapse text. The item's page field is the paging
 * state shared by onBindViewHolder, the footer tap and getComments.
 */
package com.fenrolor.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.app.home.activity.PhotoPreviewActivity
import com.fenrolor.android.bean.CommentBean
import com.fenrolor.android.bean.HighLightUser
import com.fenrolor.android.databinding.ItemComment1Binding
import com.fenrolor.android.dialog.CommentActionDialog
import com.fenrolor.android.http.BaseResponse
import com.fenrolor.android.http.MyRetrofit
import com.fenrolor.android.http.api.observer.BaseResponseObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jaychang.st.SimpleText
import com.fenrolor.android.loadPAGUrl
import unnamed.ImageLoader
import io.reactivex.schedulers.Schedulers
import unnamed.LoginHelper
import unnamed.AccountManager
import unnamed.DensityUtils
import unnamed.DateUtils
import unnamed.EmojiSpanHelper

/**
 * mAuthor is compared with each comment's tdId to show the author badge, and with the current
 * user's id to set dialog permissions; emojiList holds names looked for in the text as "[name]"
 * and is also passed to the reply adapter; mContext supplies the fragment manager for dialogs.
 */
class Comment1Adapter(
    private val mContext: FragmentActivity?,
    private val mAuthor:String,
    private val emojiList: ArrayList<String>,
    val onAvatarClick: (String) -> Unit,
    val onReplyClick: (String, String) -> Unit
) : BaseQuickAdapter<CommentBean, Comment1Adapter.VH>()  {

    private fun clickLike(item: CommentBean?) {
        // Sends the comment id and the already updated flag; both callbacks are empty, so a failed
        // request leaves the on-screen like state as it was changed.
        MyRetrofit.retrofit.commentLike(item?.id ?: "", if (item?.likeFlag == true) "1" else "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onFailure(e: Throwable) {
                }

                override fun onSuccess(resBean: BaseResponse<Any>) {
                }

            })
    }

    @SuppressLint("SetTextI18n")
    private fun getComments(holder: VH, item: CommentBean?) {
        // Called before every page request, so the nested adapter gets the real author and emoji
        // list before any reply is added to it.
        holder.mAdapter.setAuthor(mContext,mAuthor,emojiList)
        // Asks for page item.page (1 when null) with a page size of 20, scoped to the comment's
        // trendsId and its id as the parent.
        MyRetrofit.retrofit.getComments(item?.page ?: 1, 20, item?.trendsId ?: "",
            item?.id ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<CommentBean>>() {
                override fun onFailure(e: Throwable) {

                }

                override fun onSuccess(resBean: BaseResponse<ArrayList<CommentBean>>) {
                    // addAll appends, so replies from successive pages accumulate in the nested
                    // list; null data adds nothing.
                    holder.mAdapter.addAll(resBean.data ?: ArrayList())
                    // A full page of exactly 20 is taken to mean more may follow; with 7 or null
                    // results the footer becomes "没有更多了", and the footer tap then stops
                    // requesting.
                    if (resBean.data?.size == 20) {
                        holder.mBinding.thirdText.text = "展开更多"
                        holder.mBinding.secondIcon.visibility = View.VISIBLE
                    } else {
                        holder.mBinding.thirdText.text = "没有更多了"
                        holder.mBinding.secondIcon.visibility = View.INVISIBLE
                    }
                    // The collapse text appears after any successful load, whatever its size.
                    holder.mBinding.secondaryText.visibility = View.VISIBLE
                }

            })
    }
    /**
     * Each holder inflates its own binding and creates its own reply adapter with a null context
     * and empty author, which getComments replaces through setAuthor.
     */
    class VH(
        parent: ViewGroup,
        val mBinding: ItemComment1Binding = ItemComment1Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        val mAdapter: Comment2Adapter = Comment2Adapter(null,"",ArrayList())
    ) : RecyclerView.ViewHolder(mBinding.root) {

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: CommentBean?) {
        // Resetting page on every bind, together with clearing the reply list below, makes a
        // recycled or rebound row start reply paging again from page 1.
        item?.page = 1
        holder.mBinding.avatarImage.setOnClickListener {
            onAvatarClick.invoke(item?.tdId ?: "")
        }
        ImageLoader.loadAvatar(holder.mBinding.avatarImage, item?.commentImg ?: "")
        val imgs = item?.headPictureImgs
        val type = item?.headPictureType
        // Holders are reused, so the previous row's pending frame load is cancelled and both frame
        // views are hidden before this item's frame is applied.
        Glide.with(context).clear(holder.mBinding.sixthIcon)
        holder.mBinding.sixthIcon.visibility = View.INVISIBLE
        holder.mBinding.pagImage.visibility = View.INVISIBLE
        if (imgs.isNullOrEmpty().not()) {
            // A headPictureType of 1 loads imgs as a PAG animation; any other type loads it as an
            // image with Glide.
            if (type != 1) {
                holder.mBinding.sixthIcon.visibility = View.VISIBLE
                Glide.with(context).load(imgs).into(holder.mBinding.sixthIcon)
            } else {
                holder.mBinding.pagImage.visibility = View.VISIBLE
                holder.mBinding.pagImage.loadPAGUrl(imgs)
            }
        }
        holder.mBinding.fifthText.text = DensityUtils.decode(item?.commentNickName)
        // The author badge shows only when this comment's tdId equals mAuthor.
        holder.mBinding.primaryText.visibility = if (mAuthor == item?.tdId) View.VISIBLE else View.GONE
        holder.mBinding.ninthText.visibility = if (item?.topFlag == true) View.VISIBLE else View.GONE
        // A violating comment shows a fixed notice instead of its text, in grey and with the
        // violation drawable.
        if (item?.violationFlag == true) {
            holder.mBinding.inputEdit.setText("该评论涉嫌违规已屏蔽")
        } else {
            val content = DensityUtils.decode(item?.context)
            val highUserStr = item?.highlighUser
            if (highUserStr != null && highUserStr.isNotEmpty()) {
                // highlighUser holds a JSON array of HighLightUser; Gson throws if the string is
                // malformed.
                val highUserList: List<HighLightUser> = Gson().fromJson(highUserStr, object :
                    TypeToken<List<HighLightUser>>() {}.type)
                val fo = SimpleText.from(content)
                for (user in highUserList) {
                    // Every occurrence of "@" plus the decoded name is coloured and made
                    // clickable, opening that user through onAvatarClick with the user's id.
                    fo.all("@${DensityUtils.decode(user.name)}")
                        .textColor(R.color.clr_004a8e)
                        .onClick(holder.mBinding.inputEdit) { _, _, _ ->
                            onAvatarClick.invoke(user.id)
                        }
                }
                holder.mBinding.inputEdit.setText(fo)
            } else {
                holder.mBinding.inputEdit.setText(content)
            }
        }
        holder.mBinding.inputEdit.setTextColor(ContextCompat.getColor(context, if (item?.violationFlag == true) R.color.clr_b4b4b4 else R.color.color_333333))

        // Passing 0 clears the start drawable, so a reused row does not keep the violation icon of
        // an earlier item.
        val src = if (item?.violationFlag == true) R.mipmap.ic_comment_violation else 0
        src?.let {
            holder.mBinding.inputEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(
                it,
                0,
                0,
                0
            )
        }
        // Emoji replacement runs only when both brackets appear; with an emoji named smile, text
        // "hi [smile]" has "[smile]" replaced by the image smile.png.
        if (holder.mBinding.inputEdit.text?.contains("[") == true && holder.mBinding.inputEdit.text?.contains(
                "]"
            ) == true
        ) {
            emojiList.forEach { emoji ->
                if (holder.mBinding.inputEdit.text?.contains("[${emoji}]") == true) {
                    EmojiSpanHelper.replaceWithEmoji(context, holder.mBinding.inputEdit, "[${emoji}]", "${emoji}.png")
                }
            }
        }
        // The text is hidden only when the content is empty and violationFlag is false; a null
        // flag keeps it visible.
        holder.mBinding.inputEdit.visibility =
            if (item?.context.isNullOrEmpty() && item?.violationFlag == false) View.GONE else View.VISIBLE
        // An attached picture is shown only for comments that are not flagged as violating.
        if (item?.img.isNullOrEmpty().not() && item?.violationFlag != true) {
            holder.mBinding.firstIcon.visibility = View.VISIBLE
            GlideEngine.loadCornerImageWithoutPlaceHolder(holder.mBinding.firstIcon, item?.img, null, 0f)
        } else {
            holder.mBinding.firstIcon.visibility = View.GONE
        }
        // Opens the preview with a single-image list positioned at index 0.
        holder.mBinding.firstIcon.setOnClickListener { PhotoPreviewActivity.launchPre(context, 0, listOf<String?>(item?.img) as List<String>) }
        holder.mBinding.inputEdit.setOnLongClickListener {
            // Arguments are the comment id, whether the current user is the post author, the top
            // flag (true when unknown), and whether the current user wrote this comment.
            CommentActionDialog.newInstance(
                item?.id ?: "",
                mAuthor == AccountManager.getUser().id,
                item?.topFlag ?: true,
                item?.tdId == AccountManager.getUser().id
            )
                .show(mContext!!.supportFragmentManager, "")
            true
        }
        holder.mBinding.firstIcon.setOnLongClickListener {
            // Long press on the picture opens the same dialog with the same arguments as a long
            // press on the text.
            CommentActionDialog.newInstance(
                item?.id ?: "",
                mAuthor == AccountManager.getUser().id,
                item?.topFlag ?: true,
                item?.tdId == AccountManager.getUser().id
            )
                .show(mContext!!.supportFragmentManager, "")
            true
        }
        // A missing createTime is formatted as 0.
        holder.mBinding.eighthText.text = DateUtils.formatTime(item?.createTime ?: 0)
        holder.mBinding.fourthText.text = item?.likeNum.toString()
        holder.mBinding.fourthText.setTextColor(ContextCompat.getColor(context, if (item?.likeFlag == true) R.color.clr_ff6c93 else R.color.color_666666))
        holder.mBinding.thirdIcon.setImageResource(if (item?.likeFlag == true) R.mipmap.like_pre else R.mipmap.like_nor)

        holder.mBinding.thirdIcon.setOnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(context)
                return@setOnClickListener
            }
            // The like state and count change on screen before the request is sent. clickLike then
            // reads the updated flag: true sends "1", false sends "0".
            if (item != null && item.likeFlag == true) {
                item.likeFlag = false
                item.likeNum--
            } else {
                item?.likeFlag = true
                item?.likeNum++
            }
            holder.mBinding.fourthText.text = item?.likeNum.toString()
            holder.mBinding.fourthText.setTextColor(ContextCompat.getColor(context, if (item?.likeFlag == true) R.color.clr_ff6c93 else R.color.color_666666))
            holder.mBinding.thirdIcon.setImageResource(if (item?.likeFlag == true) R.mipmap.like_pre else R.mipmap.like_nor)
            clickLike(item)
        }

        // Repeats the icon's toggle so the count and the icon act as one like button and keep each
        // other's display in step.
        holder.mBinding.fourthText.setOnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(context)
                return@setOnClickListener
            }
            if (item != null && item.likeFlag == true) {
                item.likeFlag = false
                item.likeNum--
            } else {
                item?.likeFlag = true
                item?.likeNum++
            }
            holder.mBinding.fourthText.text = item?.likeNum.toString()
            holder.mBinding.fourthText.setTextColor(ContextCompat.getColor(context, if (item?.likeFlag == true) R.color.clr_ff6c93 else R.color.color_666666))
            holder.mBinding.thirdIcon.setImageResource(if (item?.likeFlag == true) R.mipmap.like_pre else R.mipmap.like_nor)
            clickLike(item)
        }

        holder.mBinding.seventhText.setOnClickListener {
            if (!LoginHelper.isLogin()) {
                LoginHelper.toLogin(context)
                return@setOnClickListener
            }
            // Passes the comment id and its writer's tdId so the reply targets this comment and
            // its author.
            onReplyClick.invoke(item?.id ?: "", item?.tdId ?: "")
        }



        // Only the string "0" hides the reply footer; any other value, null included, shows it,
        // for example "3" gives "展开3条回复".
        if (item?.sonCommentCount == "0") {
            holder.mBinding.divider.visibility = View.GONE
            holder.mBinding.thirdText.visibility = View.GONE
            holder.mBinding.secondIcon.visibility = View.GONE
            holder.mBinding.secondaryText.visibility = View.GONE
        } else {
            holder.mBinding.divider.visibility = View.VISIBLE
            holder.mBinding.thirdText.visibility = View.VISIBLE
            holder.mBinding.thirdText.text = "展开${item?.sonCommentCount}条回复"
            holder.mBinding.secondIcon.visibility = View.VISIBLE
            holder.mBinding.secondaryText.visibility = View.GONE
        }

        // The layout manager and adapter are set again on every bind and the nested list is
        // emptied, matching the page reset above.
        holder.mBinding.commentList.setLayoutManager(LinearLayoutManager(context))
        holder.mBinding.commentList.setAdapter(holder.mAdapter)
        holder.mAdapter.submitList(ArrayList())
        holder.mBinding.thirdText.setOnClickListener {
            //获取评论
            if (holder.mBinding.thirdText.text != "没有更多了") {
                // The request reads item.page when it is built, so the increment below affects
                // only the next tap: the first tap loads page 1 and leaves page at 2.
                getComments(holder, item)
                item?.page = item?.page?.plus(1) ?: 1
            }
        }
        holder.mBinding.secondaryText.setOnClickListener {
            // Collapsing empties the replies, restores the expand label and resets page, so the
            // next expand starts again from page 1.
            holder.mAdapter.submitList(ArrayList())
            holder.mBinding.thirdText.text = "展开${item?.sonCommentCount}条回复"
            holder.mBinding.secondIcon.visibility = View.VISIBLE
            holder.mBinding.secondaryText.visibility = View.GONE
            item?.page = 1
        }
    }

    public override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        // The context argument is not used; VH inflates from the parent's own context.
        return VH(parent)
    }
}
