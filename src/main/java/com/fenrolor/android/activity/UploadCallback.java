/*
 * Receives the result of uploading one media item for a new post. The callbacks of one post share
 * the remaining counter, plus the post model, title, content and urls list that are handed on at
 * the end. On success it stores the server address on the media and continues on the main thread
 * in UploadCompleteRunnable. On failure it continues in UploadFailRunnable.
 */
package com.fenrolor.android.activity;

import com.fenrolor.android.app.home.model.LogModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.UploadListener;

public class UploadCallback implements UploadListener {

    public final PublishPostActivity activity;
    public final LocalMedia media;
    /**
     * Shared count of uploads still pending. It is decremented only on the main thread, after a
     * success.
     */
    public final AtomicInteger remaining;
    public final LogModel model;
    public final String title;
    public final String content;
    public final List urls;

    public UploadCallback(PublishPostActivity activity,
                   LocalMedia media,
                   AtomicInteger remaining,
                   LogModel model,
                   String title,
                   String content,
                   List urls) {
        this.activity = activity;
        this.media = media;
        this.remaining = remaining;
        this.model = model;
        this.title = title;
        this.content = content;
        this.urls = urls;
    }

    @Override
    public void onProgress(Progress progress) {
    }

    @Override
    public void onResult(boolean success, Object data) {
        if (success) {
            media.setServerUrl(data.toString());
            activity.runOnUiThread(new UploadCompleteRunnable(this));
        } else {
            activity.runOnUiThread(new UploadFailRunnable(this));
        }
    }
}
