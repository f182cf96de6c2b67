/*
 * Serializable location snapshot with coordinates stored as strings and every field defaulting to
 * empty.
 */
package com.fenrolor.android.bean.evnet

import java.io.Serializable

data class LocationEvent(
    val latitude: String = "",
    val longitude: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = ""
) : Serializable
