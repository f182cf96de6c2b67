/*
 * City row with a sort key, where only isChecked is var, so selection can change in place.
 */
package com.fenrolor.android.bean

data class ComConCityBean(
    val sortName: String? = "",
    val city: String? = "",
    val count: String? = "",
    var isChecked: Boolean = false
)
