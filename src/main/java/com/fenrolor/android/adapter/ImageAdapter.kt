/*
 * Shows a list of image URL strings, one per ItemPictureDetailBinding row. Each URL is loaded into
 * the row's imageView through ImageLoader and logged on every bind.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.databinding.ItemPictureDetailBinding
import unnamed.ImageLoader
import unnamed.LogUtils

class ImageAdapter :
    BaseQuickAdapter<String, DataBindingHolder<ItemPictureDetailBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemPictureDetailBinding>,
        position: Int,
        item: String?
    ) {
        // Null entries are skipped, with no log and no image load.
        item ?: return

        LogUtils.log("Srz >>> " + item)
        holder.binding.apply {
            ImageLoader.load(imageView, item)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemPictureDetailBinding> {
        // The row is not attached here, because RecyclerView attaches it to parent itself.
        val binding = ItemPictureDetailBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding.root)
    }
}
