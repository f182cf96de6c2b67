/*
 * Supplies banner pages built in code, each a full-size, centre-cropped NiceImageView. Each page
 * shows its entry's img through ImageUtilKt and reports the entry's url through onItemClick when
 * tapped. A missing image or url is passed on as an empty string.
 */
package com.fenrolor.android.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenrolor.android.bean.HomeEntity.BannerDTO
import com.fenrolor.android.utils.ImageUtilKt
import com.fenrolor.android.widget.NiceImageView
import com.youth.banner.adapter.BannerAdapter

class ImageBannerAdapter(data: MutableList<BannerDTO>, val onItemClick: (url: String) -> Unit) :
    BannerAdapter<BannerDTO, ImageBannerAdapter.BannerViewHolders>(data) {

    inner class BannerViewHolders(var imageView: NiceImageView) : RecyclerView.ViewHolder(imageView)

    override fun onBindView(
        holder: BannerViewHolders?,
        data: BannerDTO?,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.let {
            ImageUtilKt.displayImage(it, data?.img ?: "")
        }
        /**
         * The listener is set again on every bind so that it captures the current data, not the
         * entry the reused holder first showed.
         */
        holder?.imageView?.setOnClickListener {
            onItemClick.invoke(data?.url ?: "")
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolders {
        val imageView = NiceImageView(parent?.context)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP


        return BannerViewHolders(imageView)
    }
}
