package com.fenrolor.android.binding.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider line under each item of a vertical list: verticalSpace (px) high, inset by
 * horizontalSpace (px) on both sides, drawn in the colour given to spacing (e.g. linearFactory(16,
 * 1, colour) gives a 1dp line inset 16dp).
 */
public class LinerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The paint stays black until spacing is called.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int horizontalSpace;
    /**
     * Both spaces default to 0, which reserves no offset and draws nothing.
     */
    private int verticalSpace;

    public LinerItemDecoration horizontalSpace(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
        return this;
    }

    public LinerItemDecoration verticalSpace(int verticalSpace) {
        this.verticalSpace = verticalSpace;
        return this;
    }

    /**
     * The divider's colour.
     */
    public LinerItemDecoration spacing(int color) {
        paint.setColor(color);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the space below it, the last one included.
        outRect.set(0, 0, 0, verticalSpace);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + horizontalSpace;
        int right = parent.getWidth() - parent.getPaddingRight() - horizontalSpace;
        // Only attached children are drawn, so items scrolled out of view get no line.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawn from the child's bottom edge into the offset reserved above. getBottom ignores
            // translation, so a moving child's line stays put.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + verticalSpace, paint);
        }
    }
}
