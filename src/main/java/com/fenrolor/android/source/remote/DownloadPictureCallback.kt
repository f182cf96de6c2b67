/*
 * Turns the Uri emitted by an RxJava download stream into a success UploadResult whose message
 * tells where the picture was saved, and hands it to a DataCallback.
 */
package com.fenrolor.android.source.remote

import android.net.Uri
import android.os.Environment
import com.fenrolor.android.bean.UploadResult
import com.fenrolor.android.source.DataSource.DataCallback
import io.reactivex.functions.Consumer

/**
 * 图片下载回调
 */
internal class DownloadPictureCallback(private val externalFilesDir: String, private val callback: DataCallback<UploadResult>) : Consumer<Uri?> {
    /**
     * For example, with externalFilesDir set to pics, the message is 图片已保存至 on its first line and
     * the public Downloads path followed by /pics on the second.
     */
    override fun accept(uri: Uri?) {
        val result = UploadResult()
        // Status 0 marks a saved picture; DownloadPictureErrorCallback sets 1 for a failed one.
        result.status = 0
        // trimIndent removes the shared indentation and the blank first and last lines, leaving a
        // two-line message.
        result.message = """
                    图片已保存至
                    ${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath}/$externalFilesDir
                    """.trimIndent()
        callback.onSuccess(result)
    }
}
