/*
 * Error code and message pair, both nullable and defaulting to empty.
 */
package com.fenrolor.android.base

data class ErrorInfo(
    val code: String? = "",
    val message: String? = ""
)
