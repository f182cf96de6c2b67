/*
 * Scanner overlay that dims everything outside a rectangular frame with the shadow color and draws
 * four corner bitmaps at the frame's corners. The view starts invisible and becomes visible only
 * when setFinderBounds supplies the frame in this view's own coordinates. Corner bitmaps are
 * decoded from resources once at construction, and setCornerColor replaces them with tinted
 * copies.
 */
package com.fenrolor.android.widget.scan.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenrolor.android.R;

import unnamed.BitmapColorUtils;

public class FinderView extends View {
    public static final int DEFAULT_SHADOW_COLOR = -1778384896;
    public Bitmap cornerLeftBottom;
    public Bitmap cornerLeftTop;
    public Bitmap cornerRightBottom;
    public Bitmap cornerRightTop;
    public Paint paint;
    /**
     * ARGB color for the dimmed area; its alpha sets how strongly the outside is darkened.
     */
    public int shadowColor;
    /**
     * The frame edges are in this view's pixel coordinates and stay 0 until setFinderBounds is
     * called.
     */
    public int frameBottom;
    public int frameLeft;
    public int frameRight;
    public int frameTop;

    public FinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public final void initAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray attrs = context.obtainStyledAttributes(attributeSet, R.styleable.scan);
            // Reads shadowColor from the scan styleable. Without an attribute set, shadowColor keeps 0,
            // a fully transparent shadow.
            this.shadowColor = attrs.getColor(R.styleable.scan_shadowColor, DEFAULT_SHADOW_COLOR);
            // Recycling returns the TypedArray to the framework; it must come after the last read.
            attrs.recycle();
        }
    }


    public final void drawCorners(Canvas canvas) {
        // drawShadow sets a color whose alpha carries the shadow's transparency, so the alpha is
        // reset to opaque here or the corners would be drawn as faint as the shadow.
        this.paint.setAlpha(255);
        canvas.drawBitmap(this.cornerLeftTop, this.frameLeft, this.frameTop, this.paint);
        // Right and bottom corners are shifted back by their bitmap's width or height so that they
        // sit inside the frame.
        canvas.drawBitmap(this.cornerRightTop, this.frameRight - this.cornerRightTop.getWidth(), this.frameTop, this.paint);
        canvas.drawBitmap(this.cornerLeftBottom, this.frameLeft, this.frameBottom - this.cornerLeftBottom.getHeight(), this.paint);
        canvas.drawBitmap(this.cornerRightBottom, this.frameRight - this.cornerRightBottom.getWidth(), this.frameBottom - this.cornerRightBottom.getHeight(), this.paint);
    }

    /**
     * The four rectangles cover the top strip, the left and right sides between frameTop and
     * frameBottom, and the bottom strip, without overlapping, so no area is darkened twice; in a
     * 1080 by 1920 view with frame 140, 460, 940, 1260, the top strip spans y 0 to 460 and the
     * sides span x 0 to 140 and 940 to 1080.
     */
    public final void drawShadow(Canvas canvas) {
        this.paint.setColor(this.shadowColor);
        canvas.drawRect(0.0f, 0.0f, getWidth(), this.frameTop, this.paint);
        canvas.drawRect(0.0f, this.frameTop, this.frameLeft, this.frameBottom, this.paint);
        canvas.drawRect(this.frameRight, this.frameTop, getWidth(), this.frameBottom, this.paint);
        canvas.drawRect(0.0f, this.frameBottom, getWidth(), getHeight(), this.paint);
    }


    /**
     * The paint is created here because draw uses it; the view is hidden until setFinderBounds
     * reveals it.
     */
    public final void init(Context context, AttributeSet attributeSet) {
        initAttributes(context, attributeSet);
        setVisibility(View.INVISIBLE);
        loadCornerBitmaps(context);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // The view's own content is drawn first, so the shadow and corners appear on top of it.
        super.draw(canvas);
        drawShadow(canvas);
        drawCorners(canvas);
    }

    public final void loadCornerBitmaps(Context context) {
        Resources resources = context.getResources();
        this.cornerLeftTop = BitmapFactory.decodeResource(resources, R.drawable.scan_window_corner_left_top);
        this.cornerRightTop = BitmapFactory.decodeResource(resources, R.drawable.scan_window_corner_right_top);
        this.cornerLeftBottom = BitmapFactory.decodeResource(resources, R.drawable.scan_window_corner_left_bottom);
        this.cornerRightBottom = BitmapFactory.decodeResource(resources, R.drawable.scan_window_corner_right_bottom);
    }

    public void setCornerColor(int color) {
        // Each corner is replaced by the result of BitmapColorUtils.tint on the current bitmap, so
        // later calls start from the already tinted copies.
        this.cornerLeftTop = BitmapColorUtils.tint(this.cornerLeftTop, color);
        this.cornerRightTop = BitmapColorUtils.tint(this.cornerRightTop, color);
        this.cornerLeftBottom = BitmapColorUtils.tint(this.cornerLeftBottom, color);
        this.cornerRightBottom = BitmapColorUtils.tint(this.cornerRightBottom, color);
    }

    public void setFinderBounds(int left, int top, int right, int bottom) {
        this.frameLeft = left;
        this.frameTop = top;
        this.frameRight = right;
        this.frameBottom = bottom;
        // Invalidating schedules a redraw with the new frame before the view is shown.
        invalidate();
        setVisibility(View.VISIBLE);
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
    }
}
