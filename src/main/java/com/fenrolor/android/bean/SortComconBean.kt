/*
 * Pairs an immutable name with a mutable checked state.
 */
package com.fenrolor.android.bean

data class SortComconBean(
    val name: String,
    var isChecked: Boolean
)
