// Stand-in for PictureSelector demo's FullyGridLayoutManager: a GridLayoutManager that sizes to all its rows (auto-measure) inside scrolling parents.
package com.luck.pictureselector;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
