package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.DynamicSearchBean
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful default search content response unchanged to the data-source callback.
 */
class SearchDefaultCallback(private val callback: DataSource.DataCallback<BaseResults<DynamicSearchBean>>) :
    RequestCallback<BaseResults<DynamicSearchBean>>() {
    /**
     * Only success is handled here; this class passes no failure on to the data-source callback.
     */
    override fun onSuccess(result: BaseResults<DynamicSearchBean>) {
        callback.onSuccess(result)
    }
}
