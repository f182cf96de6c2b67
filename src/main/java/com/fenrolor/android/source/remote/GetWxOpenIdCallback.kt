package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful WeChat openId response unchanged to the data-source callback.
 */
class GetWxOpenIdCallback(private val callback: DataSource.DataCallback<BaseResults<String>>) :
    RequestCallback<BaseResults<String>>() {
    /**
     * Only success reaches the data-source callback; failures stay with RequestCallback.
     */
    override fun onSuccess(result: BaseResults<String>) {
        callback.onSuccess(result)
    }
}
