/*
 * Provides one caching DataSource.Factory for the whole process, created on the first call and
 * returned unchanged afterwards. The factory is backed by a 1 GiB LRU SimpleCache under the app
 * cache directory. Network reads fill the cache, and later reads can be served from disk. The
 * method is synchronized, so concurrent first calls cannot build two caches on the same folder.
 */
package com.fenrolor.android.widget.exoplayer

import android.content.Context

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import java.io.File

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider

object MediaCacheFactory {
    private var uri = ""
    private var cacheFactory: DataSource.Factory? = null

    /**
     * @param url 传入的Url
     */
    @Synchronized
    fun getCacheFactory(ctx: Context, url: String): DataSource.Factory {
        // Keeps the last path segment, minus ".mp4" when present, for example ".../v/abc.mp4"
        // gives "abc" and ".../live/xyz" gives "xyz". A URL with no slash gives lastIndexOf -1, so
        // the substring starts at index 0.
        uri = if (url.endsWith(".mp4")) {
            url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."))
        } else {
            url.substring(url.lastIndexOf("/") + 1, url.length)
        }
        // The context of the first caller determines the cache location, and later calls with
        // other contexts or URLs get the same factory.
        if (cacheFactory == null) {
            val cacheDir = File(ctx.cacheDir, "exoVideo")
            // The evictor limit is 1024^3 = 1,073,741,824 bytes, and the least recently used
            // content is dropped beyond that.
            val cache = SimpleCache(cacheDir, LeastRecentlyUsedCacheEvictor(1024L * 1024 * 1024), StandaloneDatabaseProvider(ctx))

            val cacheSink = CacheDataSink.Factory()
                    .setCache(cache)
                    .setFragmentSize((5 * 1024 * 1024).toLong())
            cacheFactory = com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory()
                    .setCache(cache)
                    .setCacheWriteDataSinkFactory(cacheSink)
                    .setCacheReadDataSourceFactory(
                            com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(ctx,
                                    DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(false)
                                            .setConnectTimeoutMs(DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS)
                                            .setReadTimeoutMs(DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS)
                                            .setUserAgent(Util.getUserAgent(ctx, ctx.packageName)))
                    )
                    .setUpstreamDataSourceFactory(
                            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(false)
                                    .setConnectTimeoutMs(DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS)
                                    .setReadTimeoutMs(DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS)
                                    .setUserAgent(Util.getUserAgent(ctx, ctx.packageName))
                    )
                    .setFlags(com.google.android.exoplayer2.upstream.cache.CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                    .setEventListener(object : com.google.android.exoplayer2.upstream.cache.CacheDataSource.EventListener {
                        override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {}
                        override fun onCacheIgnored(reason: Int) {}
                    })
        }
        return cacheFactory!!
    }
}
