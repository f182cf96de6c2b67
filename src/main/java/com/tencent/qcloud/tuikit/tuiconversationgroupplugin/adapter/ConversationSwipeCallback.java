/*
 * Handles drag-to-reorder and swipe-to-reveal for the rows of a ConversationGroupAdapter. Drags
 * are reported to the adapter through onItemMoved. A swipe never completes because both thresholds
 * are infinite. Instead, onChildDraw scrolls the row view sideways by the drag distance to reveal
 * a panel up to defaultScrollX wide. When the gesture ends, clearView clamps the scroll to
 * 0..defaultScrollX and hands the holder back to the adapter. Grid layouts allow dragging in four
 * directions and no swiping.
 */
package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.adapter;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ConversationSwipeCallback extends ItemTouchHelper.Callback {
    private final ConversationGroupAdapter adapter;
    /**
     * Width in pixels of the revealed panel; scroll positions end up clamped between 0 and this
     * value.
     */
    private final int defaultScrollX;
    private boolean canDrag = true;
    private boolean canSwipe = true;

    /**
     * State carried across onChildDraw calls for one gesture: the scroll when the drag began, plus
     * the scroll and dX at the first frame after release.
     */
    private boolean isScrollRecorded;
    private int scrollOffset;
    private int swipeStartScroll;
    private float swipeStartDx;

    public ConversationSwipeCallback(ConversationGroupAdapter adapter, int defaultScrollX) {
        this.adapter = adapter;
        this.defaultScrollX = defaultScrollX;
    }

    public void setSwipeEnabled(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    public void setDragEnabled(boolean canDrag) {
        this.canDrag = canDrag;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // For example, with defaultScrollX 200, a released scroll of 260 snaps to 200 and a scroll
        // of -30 snaps to 0.
        int mostScroll = defaultScrollX;
        if (viewHolder.itemView.getScrollX() > mostScroll) {
            viewHolder.itemView.scrollTo(mostScroll, 0);
        } else if (viewHolder.itemView.getScrollX() < 0) {
            viewHolder.itemView.scrollTo(0, 0);
        }

        adapter.onViewHolderBound(viewHolder);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // Only items of view type 102 can be swiped
            int swipeFlags = 0;
            if (102 == viewHolder.getItemViewType()) {
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }

            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return canDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return canSwipe;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Rows of view type 101 are fixed in place: they cannot be dragged and nothing can be
        // dropped onto them.
        if (101 == viewHolder.getItemViewType() || 101 == target.getItemViewType()) {
            return false;
        }

        adapter.onItemMoved(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
    }

    // Thresholds are so large that a swipe never completes; the item only scrolls
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return Integer.MAX_VALUE;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return Integer.MAX_VALUE;
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        boolean isLoading = true;
        // dX is 0 when a gesture starts, so the row's current scroll becomes the base; a swipe on
        // an already opened row continues from its open position.
        if (dX == 0) {
            scrollOffset = viewHolder.itemView.getScrollX();
            isScrollRecorded = true;
        }
        if (isCurrentlyActive) {
            // While the finger is down, the row follows it. Dragging left gives a negative dX and
            // scrolls the content right, so base 0 with dX -120 gives scrollX 120.
            viewHolder.itemView.scrollTo(scrollOffset + (int) -dX, 0);
        } else {
            // On the first frame after release, the code records where the row stood and the dX at
            // that moment; later frames scale from these values as ItemTouchHelper animates dX
            // back to 0.
            if (isScrollRecorded) {
                isScrollRecorded = false;
                swipeStartScroll = viewHolder.itemView.getScrollX();
                swipeStartDx = dX;
            }
            if (viewHolder.itemView.getScrollX() >= defaultScrollX) {
                // A row opened at least the full width stays open; the max stops it from sliding
                // below defaultScrollX during the recovery animation.
                viewHolder.itemView.scrollTo(Math.max(scrollOffset + (int) -dX, defaultScrollX), 0);
            } else {
                // Otherwise the scroll shrinks in step with dX. Starting at scroll 120 with dX
                // -120, a dX of -60 gives 120 * -60 / -120 = 60, and a dX of 0 gives 0.
                viewHolder.itemView.scrollTo((int) (swipeStartScroll * dX / swipeStartDx), 0);
                isLoading = false;
            }
        }
        // The adapter is told on every frame. The flag is false only while a partly opened row is
        // closing.
        adapter.onLoadingChanged(isLoading);
    }
}
