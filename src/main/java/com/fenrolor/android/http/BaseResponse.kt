package com.fenrolor.android.http

/**
 * 通用数据层，用于服务器响应
 */
open class BaseResponse<T>(
    val code: String? = "",
    val message: String? = "",
    val data: T?
)
