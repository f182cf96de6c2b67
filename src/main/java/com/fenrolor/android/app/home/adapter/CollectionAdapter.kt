/*
 * Binds each LogModel into a posted-work card showing a staggered image height, a cover image, the
 * title, and read, like and comment counts, plus a review-status banner. onCreateViewHolder builds
 * a holder from the inflated root view, and onBindViewHolder fills it for each position. Rows are
 * recycled, so every bind rewrites each text and visibility it uses. There is no like icon here,
 * only the number.
 */
package com.fenrolor.android.app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.databinding.ItemIPostedBinding
import unnamed.ImageLoader
import unnamed.decodedOrEmpty
import unnamed.DensityUtils

class CollectionAdapter : BaseQuickAdapter<LogModel, DataBindingHolder<ItemIPostedBinding>>() {


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemIPostedBinding> {
        val binding = ItemIPostedBinding.inflate(LayoutInflater.from(context), parent, false)
        // The holder is built from the root view rather than the binding object, and
        // holder.binding is read back from it in onBindViewHolder.
        return DataBindingHolder(binding.root)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemIPostedBinding>,
        position: Int,
        item: LogModel?
    ) {
        val binding = holder.binding

        val params = binding.ivWorks.layoutParams

        // Heights cycle with position * 2 % 3: positions 0, 1, 2 give 130, 180, 230 dp. For
        // example, position 5 gives 10 % 3 = 1, so 230 dp. The new height is written into the
        // view's existing params object.
        if (position * 2 % 3 == 0) {
            params.height = DensityUtils.dp2px(130f)
        }
        if (position * 2 % 3 == 1) {
            params.height = DensityUtils.dp2px(230f)
        }
        if (position * 2 % 3 == 2) {
            params.height = DensityUtils.dp2px(180f)
        }

        // A null item throws here. For type 1, a missing or empty cover falls back to the first
        // picture URL with a snapshot query, so a still image is loaded instead of the video file.
        if (item!!.type == 1) {
            binding.ivPlay.visibility = View.VISIBLE
            ImageLoader.load(
                binding.ivWorks,
                if (item.coverImg.isNullOrEmpty()) {
                    item.firstPicture + "?x-oss-process=video/snapshot,t_1000,m_fast"
                } else {
                    item.coverImg
                }
            )
        } else {
            binding.ivPlay.visibility = View.GONE
            ImageLoader.load(
                binding.ivWorks,
                if (item.coverImg.isNullOrEmpty()) {
                    item.firstPicture
                } else {
                    item.coverImg
                }
            )
        }
        binding.tvContent.text = item.title.decodedOrEmpty()
        // Counts are shown as plain decimal strings with no abbreviation.
        binding.tvSee.text = item.readCount.toString()//阅读数
        binding.tvThumbsUp.text = item.likeNum.toString()//点赞数
        binding.tvComments.text = item.commentNum.toString()//回复数


        // 3：审核未通过；2、4、5：审核中
        when (item.status) {
            // Rejected: red background, and the reason becomes visible.
            3 -> {
                binding.statusLayout.visibility = View.VISIBLE
                binding.statusLayout.setBackgroundResource(R.drawable.gradient_red)
                binding.statusTv.text = "审核未通过"//审核状态标题
                binding.statusTv.visibility = View.VISIBLE
                binding.statusDesc.text = item.reason
                binding.statusDesc.visibility = View.VISIBLE
            }
            // Under review: yellow background, and the reason line is hidden.
            2, 4, 5 -> {
                binding.statusLayout.visibility = View.VISIBLE
                binding.statusLayout.setBackgroundResource(R.drawable.gradient_yellow)
                binding.statusTv.text = "作品审核中"//审核状态标题
                binding.statusTv.visibility = View.VISIBLE
                binding.statusDesc.visibility = View.GONE
            }
            else -> {
                // Any unlisted status hides the banner and both of its texts, which clears
                // whatever a recycled row displayed.
                binding.statusLayout.visibility = View.GONE
                binding.statusTv.visibility = View.GONE
                binding.statusDesc.visibility = View.GONE
            }
        }
    }


}
