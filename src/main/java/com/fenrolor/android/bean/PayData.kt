/*
 * Immutable value of four strings that together describe one payment call.
 */
package com.fenrolor.android.bean

data class PayData(
        val callType: String,
        val payType: String,
        val ticket: String,
        val timeInterval: String
)
