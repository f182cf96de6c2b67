/*
 * Hooks into the danmaku cache renderer: before a danmaku with styled (Spanned) text is drawn, it
 * starts an ImageLoadThread, and it holds the downloaded drawable so later loads can reuse it.
 */
package com.fenrolor.android.app.home.fragment;

import android.graphics.drawable.Drawable;
import android.text.Spanned;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

public class DanmakuImageCallback extends BaseCacheStuffer.Proxy {
    public Drawable drawable;
    public final VideoDongTaiFragment fragment;

    public DanmakuImageCallback(VideoDongTaiFragment fragment) {
        this.fragment = fragment;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void prepareDrawing(BaseDanmaku danmaku, boolean isStreaming) {
        // Plain String texts are skipped, so only styled danmakus trigger an image load.
        if (danmaku.text instanceof Spanned) {
            new ImageLoadThread(this, danmaku).start();
        }
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {

    }
}
