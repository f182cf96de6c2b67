package com.tencent.qcloud.tuikit.tuiconversationgroupplugin.interfaces;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch events of a draggable group list (see ConversationSwipeCallback).
 */
public interface ConversationAdapterListener {
    void onViewHolderBound(RecyclerView.ViewHolder holder);

    /**
     * Called as an item is dragged from one list position to another.
     */
    void onItemMoved(int from, int to);

    void onItemClicked(int position);

    void onLoadingChanged(boolean visible);
}
