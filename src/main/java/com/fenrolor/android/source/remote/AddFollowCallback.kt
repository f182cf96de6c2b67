/*
 * Wraps a DataCallback so that a follow request's string result reaches it when the request
 * succeeds.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 公共返回
 */
class AddFollowCallback(private val callback: DataCallback<BaseResults<String>>) :
    RequestCallback<BaseResults<String>>() {
    /**
     * No fields are inspected here; whatever arrived is forwarded as it is.
     */
    override fun onSuccess(t: BaseResults<String>) {
        callback.onSuccess(t)
    }
}
