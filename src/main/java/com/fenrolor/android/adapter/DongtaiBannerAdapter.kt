/*
 * Feeds a banner carousel with image strings, creating a full-size ImageView for each page and
 * loading the string into it with the image loader.
 */
package com.fenrolor.android.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import unnamed.ImageLoader

class DongtaiBannerAdapter(data: List<String>) : BannerAdapter<String, BannerImageHolder>(data) {


    /**
     * Read-only access to the list held by the banner base class, so callers can see the current
     * pages without reaching into it.
     */
    val items: List<String> get() = mDatas

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerImageHolder(imageView)
    }

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        ImageLoader.load(holder.imageView, data)
    }
}
