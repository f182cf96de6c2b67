/*
 * Lists recommendation images that open their link in a web page when tapped. Each image is loaded
 * with Glide, sized to nearly the full screen width and scaled to fit.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.app.home.activity.WebActivity
import com.fenrolor.android.bean.DynamicSearchRecommendBean
import com.fenrolor.android.databinding.ItemComSearchAdvBinding
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.ScreenUtils
import unnamed.DensityUtils

class DynamicRecommendAdapter() : BaseQuickAdapter<DynamicSearchRecommendBean, DynamicRecommendAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: DynamicSearchRecommendBean?) {
        // 计算控件宽度和高度
        val bounds: RequestOptions = RequestOptions().override((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30f)), 0).fitCenter()
        Glide.with(context).load(item?.img).apply(bounds).into(holder.mBinding.imageView)
        holder.mBinding.root.setOnClickListener {
            // Taps on a null item do nothing; otherwise the page opens with an empty string as the
            // second argument and true as the last.
            if (item != null) {
                WebActivity.launch(context, "", item.url,true)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val mBinding: ItemComSearchAdvBinding = ItemComSearchAdvBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(mBinding.root)
}
