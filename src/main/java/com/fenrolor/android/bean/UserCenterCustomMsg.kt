package com.fenrolor.android.bean

/**
 * 名片的自定义消息
 */
data class UserCenterCustomMsg(
    var businessID: String? = "",
    var code: String? = "",
    var imgUrl: String? = "",
    var nickName: String? = "",
    var sex: String? = ""
)
