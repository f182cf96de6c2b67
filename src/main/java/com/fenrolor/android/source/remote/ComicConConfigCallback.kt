/*
 * Adapts the request callback for a ComicConConfigBean result, forwarding the successful
 * configuration response to the given DataCallback as it is.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.ComicConConfigBean
import com.fenrolor.android.source.DataSource.DataCallback
import unnamed.RequestCallback

/**
 * @desc 漫展配置
 */
class ComicConConfigCallback(private val callback: DataCallback<BaseResults<ComicConConfigBean>>) :
    RequestCallback<BaseResults<ComicConConfigBean>>() {
    /**
     * No defaults are applied here; the caller handles an empty or partial configuration.
     */
    override fun onSuccess(t: BaseResults<ComicConConfigBean>) {
        callback.onSuccess(t)
    }
}
