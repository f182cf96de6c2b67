package com.fenrolor.android.widget.exoplayer

import android.content.Context

import com.google.android.exoplayer2.upstream.a
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.c
import com.google.android.exoplayer2.upstream.e

import java.io.File

import unnamed.ce2
import unnamed.pr5
import unnamed.x55

object MediaCacheFactory {
    private var uri = ""
    private var cacheFactory: a.a_2? = null

    /**
     * @param url 传入的Url
     */
    @Synchronized
    fun getCacheFactory(ctx: Context, url: String): a.a_2 {
        // The file name is kept without its .mp4 extension, e.g. ".../a/clip.mp4" gives "clip";
        // other URLs keep everything after the last slash.
        uri = if (url.endsWith(".mp4")) {
            url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."))
        } else {
            url.substring(url.lastIndexOf("/") + 1, url.length)
        }
        // Built only once; later calls with other contexts or URLs reuse the first cache and its
        // settings. The method is synchronized so two threads cannot each create a cache on the
        // same directory.
        if (cacheFactory == null) {
            val cacheDir = File(ctx.cacheDir, "exoVideo")
            // The cache lives under cacheDir/exoVideo and is capped at 1 GiB (1024^3 bytes).
            val cache = c(cacheDir, ce2(1024L * 1024 * 1024), x55(ctx))

            val cacheSink = CacheDataSink.a()
                    .c(cache)
                    .d((5 * 1024 * 1024).toLong())
            cacheFactory = com.google.android.exoplayer2.upstream.cache.a.d()
                    .j(cache)
                    .m(cacheSink)
                    .l(
                            com.google.android.exoplayer2.upstream.c.a(ctx,
                                    e.b().d(false)
                                            .e(8000)
                                            .i(8000)
                                            .k(pr5.B0(ctx, ctx.packageName)))
                    )
                    .p(
                            e.b().d(false)
                                    .e(8000)
                                    .i(8000)
                                    .k(pr5.B0(ctx, ctx.packageName))
                    )
                    .o(2)
                    .n(object : com.google.android.exoplayer2.upstream.cache.a.c {
                        override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {}
                        override fun onCacheIgnored(reason: Int) {}
                    })
        }
        return cacheFactory!!
    }
}
