package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.LoginEntity
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful login response unchanged to the data-source callback.
 */
class LoginCallback(private val callback: DataSource.DataCallback<BaseResults<LoginEntity>>) :
    RequestCallback<BaseResults<LoginEntity>>() {
    /**
     * Only success reaches the data-source callback; failure handling is not overridden here.
     */
    override fun onSuccess(result: BaseResults<LoginEntity>) {
        callback.onSuccess(result)
    }
}
