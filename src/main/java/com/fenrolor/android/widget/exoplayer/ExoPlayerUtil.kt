/*
 * Builds a looping ExoPlayer for a single URL and sends every read through the shared caching data
 * source factory, so played video is kept on disk. The returned player is already prepared, with
 * an error listener tied to the given view attached.
 */
package com.fenrolor.android.widget.exoplayer

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.Player

import com.google.android.exoplayer2.DefaultLoadControl
import unnamed.PlayerErrorListener

object ExoPlayerUtil {


    /**
     *
     * @param context Activity 上下文
     * @param exoPlayerView 播放view 的视图
     * @param url 播放地址
     */
    @JvmStatic
    fun initExoPlayer(context: Context, exoPlayerView: EiHeiPlayerView?, url: String?): Player {
        val applicationContext = context.applicationContext
        // A null url throws here. The application context is used so the long-lived cache factory
        // does not hold on to an Activity.
        val cacheFactory = MediaCacheFactory.getCacheFactory(applicationContext, url!!)
        val mediaSource = ProgressiveMediaSource.Factory(cacheFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(url)))

        // Buffering starts playback after 1 s of data, resumes after a rebuffer at 2 s, and keeps
        // between 5 s and 15 s buffered.
        val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(5000, 15000, 1000, 2000)
                .build()

        val exoPlayer = ExoPlayer.Builder(context)
                .setLoadControl(loadControl)
                .setMediaSourceFactory(DefaultMediaSourceFactory(context).setDataSourceFactory(cacheFactory))
                .build()
        exoPlayer.addListener(PlayerErrorListener(exoPlayerView))
        // Only the MediaItem is taken from the progressive source, and the player's own
        // DefaultMediaSourceFactory, which uses the same cache factory, builds the source it
        // actually plays.
        exoPlayer.setMediaItem(mediaSource.getMediaItem())
        // 1 is Player.REPEAT_MODE_ONE, so the single item loops.
        exoPlayer.setRepeatMode(1)
        exoPlayer.prepare()
        return exoPlayer
    }
}
