/*
 * Adds horizontal gaps between columns of a two-span StaggeredGridLayoutManager. An item in span 0
 * gets 5dp on its right and an item in span 1 gets 5dp on its left, so neighbouring columns end up
 * 10dp apart with no gap at the outer edges. With any other layout manager or span count, the
 * offsets from super are left unchanged.
 */
package com.fenrolor.android.app.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.DensityUtils;

public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (adapter != null && layoutManager != null) {
            int itemCount = adapter.getItemCount();
            // These zero defaults keep a non-staggered layout manager out of the branch below,
            // because spanCount == 2 then fails.
            int spanCount = 0;
            int spanIndex = 0;
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // The span index is -1 while the view is not yet assigned to a span, which the
                // condition below excludes.
                spanIndex = layoutParams.getSpanIndex();
            }
            int show = layoutManager.getChildCount();
            //当当前item小于item总数 并且是左右分布
            if (position < itemCount && spanCount == 2 && spanIndex != -1) {
                //左右分布按照偶数和奇数处理间距
                if (spanIndex % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = DensityUtils.dp2px(5.0F);
                } else {
                    outRect.left = DensityUtils.dp2px(5.0F);
                    outRect.right = 0;
                }

                // Both branches set top to 0, so the visible child count does not change the
                // result.
                if (show == 1 || show == 2) {
                    outRect.top = 0;
                } else {
                    outRect.top = 0;
                }
            }
        }
    }
}
