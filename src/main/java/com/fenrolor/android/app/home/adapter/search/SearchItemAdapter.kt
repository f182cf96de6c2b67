/*
 * Shows LogModel search results in recycled HomeItemDongtaiRvBinding rows. Each row has a cover
 * image, a publisher avatar, a play icon, a name, a title, a like count and a review-status
 * banner. The cover is sized from coverImages when there are any. Without covers, the cover takes
 * half the screen height and any earlier Glide load on it is cleared. The item's status code picks
 * one of three banner states. Each state sets the banner and both text views, so a recycled row
 * never keeps the previous item's banner.
 */
package com.fenrolor.android.app.home.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.calculateTheHeight
import com.fenrolor.android.databinding.HomeItemDongtaiRvBinding
import unnamed.ImageLoader
import com.blankj.utilcode.util.ScreenUtils
import unnamed.decodedOrEmpty
import unnamed.setDrawable
import unnamed.DensityUtils

class SearchItemAdapter : BaseQuickAdapter<LogModel, DataBindingHolder<HomeItemDongtaiRvBinding>>() {

    /**
     * Computed once, when the adapter is built, using integer pixels. For example, a 1080 px wide
     * screen at density 3 gives 540 - 45 = 495.
     */
    val width = ScreenUtils.getScreenWidth()/2-DensityUtils.dp2px(15f)

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeItemDongtaiRvBinding>,
        position: Int,
        item: LogModel?
    ) {
        if (item == null) return
        holder.binding.apply {
            val imageView = ivWorks
            val coverImages = item.coverImages
            // calculateTheHeight gets the whole cover list, but only the first cover's url is
            // loaded.
            if (coverImages != null && coverImages.isNotEmpty()) {
                imageView.calculateTheHeight(coverImages)
                ImageLoader.load( imageView,  coverImages[0].url)
            }else{
                imageView.apply {
                    // With no covers, the height is set to half the screen height. A 2400 px
                    // screen gives 1200. Reassigning layoutParams makes the new height take
                    // effect.
                    val params = layoutParams
                    params.height = ScreenUtils.getScreenHeight()/2
                    layoutParams = params
                }
                // Cancels any request left from an earlier binding of this recycled view and
                // clears its image.
                Glide.with(imageView).clear(imageView)
            }

            pubImageView.visibility = View.VISIBLE
            ImageLoader.loadAvatar(pubImageView, item.pubImgs)

            // Only type 1 shows the play icon; every other type hides it.
            if (item.type == 1) {
                ivPlay.visibility = View.VISIBLE
            } else {
                ivPlay.visibility = View.GONE
            }

            tvName.text = item.pubNickName.decodedOrEmpty()
            tvTitle.text = item.title.decodedOrEmpty()
            tvLikeNum.text = item.likeNum.toString()
            // likeFlag chooses between the liked and not-liked drawables for the count text.
            if(item.likeFlag){
                tvLikeNum.setDrawable(R.drawable.ic_list_like_y, 0)
            }else{
                tvLikeNum.setDrawable(R.drawable.ic_list_like_n, 0)
            }

            // 2, 4 and 5 are under review, 3 was rejected
            when (item.status) {
                2, 4, 5 -> {
                    layoutStatus.visibility = View.VISIBLE
                    layoutStatus.setBackgroundResource(R.drawable.gradient_yellow)
                    tvStatus.text = "作品审核中"
                    tvStatus.visibility = View.VISIBLE
                    tvReason.visibility = View.GONE
                }

                3 -> {
                    layoutStatus.visibility = View.VISIBLE
                    layoutStatus.setBackgroundResource(R.drawable.gradient_red)
                    tvStatus.text = "审核未通过"
                    tvStatus.visibility = View.VISIBLE
                    // The rejection reason appears only in the status 3 state. The other two
                    // states hide it.
                    tvReason.text = item.reason
                    tvReason.visibility = View.VISIBLE
                }

                else -> {
                    // Any status not listed above hides the banner and both of its texts.
                    layoutStatus.visibility = View.GONE
                    tvStatus.visibility = View.GONE
                    tvReason.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeItemDongtaiRvBinding> {
        // The binding is inflated without attaching it to the parent; RecyclerView attaches the
        // returned root itself.
        val binding =
            HomeItemDongtaiRvBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding.root)
    }

}
