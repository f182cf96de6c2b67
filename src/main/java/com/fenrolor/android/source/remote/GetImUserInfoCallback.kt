package com.fenrolor.android.source.remote

import com.fenrolor.android.app.home.model.UserModel
import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful IM user info response unchanged to the data-source callback.
 */
class GetImUserInfoCallback(private val callback: DataSource.DataCallback<BaseResults<UserModel>>) :
    RequestCallback<BaseResults<UserModel>>() {
    /**
     * Only success reaches the data-source callback; failure handling is not overridden here.
     */
    override fun onSuccess(result: BaseResults<UserModel>) {
        callback.onSuccess(result)
    }
}
