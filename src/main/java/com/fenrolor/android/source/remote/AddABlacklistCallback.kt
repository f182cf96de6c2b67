/*
 * Connects a request that returns a string result to a DataCallback by passing each successful
 * response straight through.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 公共返回
 */
class AddABlacklistCallback(private val callback: DataCallback<BaseResults<String>>) :
    RequestCallback<BaseResults<String>>() {
    /**
     * Only the success path is overridden; other callbacks keep the base class behaviour.
     */
    override fun onSuccess(t: BaseResults<String>) {
        callback.onSuccess(t)
    }
}
