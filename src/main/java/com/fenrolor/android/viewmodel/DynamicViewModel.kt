/*
 * Reuses MineViewModel unchanged and passes it the given DataSourceRepository.
 */
package com.fenrolor.android.viewmodel

import com.fenrolor.android.source.DataSourceRepository

class DynamicViewModel(dataSource: DataSourceRepository) : MineViewModel(dataSource) {
}
