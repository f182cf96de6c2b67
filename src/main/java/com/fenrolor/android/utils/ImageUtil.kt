/*
 * Loads an image from a URL into an ImageView with Glide, building one request chain with a
 * placeholder, an error image, a fit mode and optional rounded corners, then starting it with
 * into.
 */
package com.fenrolor.android.utils

import android.annotation.SuppressLint
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fenrolor.android.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ImageUtilKt {
    companion object {
        /**
         * A fitType of exactly 0 selects center crop, and null or any other value selects fit
         * center. A null placeholder or error becomes -1. A corner of null or 0 or less adds no
         * rounding, while a corner of 8 applies RoundedCorners(8) to the same request before into
         * starts it.
         */
        @SuppressLint("CheckResult")
        fun displayImage(
            imageView: ImageView,
            url: String,
            corner: Int? = 0,
            placeholder: Int? = R.color.clr_eee,
            error: Int? = R.color.clr_eee,
            fitType: Int? = 0
        ) {
            //配置占位图、错误图和图片填充模式
            val request = Glide.with(imageView.context).load(url).dontAnimate().dontTransform()
                .placeholder(placeholder ?: -1)
                .error(error ?: -1)
                .apply(if (fitType != null && fitType == 0) RequestOptions.centerCropTransform() else RequestOptions.fitCenterTransform())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            if (corner != null && corner > 0) {
                request.apply(RequestOptions.bitmapTransform(RoundedCorners(corner)))
            }
            request.into(imageView)
        }
    }
}
