/*
 * Empty view model that only passes its repository to BasicViewModel.
 */
package com.fenrolor.android.viewmodel

import com.fenrolor.android.source.DataSourceRepository

class VideoViewModel(dataSource: DataSourceRepository) : BasicViewModel(dataSource) {

}
