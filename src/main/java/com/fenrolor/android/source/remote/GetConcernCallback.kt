/*
 * Bridges a follow-list request that returns LogModel entries to a DataCallback, passing each
 * successful response straight through.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 获取我的关注
 */
class GetConcernCallback(private val callback: DataCallback<BaseResultList<LogModel>>) :
    RequestCallback<BaseResultList<LogModel>>() {
    /**
     * The wrapper is forwarded whole, so any paging data it holds stays with it.
     */
    override fun onSuccess(t: BaseResultList<LogModel>) {
        callback.onSuccess(t)
    }
}
