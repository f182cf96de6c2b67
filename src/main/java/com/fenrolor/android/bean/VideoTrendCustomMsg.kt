package com.fenrolor.android.bean

/**
 *短视频列表项自定义消息
 * trendId 动态的id
 *
 */
data class VideoTrendCustomMsg(
    var businessID: String? = "",
    var trendId: String? = "",
    var imgUrl: String? = "",
    var duration: String? = "" //播放时长
)
