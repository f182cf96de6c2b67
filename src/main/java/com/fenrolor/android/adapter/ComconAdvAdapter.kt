/*
 * Lists recommendation images that fill the screen width less a margin, and reports each tap as
 * the item's URL. Each bind loads the image with Glide into the holder's binding and replaces the
 * item click listener. A recycled holder therefore reports the item it now shows.
 */
package com.fenrolor.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.bean.ComicConRecommendBean
import com.fenrolor.android.databinding.ItemComSearchAdvBinding
import com.bumptech.glide.request.RequestOptions
import unnamed.DensityUtils
import com.blankj.utilcode.util.ScreenUtils

class ComconAdvAdapter(
    val onItemClick: (url: String) -> Unit
) : BaseQuickAdapter<ComicConRecommendBean, ComconAdvAdapter.VH>() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ComicConRecommendBean?
    ) {
        // Full screen width minus 30dp, height left open, scaled with fitCenter
        val requestOptions = RequestOptions()
            .override(
                ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30f),
                0
            )
            .fitCenter()
        // With Glide, loading into an ImageView replaces any request that an earlier bind of this
        // recycled holder started.
        Glide.with(context)
            .load(item?.img)
            .apply(requestOptions)
            .into(holder.mBinding.imageView)
        holder.itemView.setOnClickListener {
            // A null item or a null url reaches the callback as an empty string, so the receiver
            // must handle that case.
            onItemClick.invoke(item?.url ?: "")
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated without attaching it to the parent, because RecyclerView adds the
     * item view itself.
     */
    class VH(
        parent: ViewGroup,
        val mBinding: ItemComSearchAdvBinding = ItemComSearchAdvBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(mBinding.root)
}
