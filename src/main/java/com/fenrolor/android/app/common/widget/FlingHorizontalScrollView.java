/*
 * A HorizontalScrollView that reduces fling speed and reports each scroll change to one listener.
 * The listener is set through setScrollViewListenner and is called from onScrollChanged before the
 * base class handles the change. It receives touchedView, which stays null until this view gets
 * its first touch event.
 */
package com.fenrolor.android.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class FlingHorizontalScrollView extends HorizontalScrollView {

    public Context context;

    public OnScrollChangedListener scrollListener;

    /**
     * Set to this on every touch event and never cleared, so scroll callbacks that happen before
     * any touch pass null to the listener.
     */
    public FlingHorizontalScrollView touchedView;

    public FlingHorizontalScrollView(Context context) {
        super(context);
        this.context = context;
    }

    public FlingHorizontalScrollView( Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FlingHorizontalScrollView( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    // Slows down flinging by scaling the velocity
    @Override
    public void fling(int velocity) {
        // Integer division truncates toward zero: a velocity of 3500 becomes 3, and any velocity
        // from -999 to 999 becomes 0.
        super.fling(velocity / 1000);
    }

    public void setScrollViewListenner(OnScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollChangedListener {
        void onScrolled(FlingHorizontalScrollView view, int l, int t, int oldl, int oldt);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if(this.scrollListener != null) {
            this.scrollListener.onScrolled(this.touchedView, l, t, oldl, oldt);
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent( MotionEvent ev) {
        this.touchedView = this;
        return super.onTouchEvent(ev);
    }
}
