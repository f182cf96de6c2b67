package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful merchant login response unchanged to the data-source callback.
 */
class MerchantLoginCallback(private val callback: DataSource.DataCallback<BaseResults<Any>>) :
    RequestCallback<BaseResults<Any>>() {
    /**
     * The payload is typed Any, so receivers must cast it. Only success is forwarded.
     */
    override fun onSuccess(result: BaseResults<Any>) {
        callback.onSuccess(result)
    }
}
