/*
 * Feeds a banner with image URL strings, loading each into the holder's image view through Glide
 * with the shared default request options; a null holder or image view is skipped.
 */
package com.fenrolor.android.adapter

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import unnamed.DefaultRequestOptions

class UserDetialBannerAdapter(bannerList: MutableList<String>) : BannerImageAdapter<String>(bannerList) {
    override fun onBindView(holder: BannerImageHolder?, item: String?, position: Int, size: Int) {
        holder?.imageView?.apply {
            Glide.with(this).load(item)
                .apply(DefaultRequestOptions.DEFAULT)
                .into(this)
        }


    }
}
