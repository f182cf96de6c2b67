/*
 * Declares a view-model for the user's posted items that adds no behavior beyond its base class.
 */
package com.fenrolor.android.viewmodel

import android.app.Application

import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.source.IDataSourceRepository

class MyPostedViewModel(application: Application, repository: IDataSourceRepository) : IBaseViewModel(application, repository)
