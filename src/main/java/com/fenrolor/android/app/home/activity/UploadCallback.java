/*
 * Listens for the result of one image's upload within a batch, and every callback of that batch
 * shares the same activity, builder, counter and picked list. On success it stores the returned
 * value as the image's server URL and then runs CoverBuildTask on the main thread. On failure it
 * runs UploadFailedTask there.
 */
package com.fenrolor.android.app.home.activity;

import com.fenrolor.android.app.home.model.ImageInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.UploadListener;

public class UploadCallback implements UploadListener {

    public final UserAlbumActivity activity;
    public final ImageInfo info;
    public final StringBuilder builder;
    public final AtomicInteger counter;
    public final ArrayList list;

    public UploadCallback(UserAlbumActivity activity, ImageInfo info, StringBuilder builder, AtomicInteger counter, ArrayList list) {
        this.activity = activity;
        this.info = info;
        this.builder = builder;
        this.counter = counter;
        this.list = list;
    }

    @Override
    public void onResult(boolean success, Object data) {
        if (success) {
            // This must happen before the task is posted, because CoverBuildTask appends
            // info.getServerUrl() to the shared builder.
            info.setServerUrl(data.toString());
            activity.runOnUiThread(new CoverBuildTask(this));
        } else {
            activity.runOnUiThread(new UploadFailedTask(this));
        }
    }
}
