package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful interaction count response unchanged to the data-source callback.
 */
class QueryForInteractiveMessagesCountCallback(private val callback: DataSource.DataCallback<BaseResults<Int>>) :
    RequestCallback<BaseResults<Int>>() {
    /**
     * Only success reaches the data-source callback with the count.
     */
    override fun onSuccess(result: BaseResults<Int>) {
        callback.onSuccess(result)
    }
}
