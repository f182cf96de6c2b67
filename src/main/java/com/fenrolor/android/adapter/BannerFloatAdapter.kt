/*
 * Shows each banner's mask image in a list item, and hides the image view when a banner has no
 * mask URL. onCreateViewHolder inflates a new binding for each holder. onBindViewHolder sets the
 * visibility and loads the image through ImageUtilKt every time a holder is reused.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.bean.HomeEntity
import com.fenrolor.android.databinding.ItemBannerFloatBinding
import com.fenrolor.android.utils.ImageUtilKt

class BannerFloatAdapter : BaseQuickAdapter<HomeEntity.BannerDTO, BannerFloatAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: HomeEntity.BannerDTO?
    ) {
        // A null item and a null or empty maskBanner both count as missing. INVISIBLE keeps the
        // image's space in the item.
        if (item?.maskBanner.isNullOrEmpty()) {
            holder.mBinding.bannerImage.visibility = View.INVISIBLE
        }else{
            holder.mBinding.bannerImage.visibility = View.VISIBLE
            // Placeholder and error both use colour resources, so a slow load and a failed load
            // each show a colour and no image.
            ImageUtilKt.displayImage(holder.mBinding.bannerImage, item?.maskBanner ?: "", placeholder = R.color.transparent, error = R.color.transparent_70)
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
        val mBinding: ItemBannerFloatBinding = ItemBannerFloatBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(mBinding.root)
}
