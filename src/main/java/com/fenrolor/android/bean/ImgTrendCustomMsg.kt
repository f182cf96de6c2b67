package com.fenrolor.android.bean

/**
 *   记录自定义消息的随笔信息
 */
data class ImgTrendCustomMsg(var businessID: String? = "",
                             var trendId: String? = "",
                             var imgUrl: String? = "")
