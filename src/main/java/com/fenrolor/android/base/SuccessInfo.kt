package com.fenrolor.android.base

/**
 * 操作成功后返回的提示信息与code
 */
data class SuccessInfo(
    val code: String? = "",
    val message: String? = ""
)
