/*
 * Adds nothing to IBaseViewModel and passes the application and repository straight to it.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.source.IDataSourceRepository

class DynamicTagViewModel(
    application: Application,
    repository: IDataSourceRepository
) : IBaseViewModel(application, repository) {
}
