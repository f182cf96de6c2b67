package com.fenrolor.android.bean;

import android.graphics.Bitmap;

/**
 * One frame of a video, taken at time (microseconds), for picking a cover.
 */
public class VideoFrameInfo {
    /**
     * The fields are public and mutable, and the bitmap is held rather than copied.
     */
    public Bitmap bitmap;
    public long time;

    public VideoFrameInfo(Bitmap bitmap, long time) {
        this.bitmap = bitmap;
        this.time = time;
    }
}
