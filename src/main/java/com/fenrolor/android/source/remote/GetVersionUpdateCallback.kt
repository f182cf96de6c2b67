/*
 * Bridges RequestCallback to DataSource.DataCallback for the version check result. Only onSuccess
 * is overridden, so success is the only outcome passed on from here.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.UpdateAppBean
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful version response unchanged to the data-source callback.
 */
class GetVersionUpdateCallback(private val callback: DataSource.DataCallback<BaseResults<UpdateAppBean>>) :
    RequestCallback<BaseResults<UpdateAppBean>>() {
    override fun onSuccess(result: BaseResults<UpdateAppBean>) {
        callback.onSuccess(result)
    }
}
