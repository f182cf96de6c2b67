/*
 * Search keyword with nullable numeric id and title.
 */
package com.fenrolor.android.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming or removing this class.
 */
@Keep
data class DynamicSearchKeywordBean(
    val id: Int?,
    val title: String?
)
