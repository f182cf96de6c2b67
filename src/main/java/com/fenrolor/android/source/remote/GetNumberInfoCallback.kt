package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.NumberInfo
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful user counts response unchanged to the data-source callback.
 */
class GetNumberInfoCallback(private val callback: DataSource.DataCallback<BaseResults<NumberInfo>>) :
    RequestCallback<BaseResults<NumberInfo>>() {
    /**
     * Only success reaches the data-source callback; failure handling is not overridden here.
     */
    override fun onSuccess(result: BaseResults<NumberInfo>) {
        callback.onSuccess(result)
    }
}
