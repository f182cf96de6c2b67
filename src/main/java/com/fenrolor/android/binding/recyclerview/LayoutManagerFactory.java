package com.fenrolor.android.binding.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Layout managers for bound RecyclerViews. A binding passes a factory; the RecyclerView adapter
 * creates the layout manager once the RecyclerView (and so its context) is known.
 */
public class LayoutManagerFactory {

    public interface Factory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /**
     * Vertical list.
     */
    public static Factory linear() {
        // The context comes from the RecyclerView, so a factory can be created before any view
        // exists.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    public static Factory linear(int orientation, boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }

    public static Factory grid(int spanCount) {
        // spanCount must be at least 1; GridLayoutManager rejects smaller values.
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    /**
     * Two vertical staggered columns.
     */
    public static Factory staggeredLayout() {
        // Each call creates a new manager, so a factory can serve more than one RecyclerView.
        return recyclerView -> new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }
}
