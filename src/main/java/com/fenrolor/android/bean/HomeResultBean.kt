/*
 * Wraps an optional list of banners, starting as an empty list.
 */
package com.fenrolor.android.bean

data class HomeResultBean(
        val banner: ArrayList<BannerBean>? = ArrayList()
)
