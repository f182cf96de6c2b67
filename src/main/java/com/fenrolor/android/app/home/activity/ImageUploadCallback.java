/*
 * Handles the result of one photo upload started by CreateTieZiActivity.publishPost. It holds that
 * photo, the shared URL builder and pending counter, and the category, title and content needed
 * for the final publish. On success it stores the returned URL on the ImageInfo and posts
 * UrlAppendTask to the UI thread, where the builder and counter are updated. On failure it posts
 * UploadFailureTask.
 */
package com.fenrolor.android.app.home.activity;

import com.fenrolor.android.app.home.model.ImageInfo;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ResultCallback;

public class ImageUploadCallback implements ResultCallback
{
    public final ImageInfo info;
    public final StringBuilder builder;
    public final AtomicInteger counter;
    public final LogModel model;
    public final String title;
    public final String content;
    public final CreateTieZiActivity activity;

    public ImageUploadCallback(CreateTieZiActivity activity, ImageInfo info, StringBuilder builder, AtomicInteger counter, LogModel model, String title, String content)
    {
        this.activity = activity;
        this.info = info;
        this.builder = builder;
        this.counter = counter;
        this.model = model;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onResult(boolean flag, Object data)
    {
        if (flag)
        {
            info.setServerUrl(data.toString());

            activity.runOnUiThread(new UrlAppendTask(this));
        }
        else
        {
            activity.runOnUiThread(new UploadFailureTask(this));
        }
    }
}
