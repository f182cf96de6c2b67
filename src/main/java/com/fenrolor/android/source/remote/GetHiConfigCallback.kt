package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.HiConfig
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful hi configuration response unchanged to the data-source callback.
 */
class GetHiConfigCallback(private val callback: DataSource.DataCallback<BaseResults<HiConfig>>) :
    RequestCallback<BaseResults<HiConfig>>() {
    /**
     * Only success reaches the data-source callback; failure handling is not overridden here.
     */
    override fun onSuccess(result: BaseResults<HiConfig>) {
        callback.onSuccess(result)
    }
}
