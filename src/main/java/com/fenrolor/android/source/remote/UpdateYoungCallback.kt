package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards the update-young response unchanged to the data-source callback on success, and a
 * failed request to its onFail.
 */
class UpdateYoungCallback(private val callback: DataSource.DataCallback<BaseResults<String>>) :
    RequestCallback<BaseResults<String>>() {
    override fun onSuccess(result: BaseResults<String>) {
        callback.onSuccess(result)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        callback.onFail(e.message ?: "")
    }
}
