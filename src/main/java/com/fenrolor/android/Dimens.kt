package com.fenrolor.android

/**
 * dp to px, as Int.dp.
 */
fun getDp(value: Int): Int = value.dp
