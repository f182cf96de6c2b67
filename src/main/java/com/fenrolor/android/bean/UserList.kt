package com.fenrolor.android.bean

/** 最近交流用户列表使用的bean */
data class UserList(
    var id: String? = "",
    var followTdId: String? = "",
    var nickname: String? = "",
    var imgs: String? = "",
    var context: String? = "",
    var sex: String? = "",
    var code: String? = "",
    var isChecked: Boolean = false
)
