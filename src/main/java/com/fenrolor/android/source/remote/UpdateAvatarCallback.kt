/*
 * Hands each successful UploadResult straight to the wrapped DataCallback; no onError override
 * exists in this class.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.UploadResult
import com.fenrolor.android.source.DataSource
import unnamed.RequestCallback

class UpdateAvatarCallback(private val callback: DataSource.DataCallback<UploadResult>) :
    RequestCallback<UploadResult>() {
    override fun onSuccess(result: UploadResult) {
        callback.onSuccess(result)
    }
}
