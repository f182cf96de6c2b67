/*
 * Bridges a request that returns a list of ActiveInfo to a DataCallback, so callers of the data
 * layer receive the response without seeing the request layer.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.ActiveInfo
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 公共返回
 */
class ActiveInfoCallback(private val callback: DataCallback<BaseResultList<ActiveInfo>>) :
    RequestCallback<BaseResultList<ActiveInfo>>() {
    /**
     * Passes the list result on as received, with no filtering or empty-list check.
     */
    override fun onSuccess(t: BaseResultList<ActiveInfo>) {
        callback.onSuccess(t)
    }
}
