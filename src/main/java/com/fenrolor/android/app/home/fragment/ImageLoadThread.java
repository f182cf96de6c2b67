/*
 * Background thread that gets an icon, caches it on the shared callback, and has the fragment
 * build an image-and-text span from it. It then puts that span into one danmaku and asks the view
 * to redraw it.
 */
package com.fenrolor.android.app.home.fragment;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import unnamed.IoUtil;

public class ImageLoadThread extends Thread {
    private final DanmakuImageCallback callback;
    private final BaseDanmaku danmaku;

    public ImageLoadThread(DanmakuImageCallback cb, BaseDanmaku dan) {
        callback = cb;
        danmaku = dan;
    }

    @Override
    public void run() {
        Drawable drawable = callback.getDrawable();
        // Downloads only when no earlier thread has cached an icon. Network failures are only
        // printed and leave drawable null, so the danmaku keeps its text.
        if (drawable == null) {
            InputStream is = null;
            try {
                URL url = new URL("http://www.bilibili.com/favicon.ico");
                URLConnection conn = url.openConnection();
                is = conn.getInputStream();
                drawable = Drawable.createFromStream(is, "bitmap");
                callback.setDrawable(drawable);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtil.closeQuietly(is);
            }
        }
        if (drawable != null) {
            // ImageSpan draws within the drawable's bounds, and the default bounds are empty, so a
            // size (100 by 100 pixels) must be set first.
            drawable.setBounds(0, 0, 100, 100);
            SpannableStringBuilder spannable = callback.fragment.createImageSpannable(drawable);
            danmaku.text = spannable;
            // onDestroy sets danmakuView to null, so this check skips the redraw once the view is
            // released.
            if (callback.fragment.danmakuView != null) {
                callback.fragment.danmakuView.invalidateDanmaku(danmaku, false);
            }
        }
    }
}
