/*
 * Banner entry where height and width have no defaults, so every construction must pass both.
 */
package com.fenrolor.android.bean

data class BannerBean(
    val img: String? = "",
    val maskBanner: String? = "",
    val url: String? = "",
    val height: Int,
    val width: Int
)
