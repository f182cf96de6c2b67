// Stand-in for DanmakuFlameMaster's controller.DrawHandler: the clock that ticks a danmaku view frame by frame on the main looper.
package master.flame.danmaku.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler extends Handler {
    private static final int TICK = 1;
    private final Runnable mFrame;
    private final long mFrameInterval;
    private final DanmakuTimer mTimer = new DanmakuTimer();
    private long mStartUptime;
    private boolean mRunning;

    /** frame runs once every frameInterval ms while the clock runs. */
    public DrawHandler(Runnable frame, long frameInterval) {
        super(Looper.getMainLooper());
        mFrame = frame;
        mFrameInterval = Math.max(1, frameInterval);
    }

    public DanmakuTimer getTimer() {
        return mTimer;
    }

    public boolean isRunning() {
        return mRunning;
    }

    /** Runs the clock on from its current time. */
    public void start() {
        if (mRunning) return;
        mRunning = true;
        mStartUptime = SystemClock.uptimeMillis() - mTimer.currMillisecond;
        sendEmptyMessage(TICK);
    }

    public void pause() {
        mRunning = false;
        removeMessages(TICK);
    }

    public void quit() {
        pause();
        mTimer.update(0);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != TICK || !mRunning) return;
        mTimer.update(SystemClock.uptimeMillis() - mStartUptime);
        mFrame.run();
        sendEmptyMessageDelayed(TICK, mFrameInterval);
    }

    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
