/*
 * Shows each comic convention item in a recycled row. onCreateViewHolder inflates
 * ItemComConBinding, and onBindViewHolder fills the row from the item at the given position. The
 * row's look depends on three things: whether the position is even or odd, the item's status
 * string, and the like and progress-bar flags. A null item returns early, so the view keeps
 * whatever the holder last showed.
 */
package com.fenrolor.android.app.home.adapter.comiccon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.bean.ComicConBean
import com.fenrolor.android.databinding.ItemComConBinding
import com.fenrolor.android.utils.TimeUtils
import unnamed.DensityUtils

class ComicAdapter : BaseQuickAdapter<ComicConBean, DataBindingHolder<ItemComConBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemComConBinding>,
        position: Int,
        item: ComicConBean?
    ) {
        if (item == null) return
        holder.binding.apply {
            // Even and odd rows use different star decorations
            if (position % 2 == 0) {
                starTop1.visibility = View.VISIBLE
                starTop2.visibility = View.GONE
                starBottom.setImageResource(R.mipmap.ic_comic_con_star)
            } else {
                starTop1.visibility = View.GONE
                starTop2.visibility = View.VISIBLE
                starBottom.setImageResource(R.mipmap.ic_comic_con_star3)
            }
            // A null listImg becomes an empty string, so load always gets a String. The image is
            // center-cropped, resized to 115x153 dp in pixels, and given a 10000 ms timeout.
            Glide.with(context).load(item.listImg ?: "").centerCrop()
                .override(DensityUtils.dp2px(115f), DensityUtils.dp2px(153f)).timeout(10000)
                .into(avatarImage)
            nameText.text = "${item.city} • ${item.title}"
            // Equal start and end timestamps produce a single "yyyy.M.d" date. This includes both
            // being null. Otherwise the text reads "start - end". A null timestamp is formatted as
            // 0L.
            timeText.text = if (item.startDate == item.endDate) {
                TimeUtils.formatTimestamp(item.startDate ?: 0L, "yyyy.M.d")
            } else {
                "${TimeUtils.formatTimestamp(item.startDate ?: 0L, "yyyy.M.d")} - ${
                    TimeUtils.formatTimestamp(
                        item.endDate ?: 0L, "yyyy.M.d"
                    )
                }"
            }
            locationText.text = item.address
            // The like count is converted to a string and followed by a fixed suffix.
            numText.text = item.likeNum.toString() + "人想去"
            // Status is compared as the string "2". In that case the group and go areas are hidden
            // with INVISIBLE, so they keep their layout space, and only the end label shows.
            if (item.status == "2") {
                groupLayout.visibility = View.INVISIBLE
                goLayout.visibility = View.INVISIBLE
                endText.visibility = View.VISIBLE
            } else {
                endText.visibility = View.GONE
                goLayout.visibility = View.VISIBLE
                // The group entry shows only when listGroupId is neither null nor empty. Otherwise
                // it stays invisible but keeps its space.
                groupLayout.visibility =
                    if (item.listGroupId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                // like is nullable, and only true counts as liked. When liked, goImage replaces
                // goBackground and the count text turns white. Otherwise the count uses the
                // clr_f364c2 color.
                goImage.visibility = if (item.like == true) View.VISIBLE else View.GONE
                goBackground.visibility = if (item.like == true) View.GONE else View.VISIBLE
                numText.setTextColor(
                    ContextCompat.getColor(
                        context, if (item.like == true) R.color.white else R.color.clr_f364c2
                    )
                )

                progressBar.visibility =
                    if (item.showProgressBar) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemComConBinding> {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemComConBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding.root)
    }
}
