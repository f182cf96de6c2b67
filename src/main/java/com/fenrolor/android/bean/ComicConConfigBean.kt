/*
 * Holds showFlag and img as nullable strings, both defaulting to empty.
 */
package com.fenrolor.android.bean

data class ComicConConfigBean(val showFlag: String? = "", val img: String? = "")
