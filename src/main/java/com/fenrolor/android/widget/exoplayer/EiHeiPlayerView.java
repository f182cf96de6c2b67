/*
 * A frame that holds a TextureView for video, with an ImageView for artwork on top of it.
 * setPlayer moves the texture and a first-frame listener from the old player to the new one and
 * shows the artwork again. The listener hides the artwork when the player reports its first
 * rendered frame. setDefaultArtwork loads the picture with Glide.
 */
package com.fenrolor.android.widget.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;

/**
 * 说明：视频播放的View。The video draws on a texture; the artwork image covers it until the first
 * frame of the current player has been drawn.
 */
public class EiHeiPlayerView extends FrameLayout {
    private final TextureView textureView;
    private final ImageView artworkView;
    private Player player;

    /**
     * A single listener instance is kept so that the same object can later be removed from the old
     * player.
     */
    private final Player.Listener frameListener = new Player.Listener() {
        @Override
        public void onRenderedFirstFrame() {
            artworkView.setVisibility(GONE);
        }
    };

    public EiHeiPlayerView(Context context) {
        this(context, null);
    }

    public EiHeiPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EiHeiPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        artworkView = new ImageView(context);
        artworkView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Because it is added second, the artwork draws above the texture and covers it while
        // visible.
        addView(artworkView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Moves the video output from the previous player to this one.
     */
    public void setPlayer(Player player) {
        // Setting the same player again returns early, so the artwork is not shown again over
        // frames already drawn.
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(frameListener);
            this.player.clearVideoTextureView(textureView);
        }
        this.player = player;
        artworkView.setVisibility(VISIBLE);
        if (player != null) {
            player.setVideoTextureView(textureView);
            player.addListener(frameListener);
        }
    }

    /**
     * 视频首帧出现之前显示的图片
     */
    public void setDefaultArtwork(String url) {
        Glide.with(artworkView).load(url).into(artworkView);
    }
}
