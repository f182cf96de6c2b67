/*
 * Shows up to four ImageInfo pictures as equal square tiles, with a "+N" badge on the fourth tile
 * when more pictures exist. Tapping any tile opens a preview of the whole list through
 * PictureSelectorHelper. getItemCount caps the visible rows, while onBindViewHolder still reads
 * the full items list, both for the badge count and to build the preview gallery.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.app.home.model.ImageInfo
import com.fenrolor.android.databinding.HomeItemMediaBinding
import com.fenrolor.android.hide
import com.fenrolor.android.show
import com.luck.picture.lib.entity.LocalMedia
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.PictureSelectorHelper
import com.blankj.utilcode.util.ScreenUtils

class ChangeBgAdapter : BaseQuickAdapter<ImageInfo, DataBindingHolder<HomeItemMediaBinding>>() {
    /**
     * The tile side is the screen width minus 88dp, split four ways. For example, a screen 1080px
     * wide at 3x density gives (1080 - 264) / 4 = 204px. The value is computed once, when the
     * adapter is created.
     */
    private var imgWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(88)) / 4

    override fun getItemCount(items: List<ImageInfo>): Int {
        // Reports at most four rows, even when items holds more.
        return if (items.size > 4) 4 else super.getItemCount(items)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeItemMediaBinding>,
        position: Int,
        item: ImageInfo?
    ) {
        val data = item ?: return
        val binding = holder.binding
        val pl = binding.frameLayout.layoutParams
        // Width and height are both set, so every tile is a square of imgWidth.
        pl.height = imgWidth
        pl.width = imgWidth
        binding.frameLayout.layoutParams = pl
        binding.iv2.hide()
        ImageLoader.load(
            binding.image1,
            data.serverUrl
        )
        binding.image1.setOnClickListener {
            // The preview list is rebuilt from all items, including those past the fourth, so the
            // gallery can page through every picture, starting at the tapped position.
            val mediaList = ArrayList<LocalMedia>()
            for (media in items) {
                mediaList.add(
                    LocalMedia.generateHttpAsLocalMedia(
                        media.serverUrl
                    )
                )
            }
            PictureSelectorHelper.getInstance().preview(
                context,
                null,
                position,
                false,
                mediaList
            )
        }
        if (items.size > 4 && position == 3) {
            // Only the fourth tile counts the hidden pictures, capped at 99: 10 items show "+6",
            // and 150 items show "+99".
            binding.tvNum.text = "+" + (if (items.size - 4 >= 99) 99 else items.size - 4)
            binding.tvNum.show()
        } else {
            // Hidden in every other case so that a recycled view does not keep a stale badge.
            binding.tvNum.hide()
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeItemMediaBinding> {
        val inflater = LayoutInflater.from(context)
        val viewDataBinding = HomeItemMediaBinding.inflate(inflater, parent, false)
        return DataBindingHolder(viewDataBinding.root)
    }
}
