/*
 * Recommended search entry: image, its width and height, and URL, all nullable.
 */
package com.fenrolor.android.bean

import androidx.annotation.Keep

@Keep
data class DynamicSearchRecommendBean(
    val id: Int?,
    val img: String?,
    val imageWidth: Int?,
    val imageHeight: Int?,
    val url: String?
)
