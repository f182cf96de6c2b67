package com.fenrolor.android.bean

/**
 * 描述: 首页背景
 */
data class CoverImage(
    var url: String,
    var weight: String = "",
    var height: String = ""
)
