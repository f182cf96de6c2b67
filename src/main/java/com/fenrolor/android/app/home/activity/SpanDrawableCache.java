/*
 * Feeds image danmaku to the renderer: called before each danmaku is drawn, it starts a loader
 * thread for each rich-text danmaku, which fetches an image into the shared drawable field and
 * swaps it into that danmaku's text.
 */
package com.fenrolor.android.app.home.activity;

import android.graphics.drawable.Drawable;
import android.text.Spanned;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

public class SpanDrawableCache extends BaseCacheStuffer.Proxy {
    public final VideoDetailActivity activity;
    public Drawable drawable;

    public SpanDrawableCache(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
        // 富文本弹幕在子线程中加载图片
        if (danmaku.text instanceof Spanned) {
            new SpanDrawableLoader(this, danmaku).start();
        }
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {
        // no ops. release caching struct or resource here
    }
}
