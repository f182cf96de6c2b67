/*
 * Receives the result of uploading one media item to the album. All callbacks of a batch share one
 * remaining counter and one images list. Work then continues on the main thread, in
 * AlbumUploadCompleteRunnable on success or in AlbumUploadFailRunnable on failure.
 */
package com.fenrolor.android.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.UploadListener;

public class AlbumUploadCallback implements UploadListener {

    public AlbumUploadCallback(UserAlbumActivity2 activity,
                   LocalMedia media,
                   AtomicInteger remaining,
                   ArrayList images) {
        this.activity = activity;
        this.media = media;
        this.remaining = remaining;
        this.images = images;
    }

    @Override
    public void onProgress(Progress progress) {
    }

    @Override
    public void onResult(boolean success, Object data) {
        if (success) {
            // Records the server address on the media so later steps can read it. runOnUiThread
            // moves the next step onto the main thread.
            media.setServerUrl(data.toString());
            activity.runOnUiThread(new AlbumUploadCompleteRunnable(this));
        } else {
            activity.runOnUiThread(new AlbumUploadFailRunnable(this));
        }
    }

    public final UserAlbumActivity2 activity;
    public final LocalMedia media;
    public final AtomicInteger remaining;
    public final ArrayList images;
}
