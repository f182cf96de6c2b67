/*
 * Backs a web view screen for a URL and saves the shown content after the user confirms in a
 * download popup. The tags value chooses the path. Tags containing "works" send the URL to the
 * repository's downloadPicture. Any other tags render webView into an image under the public
 * Pictures directory through ImageSaveUtils. The caller must set webView, title and tags before
 * the command runs, because they are read only at save time.
 */
package com.fenrolor.android.viewmodel

import android.annotation.SuppressLint
import android.os.Environment
import android.view.View
import android.webkit.WebView
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.bean.UploadResult
import com.fenrolor.android.observer.DataCallbackImp
import com.fenrolor.android.popup.CommentPopup
import com.fenrolor.android.source.DataSourceRepository
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.ImageSaveUtils
import unnamed.PopupClickListener

class EvidenceWebViewModel(repository: DataSourceRepository) :
    BasicViewModel(repository) {

    @SuppressLint("StaticFieldLeak")
    var webView: WebView? = null

    val url = ObservableField("")

    var title: String = ""

    var tags: String = ""

    /**
     * Each assignment shows a toast: a non-empty value is shown as the saved path, and an empty
     * one reports a failed save.
     */
    var baseUrl: String by Delegates.observable("") { _, _, newValue ->
        if (newValue.isNotEmpty()) ToastUtils.showShort("图片已保存至：$newValue") else ToastUtils.showShort("保存失败")

    }

    val onDownloadClickCommand = BindingCommand<Boolean> {
        CommentPopup.getInstance().createDownloadWindow(context, object : PopupClickListener() {
            override fun onRightClick(v: View) {
                super.onRightClick(v)
                // For example, tags "works_cert" contain "works" and go to the server download,
                // while "cert" goes to the local save.
                if (tags.contains("works")) download(url.get()!!)
                else
                    viewModelScope.launch {
                        val savePath = ImageSaveUtils.saveImage(
                            webView,
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)!!.absolutePath,
                            tags,
                            title
                        )
                        baseUrl = savePath
                    }
            }
        }).showPopupWindow()
    }

    fun download(downloadUrl: String) {

        dataSource.downloadPicture(downloadUrl, object : DataCallbackImp<UploadResult>() {
            override fun onSuccess(t: UploadResult) {
                // Status 0 gives a long toast and status 1 a short toast, both showing the server
                // message; any other status shows nothing.
                when (t.status) {
                    0 -> {
                        ToastUtils.showLong(t.message)
                    }
                    1 -> {
                        ToastUtils.showShort(t.message)
                    }

                }
            }

        })
    }

}
