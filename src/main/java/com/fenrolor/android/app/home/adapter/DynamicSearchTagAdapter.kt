/*
 * Binds each LogModel into a search-result card. The card has a staggered image height from a
 * three-step cycle, a cover or video snapshot, the publisher name, title, like count with its
 * icon, and a review-status banner. Column width is computed once on the first bind and reused for
 * every height after that. The logo view is hidden on every row. Each bind overwrites the views it
 * uses, so recycled holders show only the current item.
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
import com.fenrolor.android.databinding.HomeItemSearchTagBinding
import com.fenrolor.android.widget.exoplayer.MediaCacheFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import unnamed.ImageLoader
import com.blankj.utilcode.util.ScreenUtils
import unnamed.decodedOrEmpty
import unnamed.setDrawable
import unnamed.DensityUtils

class DynamicSearchTagAdapter :
    BaseQuickAdapter<LogModel, DataBindingHolder<HomeItemSearchTagBinding>>() {

    /**
     * Column width in pixels. 0 means not yet computed, and it is filled on the first
     * onBindViewHolder call.
     */
    private var width = 0

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeItemSearchTagBinding> {
        val binding =
            HomeItemSearchTagBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding)
    }


    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeItemSearchTagBinding>,
        position: Int,
        item: LogModel?
    ) {
        // The width is computed once, then shared by all later binds. For example, a 1080 px
        // screen at density 3 gives 540 − 45 = 495 px.
        if (width == 0) {
            width = ScreenUtils.getScreenWidth() / 2 - DensityUtils.dp2px(15f)
        }
        val binding: HomeItemSearchTagBinding = holder.binding


        val params = binding.ivWorks.layoutParams
        // Heights follow position % 3 as ratios of the column width. With width 495: position 0
        // gets 277 px, 1 gets 653 px, 2 gets 495 px.
        when (position % 3) {
            0 -> {
                params.height = (width * 0.56f).toInt()
            }
            1 -> {
                params.height = (width * 1.32f).toInt()
            }
            2 -> {
                params.height = width
            }
        }
        // The params are assigned back to the view after the height changes.
        binding.ivWorks.layoutParams = params
        // The logo is hidden for every item in this list.
        binding.ivLogo.visibility = View.GONE

        // A null item throws here. Type 1 marks a video.
        if (item!!.type == 1) {
            val cacheFactory =
                MediaCacheFactory.getCacheFactory(context.applicationContext, item.firstPicture)
            // 通过缓存工厂创建媒体源，结果未使用
            ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(MediaItem.fromUri(item.firstPicture))

            // For a video with no cover, the first picture URL gets a snapshot query so a still
            // frame is loaded.
            binding.ivPlay.visibility = View.VISIBLE
            ImageLoader.load(
                binding.ivWorks, if (TextUtils.isEmpty(item.coverImg)) {
                    item.firstPicture + "?x-oss-process=video/snapshot,t_1000,m_fast"
                } else {
                    item.coverImg
                }
            )
        } else {
            // Non-video items show the cover, or the first picture when the cover is null or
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
        binding.tvContent.text = item.title.decodedOrEmpty()
        binding.tvZan.text = item.likeNum.toString() //点赞数

        // Both branches set the icon, so the liked state from a previous item never stays on a
        // recycled row.
        if (item.likeFlag) {
            binding.tvZan.setDrawable(R.drawable.ic_list_like_y, 0)//点赞
        } else {
            binding.tvZan.setDrawable(R.drawable.ic_list_like_n, 0)//是否点赞
        }

        // 3：审核未通过；2、4、5：审核中
        when (item.status) {
            // Rejected: red banner, and the reason is shown.
            3 -> {
                binding.statusLayout.visibility = View.VISIBLE
                binding.statusLayout.setBackgroundResource(R.drawable.gradient_red)
                binding.statusTv.text = "审核未通过"//审核状态标题
                binding.statusTv.visibility = View.VISIBLE
                binding.statusDesc.text = item.reason
                binding.statusDesc.visibility = View.VISIBLE
            }

            // Under review: yellow banner, and the reason is hidden.
            2, 4, 5 -> {
                binding.statusLayout.visibility = View.VISIBLE
                binding.statusLayout.setBackgroundResource(R.drawable.gradient_yellow)
                binding.statusTv.text = "作品审核中"//审核状态标题
                binding.statusTv.visibility = View.VISIBLE
                binding.statusDesc.visibility = View.GONE
            }

            else -> {
                // Any other status hides the banner and both texts.
                binding.statusLayout.visibility = View.GONE
                binding.statusTv.visibility = View.GONE
                binding.statusDesc.visibility = View.GONE
            }
        }

    }


}
