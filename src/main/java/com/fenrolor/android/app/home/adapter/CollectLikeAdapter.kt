/*
 * Binds each LogModel into a card with a staggered image height, a cover image, the publisher name
 * and title, a like count with a liked or unliked icon, and a review-status banner.
 * onCreateViewHolder inflates one row layout per holder. onBindViewHolder then runs for every
 * position a holder is reused for. So it writes every view it touches on each call, and a recycled
 * row keeps nothing from the item it showed before.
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
import unnamed.decodedOrEmpty
import unnamed.setDrawable
import unnamed.DensityUtils

class CollectLikeAdapter :
    BaseQuickAdapter<LogModel, DataBindingHolder<HomeItemDongtaiRvBinding>>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeItemDongtaiRvBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still provides the layout params for the root.
        val binding = HomeItemDongtaiRvBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeItemDongtaiRvBinding>,
        position: Int,
        item: LogModel?
    ) {
        val binding: HomeItemDongtaiRvBinding = holder.binding

        val params = binding.ivWorks.layoutParams


        // position * 2 % 3 runs 0, 2, 1 as position runs 0, 1, 2, so heights repeat 130, 180, 230
        // dp. For example, position 4 gives 8 % 3 = 2, so 180 dp. Exactly one branch matches for
        // any non-negative position.
        if (position * 2 % 3 == 0) {
            params.height = DensityUtils.dp2px(130f)
        }
        if (position * 2 % 3 == 1) {
            params.height = DensityUtils.dp2px(230f)
        }
        if (position * 2 % 3 == 2) {
            params.height = DensityUtils.dp2px(180f)
        }

        // A null item throws here. Type 1 shows the play badge. With no cover, a processing query
        // is added to the first picture URL so the image host returns a still frame rather than
        // the video. TextUtils.isEmpty counts both null and "" as missing.
        if (item!!.type == 1) {
            binding.ivPlay.visibility = View.VISIBLE
            ImageLoader.load(
                binding.ivWorks, if (TextUtils.isEmpty(item.coverImg)) {
                    item.firstPicture + "?x-oss-process=video/snapshot,t_1000,m_fast"
                } else {
                    item.coverImg
                }
            )
        } else {
            // Other types use the cover, or the raw first picture URL when the cover is null or
            // empty.
            binding.ivPlay.visibility = View.GONE
            ImageLoader.load(
                binding.ivWorks, if (TextUtils.isEmpty(item.coverImg)) {
                    item.firstPicture
                } else {
                    item.coverImg
                }
            )
        }

        binding.tvName.text = item.pubNickName.decodedOrEmpty()
        binding.tvTitle.text = item.title.decodedOrEmpty()
        binding.tvLikeNum.text = item.likeNum.toString() //点赞数

        // Both branches set the icon, so a recycled row never keeps the previous item's liked
        // state.
        if (item.likeFlag) {
            binding.tvLikeNum.setDrawable(R.drawable.ic_list_like_y, 0)//点赞
        } else {
            binding.tvLikeNum.setDrawable(R.drawable.ic_list_like_n, 0)//是否点赞
        }



        // 3：审核未通过；2、4、5：审核中
        when (item.status) {
            // Rejected: red banner, with the server-supplied reason shown below the title.
            3 -> {
                binding.layoutStatus.visibility = View.VISIBLE
                binding.layoutStatus.setBackgroundResource(R.drawable.gradient_red)
                binding.tvStatus.text = "审核未通过"//审核状态标题
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvReason.text = item.reason
                binding.tvReason.visibility = View.VISIBLE
            }
            // Under review: yellow banner, and the reason line is hidden.
            2, 4, 5 -> {
                binding.layoutStatus.visibility = View.VISIBLE
                binding.layoutStatus.setBackgroundResource(R.drawable.gradient_yellow)
                binding.tvStatus.text = "作品审核中"//审核状态标题
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvReason.visibility = View.GONE
            }
            else -> {
                // Any other status hides the whole banner. Each branch sets all three
                // visibilities, so no stale banner survives recycling.
                binding.layoutStatus.visibility = View.GONE
                binding.tvStatus.visibility = View.GONE
                binding.tvReason.visibility = View.GONE
            }
        }
    }


}
