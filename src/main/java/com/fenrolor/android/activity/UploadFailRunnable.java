/*
 * On a failed post upload, hides the loading indicator and shows an upload-failed toast without
 * touching the counter.
 */
package com.fenrolor.android.activity;

import unnamed.UiUtil;

public class UploadFailRunnable implements Runnable {
    public final UploadCallback callback;

    public UploadFailRunnable(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.dismissLoading();
        UiUtil.showToast("图片上传失败");
    }
}
