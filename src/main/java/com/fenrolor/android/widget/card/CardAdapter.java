/*
 * An ItemTouchHelper callback for a stack of cards that allows only left or right swipes and no
 * drags. onSwiped takes the card out of the list it shares with the RecyclerView's adapter,
 * refreshes the adapter and informs the SwipeListener from CardConfig. While the card moves,
 * onChildDraw tilts it and reports progress, and clearView straightens it afterwards.
 */
package com.fenrolor.android.widget.card;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.CardConfig;
import unnamed.SwipeListener;

/**
 * 说明：卡片滑动的回调。The top card (position 0) swipes out left or right; it is then taken off the
 * shared data list (put back at the end when looping) and the listener is told.
 */
public class CardAdapter<T> extends ItemTouchHelper.Callback {
    private final RecyclerView recyclerView;
    private final List<T> dataList;
    private final CardConfig config;

    public CardAdapter(RecyclerView recyclerView, List<T> dataList, CardConfig config) {
        this.recyclerView = recyclerView;
        this.dataList = dataList;
        this.config = config;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * Swipes only start from the card layout's touch on the top card.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Removing the touch listener stops the leaving card's view from starting another swipe.
        viewHolder.itemView.setOnTouchListener(null);
        int position = viewHolder.getLayoutPosition();
        // A stale holder can report -1 or a position past the end of the list; in that case
        // nothing changes and no listener is called.
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        T removed = dataList.remove(position);
        // With [A, B, C] and position 0, looping gives [B, C, A]; without looping the list becomes
        // [B, C].
        if (config.isLoopEnabled()) {
            dataList.add(removed);
        }
        if (recyclerView.getAdapter() != null) {
            // A full refresh makes the layout manager lay the stack out again, starting from the
            // new position 0.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        SwipeListener<T> listener = config.getSwipeListener();
        if (listener != null) {
            listener.onSwiped(viewHolder, removed, direction);
            // When looping, the card is added back, so the list cannot be empty here.
            // onSwipedClear therefore fires only after the last card of a stack that does not
            // loop.
            if (dataList.isEmpty()) {
                listener.onSwipedClear();
            }
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The card tilts with the drag, up to 15 degrees at the recycler's width.
            float ratio = Math.max(-1f, Math.min(1f, dX / recyclerView.getWidth()));
            viewHolder.itemView.setRotation(ratio * 15f);
            SwipeListener<T> listener = config.getSwipeListener();
            if (listener != null) {
                int direction = dX < 0 ? ItemTouchHelper.LEFT : dX > 0 ? ItemTouchHelper.RIGHT : 0;
                listener.onSwiping(viewHolder, dX, dY, direction);
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
    }
}
