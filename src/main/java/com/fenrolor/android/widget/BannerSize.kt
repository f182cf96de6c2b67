/*
 * Mutable width and height pair, both zero by default.
 */
package com.fenrolor.android.widget

data class BannerSize(var width: Int = 0, var height: Int = 0)
