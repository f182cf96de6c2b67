/*
 * Serializable event value that carries a time string and an optional token, which is null by
 * default.
 */
package com.fenrolor.android.bean

import java.io.Serializable

data class UpdateTimeEvent(
        val time: String,
        val token: String? = null
) : Serializable
