/*
 * Holds the two settings a card stack reads: whether a card swiped away goes back to the end, and
 * the listener told about swipes.
 */
package unnamed;

/**
 * 说明：卡片堆的设置：滑走的卡片是否放回末尾，以及滑动的监听
 */
public class CardConfig {
    private boolean loopEnabled;
    private SwipeListener swipeListener;

    public boolean isLoopEnabled() {
        return loopEnabled;
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    public <T> SwipeListener<T> getSwipeListener() {
        return swipeListener;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }
}
