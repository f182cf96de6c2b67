package com.fenrolor.android.binding.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView binding adapters called by the generated bindings: the adapter, the layout manager
 * and item decorations come from the view model or a factory in the layout.
 */
public class ViewAdapter {

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // Passing null detaches the current adapter.
        recyclerView.setAdapter(adapter);
    }

    /**
     * The factory makes the layout manager for this RecyclerView (it needs the view's context).
     */
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagerFactory.Factory factory) {
        // A new layout manager is created on every call and replaces the old one.
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }

    /**
     * Adds the factory's decoration; each call adds one more. null stands for an empty decoration.
     */
    public static void setItemDecoration(RecyclerView recyclerView, ItemDecorations.DecorationFactory factory) {
        if (factory != null) {
            recyclerView.addItemDecoration(factory.create(recyclerView));
        }
    }

    /**
     * null turns item animations off.
     */
    public static void setItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        // Passing null turns off item animations.
        recyclerView.setItemAnimator(animator);
    }
}
