/*
 * Holds a repository for view models; the first constructor leaves it null and the second sets it.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.fenrolor.android.source.DataSourceRepository

/**
 * 基类ViewModel
 */
class BaseViewModel : AndroidViewModel {
    /**
     * Public and mutable, so it can still be assigned after construction.
     */
    var repository: DataSourceRepository? = null

    constructor(application: Application) : super(application)
    constructor(application: Application, repository: DataSourceRepository?) : super(application) {
        this.repository = repository
    }
}
