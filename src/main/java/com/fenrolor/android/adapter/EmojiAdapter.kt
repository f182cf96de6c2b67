/*
 * Shows a grid of emoji images read from app assets by name and reports the tapped name through
 * the constructor callback.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.databinding.ItemEmojiBinding
import unnamed.EmojiSpanHelper

class EmojiAdapter(val onItemClick: (String) -> Unit) : BaseQuickAdapter<String, EmojiAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // Each item is a file name without its extension; ".png" is appended before the asset
        // lookup.
        holder.mBinding.emojiIv.setImageDrawable(EmojiSpanHelper.getAssetDrawable(context, item + ".png"))

        // A null item is reported as an empty string.
        holder.itemView.setOnClickListener { onItemClick(item ?: "") }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val mBinding: ItemEmojiBinding = ItemEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(mBinding.root)

}
