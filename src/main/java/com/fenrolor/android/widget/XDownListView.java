/*
 * A vertical layout holding a padded text box with a RecyclerView list below it; the list starts
 * hidden. Tapping the box shows or hides the list. setAdapter hooks the adapter's item clicks, so
 * a pick hides the list and reports the view and position to the listener. The box text changes
 * only through setDefaultContent.
 */
package com.fenrolor.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * 说明：下拉选择框。The box shows the chosen content; a tap opens the list below it, and picking a
 * row reports its position and closes the list.
 */
public class XDownListView extends LinearLayout {
    private final TextView contentView;
    private final RecyclerView listView;
    private OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener {
        void onItemSelect(View view, int position);
    }

    public XDownListView(Context context) {
        this(context, null);
    }

    public XDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XDownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        // 12dp converted to pixels for the current screen, for example 36px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        contentView.setPadding(padding, padding, padding, padding);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setVisibility(GONE);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Each tap flips the list between VISIBLE and GONE, and GONE also frees the list's space
        // in the layout.
        contentView.setOnClickListener(v -> listView.setVisibility(listView.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    public void setAdapter(BaseQuickAdapter<?, ?> adapter) {
        // This replaces any item click listener already set on the adapter. The list is hidden
        // before the listener runs, and it still closes when no listener is set.
        adapter.setOnItemClickListener((a, view, position) -> {
            listView.setVisibility(GONE);
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelect(view, position);
            }
        });
        listView.setAdapter(adapter);
    }

    /**
     * 选中的内容
     */
    public void setDefaultContent(String content) {
        contentView.setText(content);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }
}
