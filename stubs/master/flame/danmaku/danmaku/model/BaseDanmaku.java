// Stand-in for DanmakuFlameMaster's danmaku.model.BaseDanmaku: one danmaku, its text, style, start time and where it was drawn.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;

    public CharSequence text;
    public int padding;
    public int priority;
    public boolean isLive;
    public float textSize = -1;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    public int underlineColor;
    /** How long it stays on screen, ms. */
    public long duration;
    /** Measured size, or -1 until measured. */
    public float paintWidth = -1;
    public float paintHeight = -1;
    /** Line it runs on, or -1 before it is shown. */
    public int line = -1;
    /** Where it was last drawn. */
    public float left, top;
    public boolean shown;
    private final int type;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** Visible at currTime. */
    public boolean isShownAt(long currTime) {
        return currTime >= time && currTime < time + duration;
    }

    /** Has run its course at currTime. */
    public boolean isOutside(long currTime) {
        return currTime >= time + duration;
    }
}
