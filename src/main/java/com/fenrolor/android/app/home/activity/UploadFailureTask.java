/*
 * Runs on the UI thread after a failed photo upload: it hides the loading and shows a toast. The
 * counter is untouched, so the post is never submitted.
 */
package com.fenrolor.android.app.home.activity;

import unnamed.UiUtil;

public class UploadFailureTask implements Runnable
{
    public final ImageUploadCallback callback;

    public UploadFailureTask(ImageUploadCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void run()
    {
        callback.activity.dismissLoading();
        UiUtil.showToast("图片上传失败");
    }
}
