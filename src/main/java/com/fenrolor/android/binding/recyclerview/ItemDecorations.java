/*
 * Builds RecyclerView item decorations, either directly through the create methods or lazily
 * through DecorationFactory lambdas that call those methods when create is invoked. Every create
 * method shown ignores its RecyclerView argument and returns a new decoration on each call, so one
 * factory can serve several lists. Sizes pass through DensityUtils.dp2px before they reach the
 * grid, linear and padding decorations.
 */
package com.fenrolor.android.binding.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.app.common.ui.RecyclerViewItemDecoration;
import com.fenrolor.android.app.home.adapter.StaggeredItemDecoration;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import unnamed.DensityUtils;

public class ItemDecorations {

    /**
     * Defers building a decoration until a caller supplies the RecyclerView; the implementations
     * in this class never read that list.
     */
    public interface DecorationFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    public static DecorationFactory defaultGridFactory() {
        return ItemDecorations::createDefaultGrid;
    }

    public static DecorationFactory gridFactory(int spanCount, int spacing) {
        return recyclerView -> createGrid(spanCount, spacing, recyclerView);
    }

    public static DecorationFactory gridFactoryWithEdges(int spanCount, int spacing, boolean includeEdges) {
        return recyclerView -> createGridWithEdges(spanCount, spacing, includeEdges, recyclerView);
    }

    /**
     * Fixed two-column grid spaced by dp2px(20.0F), with false passed for the edge flag.
     */
    public static RecyclerView.ItemDecoration createDefaultGrid(RecyclerView recyclerView) {
        return new GridSpacingItemDecoration(2, DensityUtils.dp2px(20.0F), false);
    }

    public static RecyclerView.ItemDecoration createGrid(int spanCount, int spacing, RecyclerView recyclerView) {
        return new GridSpacingItemDecoration(spanCount, DensityUtils.dp2px(spacing), false);
    }

    /**
     * Same as createGrid except that the caller chooses the third constructor argument, which
     * createGrid always passes as false.
     */
    public static RecyclerView.ItemDecoration createGridWithEdges(int spanCount, int spacing, boolean includeEdges, RecyclerView recyclerView) {
        return new GridSpacingItemDecoration(spanCount, DensityUtils.dp2px(spacing), includeEdges);
    }

    public static DecorationFactory linearFactory(int horizontalSpaceDp, int verticalSpaceDp, int spacingDp) {
        return recyclerView -> createLinearDecoration(horizontalSpaceDp, verticalSpaceDp, spacingDp, recyclerView);
    }

    public static RecyclerView.ItemDecoration createLinearDecoration(int horizontalSpaceDp, int verticalSpaceDp, int spacingDp, RecyclerView recyclerView) {
        // the third value is passed through without dp conversion
        return new LinerItemDecoration()
                .horizontalSpace(DensityUtils.dp2px(horizontalSpaceDp))
                .verticalSpace(DensityUtils.dp2px(verticalSpaceDp))
                .spacing(spacingDp);
    }

    public static DecorationFactory defaultRecyclerFactory() {
        return ItemDecorations::createDefaultRecyclerDecoration;
    }

    /**
     * The arguments are dp values and are scaled only when the factory's create runs; for example,
     * recyclerFactory(0, 0, 0, 10) yields a decoration whose only nonzero value is dp2px(10) in
     * the fourth, bottom, position.
     */
    public static DecorationFactory recyclerFactory(int left, int top, int right, int bottom) {
        return recyclerView -> createRecyclerDecoration(left, top, right, bottom, recyclerView);
    }

    public static DecorationFactory staggeredFactory() {
        return ItemDecorations::createStaggeredDecoration;
    }

    /**
     * Passes raw 0 for the first three positions and dp2px(15) in the fourth, the position that
     * createRecyclerDecoration fills from bottom.
     */
    public static RecyclerView.ItemDecoration createDefaultRecyclerDecoration(RecyclerView recyclerView) {
        return new RecyclerViewItemDecoration(0, 0,0,DensityUtils.dp2px(15));
    }

    public static RecyclerView.ItemDecoration createRecyclerDecoration(int left, int top, int right, int bottom, RecyclerView recyclerView) {
        return new RecyclerViewItemDecoration(DensityUtils.dp2px(left), DensityUtils.dp2px(top), DensityUtils.dp2px(right), DensityUtils.dp2px(bottom));
    }

    /**
     * Uses the no-argument constructor, so no spacing is supplied from here.
     */
    public static RecyclerView.ItemDecoration createStaggeredDecoration(RecyclerView recyclerView) {
        return new StaggeredItemDecoration();
    }
}
