/*
 * An ItemTouchHelper callback for a picture grid that reorders GridImageAdapter's data as a
 * picture is dragged onto another cell. getMovementFlags allows dragging in all four directions
 * for every cell except the camera cell. onMove refuses that cell as a target and shifts the items
 * in between, and long-press dragging is turned off.
 */
package com.fenrolor.android.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.pictureselector.adapter.GridImageAdapter;

import java.util.Collections;

/**
 * 说明：拖动图片调整顺序。Drags start from the screen's own startDrag call; the add cell neither moves
 * nor takes a picture's place.
 */
public class RecycleViewItemTouchHelper extends ItemTouchHelper.Callback {
    private final GridImageAdapter adapter;
    private final boolean swipeEnabled;

    public RecycleViewItemTouchHelper(GridImageAdapter adapter, boolean swipeEnabled) {
        this.adapter = adapter;
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero flags mean the camera cell can be neither dragged nor swiped.
        if (viewHolder.getItemViewType() == GridImageAdapter.TYPE_CAMERA) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        if (target.getItemViewType() == GridImageAdapter.TYPE_CAMERA) {
            return false;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Adjacent swaps move one item and keep the others in order. Moving from 1 to 4 swaps
        // (1,2), (2,3) and (3,4), so the items at 2 to 4 each shift back by one, which matches
        // what notifyItemMoved(from, to) animates.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(adapter.getData(), i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(adapter.getData(), i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }
}
