package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.NotifyCount
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful notification count response unchanged to the data-source callback.
 */
class QueryNotifyMessageCountCallback(private val callback: DataSource.DataCallback<BaseResults<NotifyCount>>) :
    RequestCallback<BaseResults<NotifyCount>>() {
    /**
     * Only success is handled here; this class passes no failure on to the data-source callback.
     */
    override fun onSuccess(result: BaseResults<NotifyCount>) {
        callback.onSuccess(result)
    }
}
