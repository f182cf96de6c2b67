package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful follow state response unchanged to the data-source callback.
 */
class GetFollowCallback(private val callback: DataSource.DataCallback<BaseResults<Boolean>>) :
    RequestCallback<BaseResults<Boolean>>() {
    /**
     * Only success reaches the data-source callback; failures stay with RequestCallback.
     */
    override fun onSuccess(result: BaseResults<Boolean>) {
        callback.onSuccess(result)
    }
}
