/*
 * Same as ComConCityBean but without sortName, and all its properties are mutable.
 */
package com.fenrolor.android.bean

data class ComConHotCityBean(
    var count: String? = "",
    var city: String? = "",
    var isChecked: Boolean = false
)
