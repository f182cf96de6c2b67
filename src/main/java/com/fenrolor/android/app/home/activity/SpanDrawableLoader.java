/*
 * Background thread that turns one danmaku into an image-plus-text item. It reuses the owner's
 * cached drawable or downloads one and stores it on the owner, then sizes it, has the activity
 * build the spanned text, and asks the view to redraw that danmaku.
 */
package com.fenrolor.android.app.home.activity;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import unnamed.IoUtil;

public class SpanDrawableLoader extends Thread {
    public final SpanDrawableCache owner;
    public final BaseDanmaku danmaku;

    public SpanDrawableLoader(SpanDrawableCache owner, BaseDanmaku danmaku) {
        this.owner = owner;
        this.danmaku = danmaku;
    }

    @Override
    public void run() {
        Drawable drawable = owner.drawable;
        // A loader that finds the field still null fetches the image itself; on any exception the
        // drawable stays null and the danmaku keeps its text.
        if (drawable == null) {
            InputStream inputStream = null;
            try {
                inputStream = new URL("http://www.bilibili.com/favicon.ico").openConnection().getInputStream();
                drawable = Drawable.createFromStream(inputStream, "bitmap");
                owner.drawable = drawable;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtil.closeQuietly(inputStream);
            }
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, 100, 100);
            SpannableStringBuilder spannable = owner.activity.buildImageSpanText(drawable);
            danmaku.text = spannable;
            // onDestroy nulls the view, so a loader that finishes later skips the redraw.
            if (owner.activity.danmakuView != null) {
                owner.activity.danmakuView.invalidateDanmaku(danmaku, false);
            }
        }
    }
}
