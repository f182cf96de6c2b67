/*
 * Adds nothing to LinearLayoutManager; its single constructor passes orientation and reverseLayout
 * straight through.
 */
package com.fenrolor.android.app.common.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 说明：评论列表的LinearLayoutManager
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
