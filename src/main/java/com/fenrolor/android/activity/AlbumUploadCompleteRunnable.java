/*
 * Counts down finished album uploads. When the last upload of a batch arrives, it sends the
 * album's full URL list to the profile update endpoint.
 */
package com.fenrolor.android.activity;

import unnamed.HttpClient;

public class AlbumUploadCompleteRunnable implements Runnable {
    public final AlbumUploadCallback callback;

    public AlbumUploadCompleteRunnable(AlbumUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only the step that brings the shared counter to zero sends the post. All decrements run
        // on the main thread.
        if (callback.remaining.decrementAndGet() == 0) {
            StringBuilder builder = new StringBuilder();
            UserAlbumActivity2 activity = callback.activity;
            String coverUrl = UserAlbumActivity2.joinMediaUrls(activity, UserAlbumActivity2.getAdapter(activity).getData());
            String imgUrl = UserAlbumActivity2.joinMediaUrls(callback.activity, callback.images);
            builder.append(coverUrl);
            // The comma goes in only when existing URLs are present: "x" and "y" give "x,y", while
            // "" and "y" give "y".
            if (coverUrl.length() > 0) {
                builder.append(",");
            }
            builder.append(imgUrl);
            HttpClient.post("/tduser/update", new AddCoverCallback(this, builder), "coverType", "0", "cover", builder.toString());
        }
    }
}
