/*
 * Gives the contacts screen its title, setting it in onCreate after the base class has done its
 * own setup.
 */
package com.fenrolor.android.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.source.IDataSourceRepository

class ContactViewModel(application: Application, repository: IDataSourceRepository)
    : IBaseViewModel(application, repository) {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setTitle("通讯录")
    }

}
