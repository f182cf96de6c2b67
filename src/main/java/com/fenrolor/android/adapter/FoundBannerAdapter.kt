/*
 * Binds banner entries to the image views that the banner library's image adapter provides,
 * loading each entry's img URL with Glide.
 */
package com.fenrolor.android.adapter

import com.bumptech.glide.Glide
import com.fenrolor.android.bean.HomeEntity.BannerDTO
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * @package.name com.fenrolor.android.adapter
 * @desc 广告位图片Adapter
 */
class FoundBannerAdapter(bannerList: MutableList<BannerDTO>) :
    BannerImageAdapter<BannerDTO>(bannerList) {

    override fun onBindView(
        holder: BannerImageHolder?,
        data: BannerDTO?,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.let {
            // DiskCacheStrategy.ALL keeps both the fetched source and the resized result on disk,
            // so a banner that loops past again is not fetched again.
            Glide.with(it).load(data?.img).diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
        }
    }

}
