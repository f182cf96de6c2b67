/*
 * Screen model for the privacy settings page: onCreate sets the page title, and a bindable click
 * command acts on openBlacklistEvent, a single-delivery event.
 */
package com.fenrolor.android.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.source.IDataSourceRepository
import unnamed.BindingCommand

class PrivateSettingsViewModel : IBaseViewModel {


    val openBlacklistEvent = SingleLiveEvent<Void>()
    /**
     * Each click calls clear on openBlacklistEvent.
     */
    val onClickCommand =
        BindingCommand<Boolean> { openBlacklistEvent.clear() }


    constructor(application: Application, repository: IDataSourceRepository) : super(
        application,
        repository
    )

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setTitle("隐私设置")
    }
}
