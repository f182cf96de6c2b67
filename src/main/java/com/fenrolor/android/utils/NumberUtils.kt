/*
 * Formats an Int for display in 万 units from 10000 upward, e.g. 123456 -> "12万", 12345 -> "1.2万".
 */
package com.fenrolor.android.utils

/**
 * 数字处理工具类
 */
object NumberUtils {

    /**
     * 格式化Int
     */
    fun Int.formatInt(): String {
        return when {
            this >= 100000 -> {
                "${this / 10000}万"
            }
            this >= 10000 -> {
                "${this / 10000}.${this / 1000 % 10}万"
            }
            else -> this.toString()
        }
    }

}
