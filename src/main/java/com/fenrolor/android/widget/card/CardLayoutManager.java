/*
 * A LayoutManager that stacks at most three items, each full size by default and centred
 * horizontally, with higher positions drawn smaller and lower down. It attaches the given
 * ReItemTouchHelper once it is attached to a window. On each layout it gives only the top card a
 * touch listener, which asks that helper to start a swipe.
 */
package com.fenrolor.android.widget.card;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.widget.card.utils.ReItemTouchHelper;

import unnamed.CardConfig;

/**
 * 说明：叠放的卡片。Position 0 lies on top; up to three cards show, each lower one a little smaller
 * and further down. Touching the top card starts its swipe.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    private static final int SHOW_COUNT = 3;
    private static final float SCALE_GAP = 0.05f;
    private static final float TRANS_Y_GAP_DP = 12f;

    private final ReItemTouchHelper itemTouchHelper;

    public CardLayoutManager(ReItemTouchHelper itemTouchHelper, CardConfig config) {
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        itemTouchHelper.attachToRecyclerView(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each layout rebuilds the stack from scrap, so after a swipe the remaining items take
        // their new scale and offset.
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), SHOW_COUNT);
        // The lowest card is added first, so the top card is drawn last.
        for (int position = count - 1; position >= 0; position--) {
            final View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // Leftover width is split evenly, so a card narrower than the RecyclerView sits in the
            // centre.
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            layoutDecoratedWithMargins(view, widthSpace / 2, 0,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view), getDecoratedMeasuredHeight(view));
            float transYGap = TRANS_Y_GAP_DP * view.getResources().getDisplayMetrics().density;
            // Position 2 gets a scale of 0.9 and, at density 3, moves down 2 × 36 = 72px.
            view.setScaleX(1 - position * SCALE_GAP);
            view.setScaleY(1 - position * SCALE_GAP);
            view.setTranslationY(position * transYGap);
            if (position == 0) {
                view.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        RecyclerView parent = (RecyclerView) v.getParent();
                        itemTouchHelper.startSwipe(parent.getChildViewHolder(v));
                    }
                    // Returning false means the listener does not consume the touch event.
                    return false;
                });
            } else {
                // Recycled views may still carry the top card's listener, so lower cards have it
                // cleared.
                view.setOnTouchListener(null);
            }
        }
    }
}
