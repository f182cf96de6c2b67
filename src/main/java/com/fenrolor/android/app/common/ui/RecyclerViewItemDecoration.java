/*
 * Gives every item the same fixed px insets on each side, whatever its position.
 */
package com.fenrolor.android.app.common.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 说明：Recyclerview每一项四周的间距，单位px
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public RecyclerViewItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring offsets add up: with top 8 and bottom 8, two stacked items sit 16 px apart.
        outRect.set(left, top, right, bottom);
    }
}
