/*
 * Holds a single mutable url string for a thumbnail image.
 */
package com.fenrolor.android.bean

data class ThumbImgInfo(
        var url: String
)
