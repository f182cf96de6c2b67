package com.fenrolor.android.bean

/**
 *
 *    H5与android 通信 通用的数据类型
 */
data class JsMessage<T>(

        var target: String? = "",
        var action: String? = "",
        /**
         *   android-->js
         */
        val data: T? = null,
        var callback: String? = ""
)
