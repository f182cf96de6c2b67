package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.OSSKeyEntity
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful OSS key response unchanged to the data-source callback.
 */
class GetOSSKeyCallback(private val callback: DataSource.DataCallback<BaseResults<OSSKeyEntity>>) :
    RequestCallback<BaseResults<OSSKeyEntity>>() {
    /**
     * Only success reaches the data-source callback; failure handling is not overridden here.
     */
    override fun onSuccess(result: BaseResults<OSSKeyEntity>) {
        callback.onSuccess(result)
    }
}
