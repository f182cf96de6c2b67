// Stand-in for libpag's PAGImageView (com.tencent.tav:libpag): a plain view that draws nothing; load and play only keep state.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {
    private PAGFile composition;
    private int repeatCount = 1;
    private boolean playing;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
        if (composition == null) {
            playing = false;
        }
    }

    /** No PAG decoder runs here, so the listener is told that nothing was loaded. */
    public void setPathAsync(String path, PAGFile.LoadListener listener) {
        setComposition(null);
        if (listener != null) {
            // Called at once, before setPathAsync returns; libpag calls it after loading in the
            // background.
            listener.onLoad(null);
        }
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    /** Plays only when a composition is set. */
    public void play() {
        playing = composition != null;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Nothing is rendered, so no frame is drawn. */
    public boolean flush() {
        return false;
    }
}
