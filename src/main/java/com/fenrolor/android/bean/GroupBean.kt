package com.fenrolor.android.bean

/**
 * 群列表
 * */
data class GroupBean(
    val type: String? = "",
    val groupID: String? = "", //群组id
    val groupName: String? = "", //群名
    val faceUrl: String? = "", //群头像URL地址
    var isChecked: Boolean = false
)
