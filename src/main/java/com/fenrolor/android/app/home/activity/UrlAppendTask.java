/*
 * Runs on the UI thread after each successful photo upload and appends its URL to the shared
 * builder, comma-separated. The task that takes the counter to zero submits the post with the
 * builder's contents. URLs therefore come in completion order, after any that were already
 * uploaded.
 */
package com.fenrolor.android.app.home.activity;

import android.text.TextUtils;

public class UrlAppendTask implements Runnable
{
    public final ImageUploadCallback callback;

    public UrlAppendTask(ImageUploadCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void run()
    {
        if (TextUtils.isEmpty(callback.builder.toString()))
        {
            callback.builder.append(callback.info.getServerUrl());
        }
        else
        {
            callback.builder.append(",").append(callback.info.getServerUrl());
        }

        if (callback.counter.decrementAndGet() == 0)
        {
            CreateTieZiActivity.submitPost(callback.activity, callback.model, callback.title, callback.content, callback.builder.toString());
        }
    }
}
