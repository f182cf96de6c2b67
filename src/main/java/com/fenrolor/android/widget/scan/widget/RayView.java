/*
 * An image that sweeps as the scan ray and reports its own rectangle to the linked FinderView.
 * startScan shows it and plays a looping animation that stretches it downward from nothing to full
 * height. stopScan hides it and drops that animation. Each onLayout converts the ray's screen
 * position into FinderView coordinates.
 */
package com.fenrolor.android.widget.scan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * The scan ray. On every layout it passes its own rectangle, relative to the linked FinderView, to
 * that FinderView as the frame.
 */
public class RayView extends ImageView {
    public FinderView finderView;
    /**
     * Reused buffers for getLocationOnScreen, so no arrays are allocated on each layout.
     */
    public int[] location;
    private final int[] finderLocation = new int[2];
    public ScaleAnimation scanAnimation;

    public RayView(Context context) {
        super(context);
        this.location = new int[2];
    }

    public RayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.location = new int[2];
    }

    public void startScan() {
        setVisibility(View.VISIBLE);
        if (this.scanAnimation == null) {
            // X stays at full scale while Y grows from 0 to 1 about the default pivot at the
            // top-left, so the image extends downward over three seconds.
            this.scanAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
            this.scanAnimation.setDuration(3000L);
            this.scanAnimation.setFillAfter(true);
            // -1 is Animation.INFINITE, so the sweep repeats until stopScan clears it.
            this.scanAnimation.setRepeatCount(-1);
            this.scanAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        startAnimation(this.scanAnimation);
    }

    public void stopScan() {
        setVisibility(View.INVISIBLE);
        if (this.scanAnimation != null) {
            clearAnimation();
            // Dropping the animation makes the next startScan build a fresh one.
            this.scanAnimation = null;
        }
    }

    public void setFinderView(FinderView finderView) {
        this.finderView = finderView;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getLocationOnScreen(this.location);
        if (this.finderView != null) {
            this.finderView.getLocationOnScreen(this.finderLocation);
            // Subtracting the two screen positions gives the ray's offset inside the FinderView: a
            // ray at screen y 700 over a finder at y 240 yields a frame top of 460.
            int screenX = this.location[0] - this.finderLocation[0];
            int screenY = this.location[1] - this.finderLocation[1];
            // setFinderBounds also makes the finder visible, so it appears after the first layout
            // where both views are linked.
            this.finderView.setFinderBounds(screenX, screenY, screenX + getWidth(), screenY + getHeight());
        }
    }
}
