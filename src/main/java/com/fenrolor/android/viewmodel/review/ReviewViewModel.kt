/*
 * Extends BasicViewModel with two data-binding flags, reviewState starting true and
 * reviewMessageVisibility starting false, for layouts to observe.
 */
package com.fenrolor.android.viewmodel.review

import androidx.databinding.ObservableBoolean

import com.fenrolor.android.source.DataSourceRepository
import com.fenrolor.android.viewmodel.BasicViewModel

/**
 * 待审核ViewModel
 *
 */
class ReviewViewModel constructor(repository: DataSourceRepository) : BasicViewModel(repository) {

    val reviewState = ObservableBoolean(true)

    val reviewMessageVisibility = ObservableBoolean(false)

}
