/*
 * Binds playback state to an EiHeiPlayerView: setting playUrl builds a new player through
 * ExoPlayerUtil, and playOrPause and playRelease then act on whatever player the view holds.
 */
package com.fenrolor.android.binding.player

import android.app.Activity
import androidx.databinding.BindingAdapter
import com.fenrolor.android.widget.exoplayer.EiHeiPlayerView
import com.fenrolor.android.widget.exoplayer.ExoPlayerUtil

object ViewAdapter {
    @BindingAdapter("playOrPause")
    @JvmStatic
    fun setPlayOrPause(playerView: EiHeiPlayerView,play:Boolean){
        if (play) {
            // The safe call makes both branches no-ops before any URL has attached a player.
            playerView.player?.play()
        }else{
            playerView.player?.pause()
        }

    }
    @BindingAdapter("playRelease")
    @JvmStatic
    fun setPlayRelease(playerView: EiHeiPlayerView, release:Boolean ){
        if (release) {
            playerView.player?.release()
        }

    }
    @BindingAdapter(value = ["playUrl","playPreviewImage"],requireAll=false )
    @JvmStatic
    fun setPlayUrl(playerView: EiHeiPlayerView, url:String?, previewImage:String?){
        if (url.isNullOrEmpty()){
            return
        }
        // The view's context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        val activity = playerView.context as Activity

        playerView.player = ExoPlayerUtil.initExoPlayer(activity, playerView, url)
        // The preview image is applied only when it is bound and non-null.
        previewImage?.let { playerView.setDefaultArtwork(it) }
    }
}
