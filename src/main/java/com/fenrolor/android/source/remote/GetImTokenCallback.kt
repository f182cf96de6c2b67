package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.ImTokenEntity
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful IM token response unchanged to the data-source callback.
 */
class GetImTokenCallback(private val callback: DataSource.DataCallback<BaseResults<ImTokenEntity>>) :
    RequestCallback<BaseResults<ImTokenEntity>>() {
    /**
     * Only success reaches the data-source callback; failure handling is not overridden here.
     */
    override fun onSuccess(result: BaseResults<ImTokenEntity>) {
        callback.onSuccess(result)
    }
}
