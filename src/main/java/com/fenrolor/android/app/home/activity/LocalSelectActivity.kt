/*
 * Wires LocalSelectViewModel, created through AppViewModelFactory with the application, to the
 * inflated HomeAtyFamilyLocal binding. It adds no data loading, events or observers of its own, so
 * any behavior comes from IBaseActivity, the view model and the layout.
 */
package com.fenrolor.android.app.home.activity

import android.view.LayoutInflater
import com.fenrolor.android.base.basic.IBaseActivity
import com.fenrolor.android.base.obtainViewModel
import com.fenrolor.android.databinding.HomeAtyFamilyLocalBinding
import com.fenrolor.android.viewmodel.LocalSelectViewModel
import com.fenrolor.android.vm.AppViewModelFactory

class LocalSelectActivity : IBaseActivity<HomeAtyFamilyLocalBinding, LocalSelectViewModel>() {


    override fun bindViewModel(): LocalSelectViewModel {
        return obtainViewModel(
            AppViewModelFactory.get(this.application),
            LocalSelectViewModel::class.java
        )
    }

    override fun initViewDataBinding(inflater: LayoutInflater): HomeAtyFamilyLocalBinding {
        return HomeAtyFamilyLocalBinding.inflate(inflater)
    }

    override fun bindViewModelId(): Int {
        return 7
    }
}
