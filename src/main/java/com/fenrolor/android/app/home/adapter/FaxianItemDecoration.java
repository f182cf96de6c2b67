/*
 * Adds horizontal spacing between the two columns of a StaggeredGridLayoutManager grid: items in
 * the even span get a 5 dp right inset and items in the odd span a 5 dp left inset, so the columns
 * sit 10 dp apart and flush with the parent's edges. With any other layout manager or span count
 * the offsets from the superclass call are kept.
 */
package com.fenrolor.android.app.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.DensityUtils;

public class FaxianItemDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (adapter == null || layoutManager == null) {
            return;
        }

        int spanCount = 0;  //每行个数
        int spanIndex = 0;  //当前item在某一行的位置
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            // getSpanIndex returns -1 until the item has been given a span; the check below skips
            // that case.
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        int itemCount = adapter.getItemCount();
        int childCount = layoutManager.getChildCount();
        // spanCount stays 0 for non-staggered managers, so this test also filters them out.
        if (pos < itemCount && spanCount == 2 && spanIndex != -1) {
            if (spanIndex % 2 == 0) {
                // left
                outRect.left = 0;
                outRect.right = DensityUtils.dp2px(5);
            } else {
                //right
                outRect.left = DensityUtils.dp2px(5);
                outRect.right = 0;
            }
            if(childCount == 1 || childCount == 2){
                outRect.top = 0;
            }else{
                outRect.top = 0;
            }
        }
    }
}
