package unnamed;

import com.fenrolor.android.widget.exoplayer.EiHeiPlayerView;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Logs why the player of an EiHeiPlayerView stopped with an error.
 */
public class PlayerErrorListener implements Player.Listener {

    /**
     * playerView isn't kept; this listener only logs.
     */
    public PlayerErrorListener(EiHeiPlayerView playerView) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // The code name and the exception both go to the log.
        LogUtils.log("PlayerErrorListener", "playback failed: " + error.getErrorCodeName(), error);
    }
}
