// Stand-in for lihangleo2's ShadowLayout (com.lihang.ShadowLayout): a FrameLayout painting a rounded, shadowed background behind its children.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Paints a rounded, shadowed background behind the children; unlike the library, it ignores XML
 * attributes, keeping fixed 8dp corners and a 4dp shadow.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mCornerRadius;
    private float mShadowLimit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        mCornerRadius = 8 * density;
        mShadowLimit = 4 * density;
        mBackgroundPaint.setColor(Color.WHITE);
        mBackgroundPaint.setShadowLayer(mShadowLimit, 0, 0, 0x2a000000);
    }

    /** Colour of the rounded area the children sit on. */
    public void setLayoutBackground(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(mShadowLimit, mShadowLimit, getWidth() - mShadowLimit, getHeight() - mShadowLimit);
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mBackgroundPaint);
        super.onDraw(canvas);
    }
}
