/*
 * Binds each LogModel into a feed card. The card shows the first cover image sized from the image
 * list, the publisher avatar and name, the title, a like count with its icon, a video badge and a
 * review-status banner. A null item is skipped. An item with no cover images gets a fixed
 * half-screen-high box, and the box is cleared. Because holders are recycled, each bind overwrites
 * every view it uses, including clearing the old image.
 */
package com.fenrolor.android.app.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.bean.CoverImage
import com.fenrolor.android.calculateTheHeight
import com.fenrolor.android.databinding.ItemFoundBinding
import com.fenrolor.android.widget.NiceImageView
import unnamed.ImageLoader
import com.blankj.utilcode.util.ScreenUtils
import unnamed.decodedOrEmpty
import unnamed.setDrawable
import unnamed.DensityUtils

class ConcernAdapter : BaseQuickAdapter<LogModel, DataBindingHolder<ItemFoundBinding>>() {

    /**
     * Half the screen width minus 15 dp, fixed when the adapter is constructed. For example, a
     * 1080 px screen at density 3 gives 540 − 45 = 495 px.
     */
    private var width: Int = ScreenUtils.getScreenWidth() / 2 - DensityUtils.dp2px(15f)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemFoundBinding> {
        val binding = ItemFoundBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding)
    }

    @SuppressLint("DefaultLocale")
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemFoundBinding>,
        position: Int,
        item: LogModel?
    ) {
        // A null item leaves the holder unchanged, so it still shows whatever it last displayed.
        if (item == null) return
        val binding: ItemFoundBinding = holder.binding
        val worksIv: NiceImageView = binding.worksView


        val images: List<CoverImage>? = item.coverImages
        // With no images, the box becomes half the screen height. For example, 2400 px gives 1200
        // px. Glide.clear cancels any pending load and removes the bitmap a recycled view may
        // still hold.
        if (images.isNullOrEmpty()) {
            val params = worksIv.layoutParams
            val height: Int = (ScreenUtils.getScreenHeight() / 2)
            params.height = height
            worksIv.layoutParams = params
            Glide.with(worksIv).clear(worksIv)
        } else {
            (images as List<CoverImage>).apply {
                // calculateTheHeight sizes the view from the image list before the first URL
                // loads, so the cell has its height before the image arrives.
                worksIv.calculateTheHeight(this)
                ImageLoader.load(worksIv, this[0].url)
            }
        }

        // The avatar view is made visible on every bind, and ImageLoader.loadAvatar is given
        // pubImgs as the avatar source.
        binding.logoView.visibility = View.VISIBLE
        ImageLoader.loadAvatar(
            binding.logoView,
            item.pubImgs,
        )

        // Type 1 shows the play badge. Unlike the other adapters, the image source here does not
        // depend on type.
        if (item.type == 1) {
            binding.playView.visibility = View.VISIBLE
        } else {
            binding.playView.visibility = View.GONE
        }

        binding.nameView.text = item.pubNickName.decodedOrEmpty()
        binding.contentView.text = item.title.decodedOrEmpty()
        // %d formats using the default locale, which is why the DefaultLocale lint warning is
        // suppressed above.
        binding.likeView.text = String.format("%d", item.likeNum)//点赞
        if (item.likeFlag) {
            binding.likeView.setDrawable(R.drawable.ic_list_like_y, 0)//点赞
        } else {
            binding.likeView.setDrawable(R.drawable.ic_list_like_n, 0)//是否点赞
        }

        // 3：审核未通过；2、4、5：审核中
        when (item.status) {
            // Rejected: red banner, with the reason text shown.
            3 -> {
                binding.statusLayout.visibility = View.VISIBLE
                binding.statusLayout.setBackgroundResource(R.drawable.gradient_red)
                binding.statusView.text = "审核未通过"//审核状态标题
                binding.statusView.visibility = View.VISIBLE
                binding.statusDescView.text = item.reason
                binding.statusDescView.visibility = View.VISIBLE
            }

            // Under review: yellow banner, and the reason is hidden.
            2, 4, 5 -> {
                binding.statusLayout.visibility = View.VISIBLE
                binding.statusLayout.setBackgroundResource(R.drawable.gradient_yellow)
                binding.statusView.text = "作品审核中"//审核状态标题
                binding.statusView.visibility = View.VISIBLE
                binding.statusDescView.visibility = View.GONE
            }

            else -> {
                // Other statuses hide the banner and both texts, which clears any state left on a
                // recycled row.
                binding.statusLayout.visibility = View.GONE
                binding.statusView.visibility = View.GONE
                binding.statusDescView.visibility = View.GONE
            }
        }


    }


}
