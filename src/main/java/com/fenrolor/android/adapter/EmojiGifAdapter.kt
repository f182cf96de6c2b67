/*
 * Shows animated emoji files from one asset folder, loading each through Glide from an
 * android_asset URI and reporting its folder-relative path on tap.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.databinding.ItemEmojiGifBinding

/**
 * folder must end with a slash, because it is joined directly to each file name.
 */
class EmojiGifAdapter(val folder: String, val onItemClick: (path: String) -> Unit) : BaseQuickAdapter<String, EmojiGifAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {

        Glide.with(context).load("file:///android_asset/${folder}$item").into(holder.mBinding.image)

        holder.itemView.setOnClickListener {
            // The callback gets the path without the asset URI prefix; for example, "chatemojis1/"
            // plus "a.gif" gives "chatemojis1/a.gif".
            onItemClick(folder + item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val mBinding: ItemEmojiGifBinding = ItemEmojiGifBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(mBinding.root)

}
