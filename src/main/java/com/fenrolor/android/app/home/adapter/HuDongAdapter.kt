/*
 * Binds each HuDongModel row into a HomeItemHuDongBinding view, choosing which parts of the row
 * appear from the item's numeric type. Every bind first writes the shared parts: avatar, decoded
 * nickname, the title-plus-time line and the follow label. It also resets the optional views to
 * hidden and restores the default text styling. A single when on type then turns back on only what
 * that type uses. Because holders are recycled, this reset-then-enable order keeps one row's
 * badge, image or colors from showing on the next; onCreateViewHolder only inflates the binding
 * and wraps its root.
 */
package com.fenrolor.android.app.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.HuDongModel
import com.fenrolor.android.databinding.HomeItemHuDongBinding
import com.fenrolor.android.emojiList
import unnamed.DateUtils
import unnamed.EmojiSpanHelper
import com.fenrolor.android.util.colorText
import com.fenrolor.android.util.loadAvatar
import unnamed.loadImage
import com.fenrolor.android.util.loadResource
import unnamed.decodedOrEmpty

class HuDongAdapter : BaseQuickAdapter<HuDongModel, DataBindingHolder<HomeItemHuDongBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeItemHuDongBinding>,
        position: Int,
        item: HuDongModel?
    ) {
        // A null item returns before any view is touched.
        item ?: return
        holder.binding.apply {
            this.avatarImg.loadAvatar(item.userImgs)
            nickName.text = item.userNickName.decodedOrEmpty()
            // The formatted createTime is used twice: in the content line, and for types 3 and 4
            // again in tvTime.
            val timeText = DateUtils.formatTime(item.createTime)
            // The content line is built through the colorText extension on "#999999" from the
            // title padded with four spaces, the time text and an empty string; types 3 and 4 may
            // later rewrite or decorate it.
            tvContent.setText(
                "#999999".colorText(item.title + "    ", timeText, "")
            )
            // Color and leading drawable are restored on every bind because the blocked-comment
            // case of type 4 changes both, and a recycled view would otherwise keep them.
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.clr_333))
            tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            // Hidden by default; only type 5 shows it, reading 已关注 when isFollow is true and 回关
            // otherwise.
            tvFollow.isVisible =false
            if(item.type==5){
                if(item.isFollow){
                    tvFollow.text="已关注"
                    tvFollow.isVisible=true
                }else{
                    tvFollow.text="回关"
                    tvFollow.isVisible=true
                }
            }
            // All optional views start hidden so each when branch only has to switch on its own
            // parts; a type outside 0 to 7 ends up showing just avatar, name and content.
            cardImg.isVisible = false
            tvTag.isVisible = false
            actionIcon.isVisible = false
            tvTime.isVisible = false
            actionRow.isVisible = false
            when (item.type) {
                // Types 0 and 6 show the like icon and the card image from cardImgs, while 1 and 7
                // take the image from trendsImgs; for example, a type 0 item with an empty
                // cardImgs shows only the icon, and cardImg stays hidden.
                0 -> {
                    actionIcon.loadResource(R.mipmap.hudong_like).isVisible = true
                    if (!TextUtils.isEmpty(item.cardImgs)) {
                        cardImg.isVisible = true
                        cardImg.loadImage(item.cardImgs)
                    }
                }
                6 -> {
                    actionIcon.loadResource(R.mipmap.hudong_like).isVisible = true
                    if (!TextUtils.isEmpty(item.cardImgs)) {
                        cardImg.isVisible = true
                        cardImg.loadImage(item.cardImgs)
                    }
                }
                1 -> {
                    actionIcon.loadResource(R.mipmap.hudong_like).isVisible = true
                    if (!TextUtils.isEmpty(item.trendsImgs)) {
                        cardImg.isVisible = true
                        cardImg.loadImage(item.trendsImgs)
                    }
                }
                7 -> {
                    actionIcon.loadResource(R.mipmap.hudong_like).isVisible = true
                    if (!TextUtils.isEmpty(item.trendsImgs)) {
                        cardImg.isVisible = true
                        cardImg.loadImage(item.trendsImgs)
                    }
                }
                // Type 2 shows only the trendsImgs image, with no action icon.
                2 -> {
                    if (!TextUtils.isEmpty(item.trendsImgs)) {
                        cardImg.isVisible = true
                        cardImg.loadImage(item.trendsImgs)
                    }
                }
                3 -> {
                    actionIcon.loadResource(R.mipmap.hudong_comments).isVisible = true
                    // The bracket check skips the emoji scan when no token can be present;
                    // otherwise each name from emojiList() is searched for as "[name]" and passed
                    // with "name.png" to EmojiSpanHelper, which works on tvContent directly.
                    if (tvContent.text.toString().contains("[") && tvContent.text.toString()
                            .contains("]")
                    ) {
                        emojiList().forEach {
                            if (tvContent.text.toString().contains("[" + it + "]")) {
                                EmojiSpanHelper.replaceWithEmoji(
                                    context,
                                    tvContent,
                                    "[" + it + "]",
                                    "$it.png"
                                )
                            }
                        }
                    }
                    // The time goes into its own view here in addition to the content line.
                    tvTime.text = timeText
                    tvTime.isVisible = true
                    if (!TextUtils.isEmpty(item.cardImgs)) {
                        cardImg.isVisible = true
                        cardImg.loadImage(item.cardImgs)
                    }
                    // The reply avatar reuses the same userImgs as the main avatar.
                    replyAvatar.loadAvatar(item.userImgs)
                    actionRow.isVisible = true
                    // likeFlag selects between the like_pre and like_nor icons in the action row.
                    if (item.likeFlag) {
                        likeIcon.loadResource(R.mipmap.like_pre)
                    } else {
                        likeIcon.loadResource(R.mipmap.like_nor)
                    }
                }
                4 -> {
                    // A flagged comment replaces the whole content line with the blocked notice in
                    // the grey color plus the violation icon, and skips emoji replacement.
                    if (item.isCommentViolationFlag) {
                        tvContent.setText("该评论涉嫌违规已屏蔽")
                        tvContent.setTextColor(ContextCompat.getColor(context, R.color.clr_b4b4b4))
                        tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            com.fenrolor.android.R.mipmap.ic_comment_violation,
                            0,
                            0,
                            0
                        )
                    } else {
                        // Otherwise the line becomes the decoded commentContext after the 评论：
                        // prefix, with the default color and no drawable, and then gets the same
                        // emoji pass as type 3.
                        tvContent.setText("评论：%s".format(item.commentContext.decodedOrEmpty()))
                        tvContent.setTextColor(ContextCompat.getColor(context, R.color.clr_333))
                        tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                        if (tvContent.text.toString().contains("[") && tvContent.text.toString()
                                .contains("]")
                        ) {
                            emojiList().forEach {
                                if (tvContent.text.toString().contains("[" + it + "]")) {
                                    EmojiSpanHelper.replaceWithEmoji(
                                        context,
                                        tvContent,
                                        "[" + it + "]",
                                        "$it.png"
                                    )
                                }
                            }
                        }
                    }
                    actionIcon.loadResource(R.mipmap.hudong_comments).isVisible = true
                    tvTime.text = timeText
                    tvTime.isVisible = true
                    // Unlike type 3, type 4 takes its image from trendsImgs rather than cardImgs.
                    if (!TextUtils.isEmpty(item.trendsImgs)) {
                        cardImg.isVisible = true
                        cardImg.loadImage(item.trendsImgs)
                    }
                    replyAvatar.loadAvatar(item.userImgs)
                    actionRow.isVisible = true
                    if (item.likeFlag) {
                        likeIcon.loadResource(R.mipmap.like_pre)
                    } else {
                        likeIcon.loadResource(R.mipmap.like_nor)
                    }
                }
                // Sets the same follow label as the block above for type 5; nothing else is shown
                // for this type.
                5->{
                    if(item.isFollow){
                        tvFollow.text="已关注"
                        tvFollow.isVisible=true
                    }else{
                        tvFollow.text="回关"
                        tvFollow.isVisible=true
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeItemHuDongBinding> {
        // Inflates without attaching to the parent so the RecyclerView can add the row itself.
        return DataBindingHolder(HomeItemHuDongBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }
}
