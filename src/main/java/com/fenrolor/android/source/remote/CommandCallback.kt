/*
 * Forwards a successful list of LogModel entries from the request layer to a DataCallback, so the
 * receiving code works only with DataCallback.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 首页回调
 */
class CommandCallback(private val callback: DataCallback<BaseResultList<LogModel>>) :
    RequestCallback<BaseResultList<LogModel>>() {
    /**
     * The list wrapper is passed on whole, including any paging data it holds.
     */
    override fun onSuccess(t: BaseResultList<LogModel>) {
        callback.onSuccess(t)
    }
}
