/*
 * Handles a failed picture download by reporting the error to the same DataCallback through
 * onSuccess as an UploadResult with status 1.
 */
package com.fenrolor.android.source.remote

import com.fenrolor.android.bean.UploadResult
import com.fenrolor.android.source.DataSource.DataCallback
import okhttp3.internal.http2.StreamResetException
import io.reactivex.functions.Consumer

/**
 * 图片下载失败回调
 */
internal class DownloadPictureErrorCallback(private val callback: DataCallback<UploadResult>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // A StreamResetException produces no result at all, so the callback is not called in that
        // case.
        if (throwable !is StreamResetException) {
            val result = UploadResult()
            result.status = 1
            result.error = throwable.message
            // The failure is delivered through onSuccess; callers tell it apart by status 1, and
            // error is null when the throwable has no message.
            callback.onSuccess(result)
        }
    }
}
