/*
 * Binds LogModel entries into cards for a BaseQuickAdapter list, giving each card a cover height
 * picked from its position, a cover image from coverImg or firstPicture, the name, title and like
 * count, a like icon and a review-status overlay. onCreateViewHolder inflates the data-binding
 * layout for each holder, and onBindViewHolder sets every view it touches in every branch because
 * holders are reused for other items.
 */
package com.fenrolor.android.app.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.databinding.HomeItemDongtaiRvBinding

import unnamed.ImageLoader
import unnamed.DensityUtils

class DetailAdapter : BaseQuickAdapter<LogModel, DataBindingHolder<HomeItemDongtaiRvBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<HomeItemDongtaiRvBinding>, position: Int, item: LogModel?) {
        val binding = holder.binding
        val cover = holder.binding.ivWorks

        // staggered cover heights cycle by position
        var coverParams = cover.layoutParams
        // This parses as (2 * position) % 3, so positions 0, 1, 2, 3 give 0, 2, 1, 0 and heights
        // 130, 180, 230, 130 dp; a non-negative position always matches one of the three branches
        // below.
        val wide = 2 * position % 3

        if (wide == 0) {
            coverParams.height = DensityUtils.dp2px(130f)
        }
        if (wide == 1) {
            coverParams.height = DensityUtils.dp2px(230f)

        }
        if (wide == 2) {
            coverParams.height = DensityUtils.dp2px(180f)
        }


        binding.ivWorks.visibility = View.VISIBLE
        binding.ivPlay.visibility = View.VISIBLE

        // item must be non-null here. A video item (type 1) keeps the play icon, and every other
        // type hides it.
        if (item!!.type == 1) {
            binding.ivPlay.visibility = View.VISIBLE
            // When there is no cover image, a video snapshot processing query is appended to
            // firstPicture so that a still frame is loaded.
            val s = if (TextUtils.isEmpty(item.coverImg)) "${item.firstPicture}?x-oss-process=video/snapshot,t_1000,m_fast" else item.coverImg
            ImageLoader.load(cover, s)
        } else {
            binding.ivPlay.visibility = View.GONE
            ImageLoader.load(cover, if (TextUtils.isEmpty(item.coverImg)) item.firstPicture else item.coverImg)
        }


        binding.tvName.text = DensityUtils.dropHTMLTag(item.pubNickName)
        binding.tvTitle.text = DensityUtils.dropHTMLTag(item.title)
        binding.tvLikeNum.text = item.likeNum.toString()

        // Exactly one of the two like icons is visible on each card, so a recycled holder never
        // shows both.
        if (item.likeFlag) {
            binding.ivLiked.visibility = View.VISIBLE
            binding.ivUnliked.visibility = View.GONE
        } else {
            binding.ivLiked.visibility = View.GONE
            binding.ivUnliked.visibility = View.VISIBLE
        }

        // Statuses 2, 4 and 5 share the yellow overlay and hide the reason. Status 3 shows the red
        // overlay with item.reason. Any other status hides the overlay and both texts.
        when (item.status) {
            2, 4, 5 -> {
                binding.layoutStatus.visibility = View.VISIBLE
                binding.layoutStatus.setBackgroundResource(R.drawable.gradient_yellow)
                binding.tvStatus.text = "作品审核中"
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvReason.visibility = View.GONE
            }
            3 -> {
                binding.layoutStatus.visibility = View.VISIBLE
                binding.layoutStatus.setBackgroundResource(R.drawable.gradient_red)
                binding.tvStatus.text = "审核未通过"
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvReason.text = item.reason
                binding.tvReason.visibility = View.VISIBLE


            }
            else -> {
                binding.layoutStatus.visibility = View.GONE
                binding.tvStatus.visibility = View.GONE
                binding.tvReason.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<HomeItemDongtaiRvBinding> {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val inflate = HomeItemDongtaiRvBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(inflate)
    }


}
