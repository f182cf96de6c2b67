/*
 * Formats an epoch-millisecond timestamp with a caller-given SimpleDateFormat pattern in the
 * default locale and time zone.
 */
package com.fenrolor.android.utils

import java.text.SimpleDateFormat
import java.util.Date

class TimeUtils {
    companion object {
        fun formatTimestamp(timestamp: Long, pattern: String): String {
            val simpleDateFormat = SimpleDateFormat(pattern)
            return simpleDateFormat.format(Date(timestamp))
        }
    }
}
