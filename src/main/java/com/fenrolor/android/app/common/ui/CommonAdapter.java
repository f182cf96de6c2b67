/*
 * Adapts a list to a ListView or GridView. getView takes a ViewHolder from ViewHolder.get, which
 * reuses the recycled row's holder or inflates mItemLayoutId, then the subclass's convert fills it
 * from the item.
 */
package com.fenrolor.android.app.common.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 说明：ListView、GridView的通用适配器，每一项用同一个布局
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    public CommonAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        // A null list shows nothing until data is set.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // No bounds or null check: only positions below getCount are valid, and getCount is 0 for
        // a null list.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when items before it are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public List<T> getData() {
        return mDatas;
    }

    /**
     * Replaces the list and redraws.
     */
    public void setData(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends items and redraws.
     */
    public void add(List<T> items) {
        // Adds to the list the adapter holds, so that list must be non-null and mutable; the list
        // given to the constructor or to setData is changed in place.
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public abstract void convert(ViewHolder holder, T item);
}
