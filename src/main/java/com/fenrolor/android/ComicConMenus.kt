package com.fenrolor.android

import com.fenrolor.android.bean.MonthComconBean
import com.fenrolor.android.bean.SortComconBean
import java.util.Calendar

/**
 * The comic-con month filter: this month and the eleven after it, each from its first to its last
 * millisecond.
 */
val monthList: List<MonthComconBean> by lazy {
    val calendar = Calendar.getInstance()
    // Snaps to midnight on the first of this month, so every start is a month boundary.
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    // Built once on first use, so the twelve months stay fixed while the process lives.
    List(12) {
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based; +1 gives 1 to 12.
        val month = calendar.get(Calendar.MONTH) + 1
        val start = calendar.timeInMillis
        // Adding a month past December rolls the year, so the year is read before this.
        calendar.add(Calendar.MONTH, 1)
        // The end is one millisecond before the next month starts, so ranges never overlap.
        MonthComconBean("${month}月", year, month, start, calendar.timeInMillis - 1, false)
    }
}

/**
 * The comic-con sort menu; the position is sent as sortType (0 default, 1 most liked, 2 newest).
 */
fun sortList(): List<SortComconBean> = listOf(
    SortComconBean("综合排序", true),
    SortComconBean("人气最高", false),
    SortComconBean("最新发布", false)
)
