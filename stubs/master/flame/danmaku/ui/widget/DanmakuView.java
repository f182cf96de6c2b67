// Stand-in for DanmakuFlameMaster's ui.widget.DanmakuView: holds danmaku, runs their clock and draws them scrolling right to left on free lines.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private final Danmakus mDanmakus = new Danmakus();
    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Integer, BaseDanmaku> mLineTails = new HashMap<>();
    private DanmakuContext mContext;
    private DrawHandler mHandler;
    private DrawHandler.Callback mCallback;
    private OnDanmakuClickListener mClickListener;
    private boolean mPrepared;
    private boolean mShowFps;
    private boolean mFinishedReported;
    private long mLastFrameUptime;
    private final GestureDetector mGestureDetector;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return mClickListener != null;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Danmakus hit = hitAt(e.getX(), e.getY());
                if (hit.last() != null && mClickListener.onDanmakuClick(hit)) return true;
                return mClickListener.onViewClick(DanmakuView.this);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Danmakus hit = hitAt(e.getX(), e.getY());
                if (hit.last() != null) mClickListener.onDanmakuLongClick(hit);
            }
        });
    }

    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        mClickListener = listener;
    }

    /** Takes the parser's danmaku and the settings; the callback hears prepared() on the next loop. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        mContext = context;
        context.getDisplayer().setDensity(getResources().getDisplayMetrics().density);
        parser.setConfig(context).setDisplayer(context.getDisplayer());
        // Parsing runs here, on the calling thread, before prepare returns, whereas
        // DanmakuFlameMaster's view parses on its own draw thread.
        for (BaseDanmaku danmaku : parser.getDanmakus().getCollection()) {
            addDanmaku(danmaku);
        }
        if (mHandler != null) mHandler.quit();
        mHandler = new DrawHandler(this::onFrame, context.frameUpdateRate);
        mHandler.post(() -> {
            mPrepared = true;
            if (mCallback != null) mCallback.prepared();
        });
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    public void start() {
        if (mHandler != null) mHandler.start();
    }

    public void pause() {
        if (mHandler != null) mHandler.pause();
    }

    public void resume() {
        if (mPrepared) start();
    }

    public boolean isPaused() {
        return mHandler == null || !mHandler.isRunning();
    }

    public void release() {
        if (mHandler != null) mHandler.quit();
        mHandler = null;
        mPrepared = false;
        mDanmakus.clear();
        mLineTails.clear();
    }

    @Override
    public long getCurrentTime() {
        return mHandler == null ? 0 : mHandler.getTimer().currMillisecond;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void showFPS(boolean show) {
        mShowFps = show;
    }

    /** Items are drawn straight onto the canvas; no bitmap cache is kept. */
    public void enableDrawingCache(boolean enable) {
    }

    public void addDanmaku(BaseDanmaku item) {
        if (mContext != null && mContext.duplicateMergingEnabled) {
            for (BaseDanmaku other : mDanmakus.getCollection()) {
                if (!other.isOutside(getCurrentTime()) && String.valueOf(other.text).equals(String.valueOf(item.text))) return;
            }
        }
        mDanmakus.addItem(item);
    }

    /** The item's content changed: measure it again and redraw (any thread). */
    public void invalidateDanmaku(BaseDanmaku item, boolean remeasure) {
        // The remeasure flag is ignored and the item is always measured again, whereas
        // DanmakuFlameMaster keeps the item's size when the flag is false.
        item.paintWidth = -1;
        postInvalidate();
    }

    private void onFrame() {
        if (mCallback != null) mCallback.updateTimer(mHandler.getTimer());
        invalidate();
    }

    private void applyPaint(BaseDanmaku danmaku) {
        float density = mContext.getDisplayer().getDensity();
        float size = danmaku.textSize > 0 ? danmaku.textSize : 25 * (density - 0.6f);
        mPaint.setTextSize(size * mContext.scaleTextSize);
        mPaint.setColor(danmaku.textColor);
    }

    /** Picks the first line whose last item has fully entered; -1 when none is free. */
    private int findLine(BaseDanmaku danmaku, long now) {
        Integer maxLines = mContext.maximumLines.get(danmaku.getType());
        float lineHeight = danmaku.paintHeight + mContext.danmakuMargin;
        int lines = (int) Math.max(1, getHeight() / Math.max(1f, lineHeight));
        if (maxLines != null && maxLines > 0) lines = Math.min(lines, maxLines);
        for (int i = 0; i < lines; i++) {
            BaseDanmaku tail = mLineTails.get(i);
            if (tail == null || tail.isOutside(now) || xAt(tail, now) + tail.paintWidth < getWidth()) return i;
        }
        return Boolean.TRUE.equals(mContext.overlappingPrevented.get(danmaku.getType())) ? -1 : 0;
    }

    private float xAt(BaseDanmaku danmaku, long now) {
        float progress = (now - danmaku.getTime()) / (float) danmaku.duration;
        return getWidth() - progress * (getWidth() + danmaku.paintWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mContext == null || mHandler == null) return;
        long now = getCurrentTime();
        BaseCacheStuffer stuffer = mContext.cacheStuffer;
        boolean pending = false;
        for (BaseDanmaku danmaku : mDanmakus.getCollection()) {
            if (danmaku.isOutside(now)) {
                if (danmaku.shown) {
                    danmaku.shown = false;
                    if (stuffer.getProxy() != null) stuffer.getProxy().releaseResource(danmaku);
                    mDanmakus.removeItem(danmaku);
                }
                continue;
            }
            pending = true;
            if (!danmaku.isShownAt(now) || danmaku.text == null) continue;
            applyPaint(danmaku);
            if (danmaku.paintWidth < 0) {
                if (!danmaku.shown && stuffer.getProxy() != null) stuffer.getProxy().prepareDrawing(danmaku, false);
                stuffer.measure(danmaku, mPaint);
            }
            if (danmaku.line < 0) {
                danmaku.line = findLine(danmaku, now);
                if (danmaku.line < 0) {
                    mDanmakus.removeItem(danmaku);
                    continue;
                }
                mLineTails.put(danmaku.line, danmaku);
            }
            danmaku.left = xAt(danmaku, now);
            danmaku.top = danmaku.line * (danmaku.paintHeight + mContext.danmakuMargin);
            if (mContext.danmakuStyle == DanmakuContext.DANMAKU_STYLE_STROKEN && mContext.styleValues.length > 0) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mContext.styleValues[0]);
                mPaint.setColor(danmaku.textShadowColor);
                stuffer.drawDanmaku(danmaku, canvas, danmaku.left, danmaku.top, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(danmaku.textColor);
            }
            stuffer.drawDanmaku(danmaku, canvas, danmaku.left, danmaku.top, mPaint);
            if (!danmaku.shown) {
                danmaku.shown = true;
                if (mCallback != null) mCallback.danmakuShown(danmaku);
            }
        }
        if (pending) {
            mFinishedReported = false;
        } else if (!mFinishedReported) {
            mFinishedReported = true;
            if (mCallback != null) mCallback.drawingFinished();
        }
        if (mShowFps) {
            long uptime = android.os.SystemClock.uptimeMillis();
            long frame = Math.max(1, uptime - mLastFrameUptime);
            mLastFrameUptime = uptime;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.RED);
            canvas.drawText("fps " + (1000 / frame), 10, getHeight() - 10, mPaint);
        }
    }

    private Danmakus hitAt(float x, float y) {
        Danmakus hit = new Danmakus();
        long now = getCurrentTime();
        for (BaseDanmaku danmaku : mDanmakus.getCollection()) {
            if (danmaku.shown && danmaku.isShownAt(now) && x >= danmaku.left && x <= danmaku.left + danmaku.paintWidth
                    && y >= danmaku.top && y <= danmaku.top + danmaku.paintHeight) {
                hit.addItem(danmaku);
            }
        }
        return hit;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mClickListener != null ? mGestureDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }
}
