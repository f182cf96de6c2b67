/*
 * Runs on the main thread after each successful upload in a batch and adds that image's server URL
 * to the batch's shared builder. When the shared counter drops to zero, meaning the last pending
 * upload is done, it joins the album adapter's current URLs with the batch's URLs. It then posts
 * the result as the new cover list, and CoverSaveCallback handles the reply.
 */
package com.fenrolor.android.app.home.activity;

import android.text.TextUtils;

import com.fenrolor.android.app.home.model.ImageInfo;

import unnamed.HttpCallback;
import unnamed.HttpClient;

public class CoverBuildTask implements Runnable {

    public final UploadCallback callback;

    public CoverBuildTask(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(callback.builder.toString())) {
            callback.builder.append(callback.info.getServerUrl());
        } else {
            callback.builder.append(",").append(callback.info.getServerUrl());
        }
        // A failed upload never decrements the counter, so this post runs at most once per batch
        // and only after every upload in it has succeeded. Example: adapter A,B plus builder C,D
        // gives A,B,C,D, and an empty adapter gives just C,D.
        if (callback.counter.decrementAndGet() == 0) {
            StringBuilder finalBuilder = new StringBuilder();
            for (ImageInfo i : UserAlbumActivity.getPhotoAdapter(callback.activity).getData()) {
                if (TextUtils.isEmpty(finalBuilder.toString())) {
                    finalBuilder.append(i.getServerUrl());
                } else {
                    finalBuilder.append(",");
                    finalBuilder.append(i.getServerUrl());
                }
            }
            if (!TextUtils.isEmpty(callback.builder)) {
                if (finalBuilder.length() > 0) {
                    finalBuilder.append(",");
                }
                finalBuilder.append(callback.builder);
            }
            HttpCallback cb = new CoverSaveCallback(this);
            HttpClient.post("/tduser/update", cb, "coverType", "0", "cover", finalBuilder.toString());
        }
    }
}
