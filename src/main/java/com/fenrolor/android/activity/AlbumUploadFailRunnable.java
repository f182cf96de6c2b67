/*
 * On a failed album upload, hides the loading indicator and shows an upload-failed toast, leaving
 * the shared counter unchanged.
 */
package com.fenrolor.android.activity;

import unnamed.UiUtil;

public class AlbumUploadFailRunnable implements Runnable {
    public final AlbumUploadCallback callback;

    public AlbumUploadFailRunnable(AlbumUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.dismissLoading();
        UiUtil.showToast("图片上传失败");
    }
}
