/*
 * View holder that wraps one item view and caches child lookups by id in a SparseArray, so
 * repeated binds of the same holder skip findViewById. Each setter finds the child through getView
 * and returns either the holder, for chaining, or the child itself.
 */
package com.fenrolor.android.app.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ImageLoader;

/**
 * 说明：Recyclerview的holder
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public View convertView;
    public SparseArray<View> views;

    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        convertView = itemView;
        views = new SparseArray<>();
    }


    public RecyclerViewHolder setImageBitmap(int viewId, final Bitmap bmp) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bmp);
        return this;
    }

    public ImageView setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        // The URL and file setters both pass the string to ImageLoader.load unchanged.
        ImageLoader.load(view, url);
        return view;
    }

    public ImageView setImageFile(int viewId, String url) {
        ImageView view = getView(viewId);
        ImageLoader.load(view, url);
        return view;
    }

    public RecyclerViewHolder setViewVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }


    public View getConvertView() {
        return convertView;
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // Only a cache miss calls findViewById; the unchecked cast means a wrong requested
            // type fails with a ClassCastException at the caller.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public TextView setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return view;
    }
    public TextView setText(int viewId, String text,Object tag) {
        TextView view = getView(viewId);
        view.setText(text);
        // The tag is stored on the TextView, so a handler can read it back from the view later.
        view.setTag(tag);
        return view;
    }
}
