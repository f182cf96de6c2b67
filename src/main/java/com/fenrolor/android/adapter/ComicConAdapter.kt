/*
 * Binds comic convention entries into list items: a star decoration that alternates by position, a
 * cover image, the title, the dates, the address and an interest count. For events that have not
 * ended, it also shows the group and "go" actions. Three constructor callbacks carry taps out.
 * Each bind reassigns the item click listener, and for running events the button listeners too, so
 * they capture the current item and position.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.bean.ComicConBean
import com.fenrolor.android.databinding.ItemComConBinding
import com.fenrolor.android.utils.TimeUtils
import unnamed.DensityUtils

class ComicConAdapter(
    val onItemClick: (position: Int, item: ComicConBean?) -> Unit,
    val onGoClick: (position: Int, item: ComicConBean?) -> Unit,
    val onGroupClick: (showComicId: String) -> Unit
) : BaseQuickAdapter<ComicConBean, ComicConAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ComicConBean?
    ) {
        // Even and odd positions alternate. Position 0 shows starTop1 with ic_comic_con_star, and
        // position 1 shows starTop2 with ic_comic_con_star3.
        if (position % 2 == 0) {
            holder.mBinding.starTop1.visibility = View.VISIBLE
            holder.mBinding.starTop2.visibility = View.GONE
            holder.mBinding.starBottom.setImageResource(R.mipmap.ic_comic_con_star)
        } else {
            holder.mBinding.starTop1.visibility = View.GONE
            holder.mBinding.starTop2.visibility = View.VISIBLE
            holder.mBinding.starBottom.setImageResource(R.mipmap.ic_comic_con_star3)
        }

        // The cover is center-cropped to 115x153 dp. A null listImg loads an empty string, and the
        // request times out after 10000 ms.
        Glide.with(context)
            .load(item?.listImg ?: "")
            .centerCrop()
            .override(
                DensityUtils.dp2px(115f),
                DensityUtils.dp2px(153f)
            )
            .timeout(10000)
            .into(holder.mBinding.avatarImage)

        // A string template prints a null item or field as the word null, so a missing city gives
        // "null • title".
        holder.mBinding.nameText.text = "${item?.city} • ${item?.title}"

        // Equal start and end timestamps give one date. This includes both being null, since both
        // then read as 0. Otherwise the two dates are joined with " - ".
        holder.mBinding.timeText.text =
            if (item?.startDate == item?.endDate) {
                TimeUtils.formatTimestamp(item?.startDate ?: 0L, "yyyy.M.d")
            } else {
                "${
                    TimeUtils.formatTimestamp(
                        item?.startDate ?: 0L,
                        "yyyy.M.d"
                    )
                } - ${TimeUtils.formatTimestamp(item?.endDate ?: 0L, "yyyy.M.d")}"
            }
        holder.mBinding.locationText.text = item?.address
        holder.mBinding.numText.text = "${item?.likeNum}人想去"
        if (item?.status == "2") {//已结束
            // INVISIBLE keeps the space of these areas while they are hidden.
            holder.mBinding.groupLayout.visibility = View.INVISIBLE
            holder.mBinding.goLayout.visibility = View.INVISIBLE
            holder.mBinding.endText.visibility = View.VISIBLE
        } else {
            holder.mBinding.endText.visibility = View.GONE
            holder.mBinding.goLayout.visibility = View.VISIBLE
            holder.mBinding.groupLayout.visibility =
                if (item?.listGroupId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            holder.mBinding.groupLayout.setOnClickListener {
                // The id is checked again at tap time, so onGroupClick never receives an empty id
                // from this listener.
                if (!item?.listGroupId.isNullOrEmpty()) {
                    onGroupClick.invoke(item?.listGroupId ?: "")
                }
            }
            // A liked item shows goImage with white count text. An unliked item shows goBackground
            // with clr_f364c2 count text.
            val like = item?.like == true
            holder.mBinding.goImage.visibility = if (like) View.VISIBLE else View.GONE
            holder.mBinding.goBackground.visibility = if (like) View.GONE else View.VISIBLE
            holder.mBinding.numText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (like) R.color.white else R.color.clr_f364c2
                )
            )

            holder.mBinding.goLayout.setOnClickListener {
                onGoClick.invoke(position, item)
            }

            // The progress bar follows the item's showProgressBar flag, so it changes only when
            // the item is bound again.
            holder.mBinding.progressBar.visibility =
                if (item?.showProgressBar == true) View.VISIBLE else View.GONE
        }
        holder.itemView.setOnClickListener {
            onItemClick.invoke(position, item)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val mBinding: ItemComConBinding = ItemComConBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(mBinding.root)
}
