/*
 * Each wrapped view keeps its own last-accepted time inside its anonymous listener, and a rejected
 * click does not restart the window.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * 防连点：上一次点击后 500 毫秒内的点击不处理。
 */
public class ViewClickUtil {
    private static final long INTERVAL = 500;

    public static void click(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // With clicks at 1000, 1300 and 1600 ms, the click at 1300 is dropped and the
                // click at 1600 passes, 600 ms after 1000.
                if (lastClick != 0 && now - lastClick < INTERVAL) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }
}
