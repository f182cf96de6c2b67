/*
 * Passes the string result of an order information request to a DataCallback once the request
 * succeeds.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 公共返回
 */
class GetEvidenceOrderInformationCallback(private val callback: DataCallback<BaseResults<String>>) :
    RequestCallback<BaseResults<String>>() {
    /**
     * The string inside BaseResults is not parsed here; the caller interprets it.
     */
    override fun onSuccess(t: BaseResults<String>) {
        callback.onSuccess(t)
    }
}
