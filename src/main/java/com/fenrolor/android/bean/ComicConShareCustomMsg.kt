/*
 * Mutable holder for three nullable strings, each defaulting to an empty string.
 */
package com.fenrolor.android.bean

data class ComicConShareCustomMsg (
    var businessID: String? ="",
    var imgUrl: String? = "",
    var detailUrl: String? = ""
)
