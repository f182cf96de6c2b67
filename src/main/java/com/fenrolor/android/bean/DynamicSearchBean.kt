/*
 * Groups nullable lists of search keywords and recommendations.
 */
package com.fenrolor.android.bean

import androidx.annotation.Keep

@Keep
data class DynamicSearchBean(
    val keyword: List<DynamicSearchKeywordBean>?,
    val recommend: List<DynamicSearchRecommendBean>?
)
