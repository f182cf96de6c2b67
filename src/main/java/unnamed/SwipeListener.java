package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 说明：卡片滑动的监听
 */
public interface SwipeListener<T> {
    /**
     * The top card is being dragged; direction is ItemTouchHelper.LEFT or RIGHT (0 while centred).
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float dx, float dy, int direction);

    /**
     * The card holding data has left the stack.
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T data, int direction);

    /**
     * The last card has left the stack.
     */
    void onSwipedClear();
}
