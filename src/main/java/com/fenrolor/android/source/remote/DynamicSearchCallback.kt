package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.SearchResultBean
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful search result response unchanged to the data-source callback.
 */
class DynamicSearchCallback(private val callback: DataSource.DataCallback<BaseResults<SearchResultBean>>) :
    RequestCallback<BaseResults<SearchResultBean>>() {
    /**
     * Failures are not overridden here, so the data-source callback only ever hears of success.
     */
    override fun onSuccess(result: BaseResults<SearchResultBean>) {
        callback.onSuccess(result)
    }
}
