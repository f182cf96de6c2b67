/*
 * Passes the Boolean result of a card deletion request to a DataCallback once the request
 * succeeds.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 公共返回
 */
class DeleteCardCallback(private val callback: DataCallback<BaseResults<Boolean>>) :
    RequestCallback<BaseResults<Boolean>>() {
    /**
     * The Boolean inside BaseResults is not read here; the caller decides what it means.
     */
    override fun onSuccess(t: BaseResults<Boolean>) {
        callback.onSuccess(t)
    }
}
