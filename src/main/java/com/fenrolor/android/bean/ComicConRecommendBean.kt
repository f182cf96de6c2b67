/*
 * Pairs an img with a url; both nullable, defaulting to empty strings.
 */
package com.fenrolor.android.bean

data class ComicConRecommendBean(val img: String? = "", val url: String? = "")
