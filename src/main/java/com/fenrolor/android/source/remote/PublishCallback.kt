package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResult
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful publish response unchanged to the data-source callback.
 */
class PublishCallback(private val callback: DataSource.DataCallback<BaseResult>) :
    RequestCallback<BaseResult>() {
    /**
     * BaseResult carries no typed payload. Only success is forwarded.
     */
    override fun onSuccess(result: BaseResult) {
        callback.onSuccess(result)
    }
}
