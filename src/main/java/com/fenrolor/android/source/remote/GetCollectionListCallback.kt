/*
 * Forwards a successful list of LogModel entries for a collection request to a DataCallback, using
 * the same item type as CommandCallback.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 获取用户收藏
 */
class GetCollectionListCallback(private val callback: DataCallback<BaseResultList<LogModel>>) :
    RequestCallback<BaseResultList<LogModel>>() {
    /**
     * The list result is handed on unchanged, with no filtering or empty-list check.
     */
    override fun onSuccess(t: BaseResultList<LogModel>) {
        callback.onSuccess(t)
    }
}
