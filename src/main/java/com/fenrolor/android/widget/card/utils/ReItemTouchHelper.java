/*
 * An ItemTouchHelper that keeps its RecyclerView and its callback, so that swipe can act on the
 * card at layout position 0 without a gesture.
 */
package com.fenrolor.android.widget.card.utils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 说明：卡片的ItemTouchHelper，另可代替手势把最上面的卡片滑走
 */
public class ReItemTouchHelper extends ItemTouchHelper {
    private final Callback callback;
    private RecyclerView recyclerView;

    public ReItemTouchHelper(Callback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Swipes the top card (position 0) out in direction, as a finished gesture would.
     */
    public void swipe(int direction) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.ViewHolder top = recyclerView.findViewHolderForLayoutPosition(0);
        if (top != null) {
            // Calls onSwiped directly, so no drag drawing runs. Nothing happens before the helper
            // is attached, or when no holder sits at position 0.
            callback.onSwiped(top, direction);
        }
    }
}
