/*
 * Generic RecyclerView adapter that holds a caller-supplied list by reference and leaves binding
 * to subclasses through bindItem. Each item's view type is its BaseModel item type, used directly
 * as an index into the constructor's layout ids, so items must be BaseModel instances whose types
 * fall inside that array. The add, remove and reset methods change the shared list and send
 * matching notifications.
 */
package com.fenrolor.android.app.common.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 说明：Recyclerview的适配器
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * 上下文对象
     */
    public Activity activity;
    /**
     * 日志输出标志
     */
    public final String tag = this.getClass().getSimpleName();
    /**
     * 布局填充器
     */
    public final LayoutInflater inflater;
    public int viewType;
    public int[] layoutIds;
    public List<T> items;

    public BaseRecyclerAdapter(Activity act, List<T> items, int... layoutIds) {
        activity = act;
        inflater = LayoutInflater.from(activity);
        this.layoutIds = layoutIds;
        // The list is stored, not copied: caller and adapter share it, so it must support add and
        // remove.
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        BaseModel baseModel = (BaseModel) items.get(position);
        return baseModel.getItemType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        // Positions at or past the end return null instead of throwing.
        return position < items.size() ? items.get(position) : null;
    }


    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int pos) {
        bindItem(holder, items.get(pos), pos);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The parameter carries the view type despite its name; a type of 1 inflates layoutIds[1].
        View convertView = inflater.inflate(layoutIds[position], parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(activity, convertView);
        return holder;
    }

    public void removeItem(int pos) {
        if (pos < items.size()) {
            items.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    public void addItems(List<T> items, int index) {
        // An index equal to the size appends; a larger index, or a null or empty list, is ignored
        // without notification.
        if (index > this.items.size()) {
            return;
        }
        if ((items == null) || (items.size() <= 0)) {
            return;
        }
        this.items.addAll(index, items);
        notifyItemRangeInserted(index, items.size());
    }

    public void addItem(T item, int index) {
        if (index > this.items.size()) {
            return;
        }
        items.add(index, item);
        notifyItemInserted(index);
    }

    public void resetItems(List<T> items) {
        if ((items == null) || (items.size() == 0)) {
            if (this.items != null) {
                this.items.clear();
                notifyDataSetChanged();
            }
            return;
        }
        // Clearing then inserting at index 0 sends a range insert, followed by a full refresh;
        // e.g. resetting five rows with three items leaves three.
        clearItems();
        addItems(items);
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        if ((items == null) || (items.size() == 0)) {
            return;
        }
        addItems(items, this.items.size());
    }

    public void addItem(T item) {
        if (items != null) {
            items.add(item);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        // No notification is sent here, so callers must notify the RecyclerView themselves.
        if (items.size() > 0)
            items.clear();
    }

    public List<T> getDataList() {
        return this.items;
    }

    public abstract void bindItem(RecyclerViewHolder holder, T data, int position);
}
