/*
 * Holds one named month with its year, its start and end times and a mutable checked state.
 */
package com.fenrolor.android.bean

data class MonthComconBean(
    val name: String,
    val year: Int,
    val month: Int,
    val startTime: Long,
    val endTime: Long,
    var isChecked: Boolean
)
