/*
 * Drives a picture-download screen. download launches a coroutine that shows a loading dialog once
 * the request starts, awaits the result, then closes the dialog and reports either the saved path
 * or the error message in a toast. onCreate styles the screen in white on black and shows the
 * right icon. Clicking that icon acts on a single-shot event that observers obtain through
 * getDownloadEvent.
 */
package com.fenrolor.android.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.fenrolor.android.R
import com.fenrolor.android.base.basic.IBaseViewModel
import com.fenrolor.android.bus.SingleLiveEvent
import com.fenrolor.android.source.IDataSourceRepository

import kotlinx.coroutines.launch

import rxhttp.onStart

import unnamed.LocalMediaUtils

class DownloadViewModel(application: Application, dataSource: IDataSourceRepository)
    : IBaseViewModel(application, dataSource) {

    /**
     * Carries no payload. It is handed out by getDownloadEvent and acted on only in
     * onRightIconClick.
     */
    private val downloadEvent = SingleLiveEvent<Void>()

    fun download(downloadUrl: String) {
        viewModelScope.launch {
            // The loading dialog is shown when the request starts
            val request = dataSource.downloadPicture(downloadUrl).onStart {
                showDialog("下载中...")
            }
            // runCatching routes a failed download to onFailure instead of letting the exception
            // escape the coroutine.
            kotlin.runCatching {
                request.await()
            }.onSuccess {
                // Each branch dismisses the dialog first, so it closes whether the download
                // succeeds or fails.
                dismissDialog()
                // it is the value returned by await. LocalMediaUtils.getPath turns it into the
                // path shown on the toast's second line.
                ToastUtils.showShort("图片已保存至\n${LocalMediaUtils.getPath(context, it)}")
            }.onFailure {
                dismissDialog()
                ToastUtils.showShort(it.message)
            }
        }
    }

    fun getDownloadEvent(): SingleLiveEvent<Void> {
        return downloadEvent
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        setContainerBackground(R.color.black)
        setTitleColor(R.color.white)
        setLeftIconColor(R.color.white)
        // The save entry that onRightIconClick answers; the app holds no download icon of its own.
        setRightIcon(android.R.drawable.stat_sys_download)
        setRightIconColor(R.color.white)
        setRightIconVisibility(true)
    }

    override fun onRightIconClick() {
        super.onRightIconClick()
        // The base class handles the click before downloadEvent is touched.
        downloadEvent.clear()
    }

}
