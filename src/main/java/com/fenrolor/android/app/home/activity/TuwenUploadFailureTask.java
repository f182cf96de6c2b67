/*
 * Runs on the UI thread after a failed media upload: it hides the loading and shows a toast. The
 * counter is left unchanged, so no submit follows.
 */
package com.fenrolor.android.app.home.activity;

import unnamed.UiUtil;

public class TuwenUploadFailureTask implements Runnable
{
    public final TuwenImageUploadCallback callback;

    public TuwenUploadFailureTask(TuwenImageUploadCallback callback)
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
