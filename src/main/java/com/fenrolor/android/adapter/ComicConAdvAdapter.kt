/*
 * Shows ComicConRecommendBean entries as image banners loaded with Glide, and each banner opens
 * its url in WebActivity when tapped. The ViewHolder creates its own binding from the parent, so
 * onCreateViewHolder only passes the parent on.
 */
package com.fenrolor.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.app.home.activity.WebActivity
import com.fenrolor.android.bean.ComicConRecommendBean
import com.fenrolor.android.databinding.ItemComSearchAdvBinding
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.ScreenUtils
import unnamed.DensityUtils

class ComicConAdvAdapter : BaseQuickAdapter<ComicConRecommendBean, ComicConAdvAdapter.VH>() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: VH, position: Int, item: ComicConRecommendBean?) {
        Glide.with(context)
            .load(item?.img)
            .apply(RequestOptions().override(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30f), 0).fitCenter())
            .into(holder.mBinding.imageView)

        holder.itemView.setOnClickListener {
            // A missing url is passed as an empty string, and the other arguments are the same for
            // every banner.
            WebActivity.launch(context, "", item?.url.orEmpty(), true)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val mBinding: ItemComSearchAdvBinding = ItemComSearchAdvBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(mBinding.root)

}
