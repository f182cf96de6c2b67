package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResultList
import com.fenrolor.android.bean.HiTagEntity
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful tag list response unchanged to the data-source callback.
 */
class GetTagListCallback(private val callback: DataSource.DataCallback<BaseResultList<HiTagEntity>>) :
    RequestCallback<BaseResultList<HiTagEntity>>() {
    /**
     * Only success reaches the data-source callback; failure handling is not overridden here.
     */
    override fun onSuccess(result: BaseResultList<HiTagEntity>) {
        callback.onSuccess(result)
    }
}
