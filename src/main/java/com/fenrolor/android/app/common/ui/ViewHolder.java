/*
 * Holds one inflated row for CommonAdapter. The holder is stored in its row view's tag, so when
 * the list recycles the row, get finds the same holder and its cached child views again. position
 * is set on creation and again on each reuse.
 */
package com.fenrolor.android.app.common.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 说明：ListView、GridView的holder，和CommonAdapter一起使用
 */
public class ViewHolder {
    private final SparseArray<View> views;
    private final View convertView;
    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.views = new SparseArray<>();
        this.position = position;
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get reads the holder back from this tag, so every row this class inflates carries it.
        this.convertView.setTag(this);
    }

    /**
     * Reuses the holder kept in the recycled view's tag, or inflates a new item view.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // The recycled view must have been inflated here, since only the constructor sets the tag
        // this cast reads.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Views are cached by id per holder.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A missing id caches null, and SparseArray.get returns null for it, so the lookup
            // repeats on the next call.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public TextView setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return view;
    }
}
