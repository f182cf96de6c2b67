package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.BaseResults
import com.fenrolor.android.bean.GroupQrCode
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

/**
 * Forwards a successful group QR code response unchanged to the data-source callback.
 */
class GroupQrCodeCallback(private val callback: DataSource.DataCallback<BaseResults<GroupQrCode>>) :
    RequestCallback<BaseResults<GroupQrCode>>() {
    /**
     * Only success reaches the data-source callback; failure handling is not overridden here.
     */
    override fun onSuccess(result: BaseResults<GroupQrCode>) {
        callback.onSuccess(result)
    }
}
