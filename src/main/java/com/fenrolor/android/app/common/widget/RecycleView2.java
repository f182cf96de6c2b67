/*
 * A two-column feed list that owns its ConcernAdapter. The constructor sets the layout and the
 * adapter, setData replaces the items, setNextData appends a page, and addItem either replaces one
 * post by id or puts it first.
 */
package com.fenrolor.android.app.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenrolor.android.app.home.adapter.ConcernAdapter;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：两列的动态列表 (the feed grid of ConcernAdapter)
 */
public class RecycleView2 extends RecyclerView {
    private final ConcernAdapter adapter = new ConcernAdapter();

    public RecycleView2(Context context) {
        this(context, null);
    }

    public RecycleView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecycleView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Two vertical columns; items of different heights fill whichever column is shorter.
        setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        setAdapter(adapter);
    }

    /**
     * 第一页：替换列表
     */
    public void setData(Context context, List<LogModel> list) {
        // The list is copied before it is submitted, so later changes to the caller's list don't
        // reach the adapter.
        adapter.submitList(new ArrayList<>(list));
    }

    /**
     * 下一页：追加到列表
     */
    public void setNextData(List<LogModel> list) {
        adapter.addAll(list);
    }

    /**
     * A post already listed (same id) is replaced by the given one; another post is added first.
     */
    public void addItem(LogModel item) {
        // This is a linear scan by id with TextUtils.equals, so two null ids count as a match, and
        // only the first matching position is replaced.
        List<LogModel> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getId(), item.getId())) {
                adapter.set(i, item);
                return;
            }
        }
        adapter.add(0, item);
    }
}
