package com.fenrolor.android.source.remote

import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful works list response unchanged to the data-source callback.
 */
class GetTheWorkCallback(private val callback: DataSource.DataCallback<BaseResultList<LogModel>>) :
    RequestCallback<BaseResultList<LogModel>>() {
    /**
     * Only success reaches the data-source callback; failure handling is not overridden here.
     */
    override fun onSuccess(result: BaseResultList<LogModel>) {
        callback.onSuccess(result)
    }
}
