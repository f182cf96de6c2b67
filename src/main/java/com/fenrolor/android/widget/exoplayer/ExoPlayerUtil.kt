package com.fenrolor.android.widget.exoplayer

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.j
import com.google.android.exoplayer2.s
import com.google.android.exoplayer2.source.e
import com.google.android.exoplayer2.source.r
import com.google.android.exoplayer2.y

import unnamed.hn0
import unnamed.l24

object ExoPlayerUtil {


    /**
     *
     * @param context Activity 上下文
     * @param exoPlayerView 播放view 的视图
     * @param url 播放地址
     */
    @JvmStatic
    fun initExoPlayer(context: Context, exoPlayerView: EiHeiPlayerView?, url: String?): y {
        val applicationContext = context.applicationContext
        // Throws if url is null. The cache factory is a process-wide singleton, so every player
        // shares one cache.
        val cacheFactory = MediaCacheFactory.getCacheFactory(applicationContext, url!!)
        val mediaSource = r.b(cacheFactory)
                .a(s.d(Uri.parse(url)))

        // Buffer limits in milliseconds, passed in the order 5000, 15000, 1000, 2000.
        val loadControl = hn0.a()
                .e(5000, 15000, 1000, 2000)
                .a()

        val exoPlayer = j.c(context)
                .c0(loadControl)
                .e0(e(context).q(cacheFactory))
                .w()
        exoPlayer.H1(l24(exoPlayerView))
        exoPlayer.c1(mediaSource.z())
        // Repeat mode 1 loops the current item.
        exoPlayer.setRepeatMode(1)
        exoPlayer.prepare()
        return exoPlayer
    }
}
