/*
 * Shows a horizontal strip of video frame bitmaps. The caller sets width before binding, and each
 * frame cell takes one eighth of it.
 */
package com.fenrolor.android.app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.VideoFrameInfo
import com.fenrolor.android.databinding.ItemCoverBinding

class CoverAdapter : BaseQuickAdapter<VideoFrameInfo, DataBindingHolder<ItemCoverBinding>>() {

    /**
     * Total strip width in pixels, set from outside. If it stays 0, every frame cell is zero wide.
     */
    var width = 0

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCoverBinding> {
        val binding = ItemCoverBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding)
    }

    /**
     * bitmap重载，直接显示
     */
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCoverBinding>,
        position: Int,
        item: VideoFrameInfo?
    ) {
        val binding = holder.binding

        // 每次循环设置个宽度
        binding.videoFrameIv.layoutParams.width = width / 8
        // A null item throws here. Glide loads the in-memory bitmap directly, with no URL or
        // decoding step, using the adapter's context.
        Glide.with(context)
            .load(item!!.bitmap)
            .into(binding.videoFrameIv)
    }


}
