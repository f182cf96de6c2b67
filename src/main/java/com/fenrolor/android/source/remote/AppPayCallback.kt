/*
 * Carries the PayInfo result of a pay request from the request layer to a DataCallback, forwarding
 * only the success case.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.PayInfo
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 公共返回
 */
class AppPayCallback(private val callback: DataCallback<BaseResults<PayInfo>>) :
    RequestCallback<BaseResults<PayInfo>>() {
    /**
     * The whole BaseResults wrapper is passed on, so the caller reads the PayInfo from it.
     */
    override fun onSuccess(t: BaseResults<PayInfo>) {
        callback.onSuccess(t)
    }
}
