/*
 * Main-thread response to one failed upload: hides the loading view and shows a failure toast,
 * leaving the batch counter unchanged.
 */
package com.fenrolor.android.app.home.activity;

import unnamed.UiUtil;

public class UploadFailedTask implements Runnable {

    public final UploadCallback callback;

    public UploadFailedTask(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.dismissLoading();
        UiUtil.showToast("图片上传失败");
    }
}
