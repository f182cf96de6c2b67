/*
 * Declares the controls a media player offers: setting a source with optional autoplay, seeking,
 * muting, transport commands, lifecycle steps from prepare to release, range and duration setting,
 * and repeat mode. A nested listener covers source loaded or failed and playback started, paused
 * and ended events.
 */
package unnamed;

public interface PlaybackControl {
    void setSource(MediaItem item);

    void setSourceAutoPlay(MediaItem item, boolean autoPlay);

    void setPosition(long positionMs);

    void setMuted(boolean muted);

    void setListener(PlaybackCallback listener);

    void prepare();

    void start();

    void skipToNext();

    void skipToPrevious();

    void reset();

    void finish();

    void release();

    SourceLoadResult.Loaded resolveSource(MediaInput input);

    MediaPeriod createSeekRequest(long positionMs);

    void setDuration(long durationMs);

    void setRange(long startPositionMs, long endPositionMs, long durationMs);

    void stop();

    void flush();

    void setRepeatMode(int mode);

    /**
     * Interface constants, implicitly static and final, declared next to setRepeatMode(int).
     */
    int MODE_SINGLE = 1;
    int MODE_LOOP = 2;

    interface PlaybackListener {
        void onSourceLoaded(MediaItem mediaReference);

        void onSourceFailed(MediaItem mediaDescription);

        void onPlaybackStarted();

        void onPlaybackPaused();

        void onPlaybackEnded();
    }
}
