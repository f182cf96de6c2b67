/*
 * Renders share actions from plain label strings and picks each row's icon by matching the label
 * text. A tap hands the label to onItemClick, so the caller dispatches on the same strings used
 * here for icons.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.databinding.ItemShareBinding

class ShareAdapter(val onItemClick: (title: String) -> Unit) : BaseQuickAdapter<String, ShareAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.mBinding.nameTv.text = item
        // Labels outside the known set, and a null item, fall back to the ic_share_im icon.
        holder.mBinding.avatarIv.setImageResource(
            when (item) {
                "私信好友" -> R.mipmap.ic_share_im
                "微信" -> R.mipmap.ic_share_wx
                "朋友圈" -> R.mipmap.ic_share_pyq
                "QQ" -> R.mipmap.ic_share_qq
                "QQ空间" -> R.mipmap.ic_share_zone
                "复制链接" -> R.mipmap.ic_share_url
                "拉黑" -> R.mipmap.ic_share_block
                "举报" -> R.mipmap.ic_share_report
                else -> R.mipmap.ic_share_im
            }
        )

        holder.itemView.setOnClickListener {
            // A null item is reported as an empty string.
            onItemClick(item ?: "")
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup, val mBinding: ItemShareBinding =
            ItemShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBinding.root)
}
