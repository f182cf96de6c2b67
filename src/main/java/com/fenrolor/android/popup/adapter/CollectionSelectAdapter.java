/*
 * Binds collection entities to text items in a selection popup list: onCreateViewHolder inflates
 * one row layout for each view holder, and onBindViewHolder fills that row from the entity at its
 * position, switching the look on the entity's checked flag.
 */
package com.fenrolor.android.popup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.fenrolor.android.R;
import com.fenrolor.android.bean.CollectionEntity;
import com.fenrolor.android.databinding.ItemCollectionWindowBinding;

public class CollectionSelectAdapter extends BaseQuickAdapter<CollectionEntity, DataBindingHolder<ItemCollectionWindowBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemCollectionWindowBinding> holder, int position, @Nullable CollectionEntity item) {
        ItemCollectionWindowBinding binding = holder.getBinding();
        binding.textView.setText(item.collectionName);
        // Both branches set the background and the text color, so a recycled row that was checked
        // never keeps the filled style when it is rebound to an unchecked entity.
        if (item.checked) {
            binding.textView.setBackgroundResource(R.drawable.bg_collection_yes);
            binding.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        } else {
            binding.textView.setBackgroundResource(R.drawable.bg_collection_no);
            binding.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_e976a0));
        }
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemCollectionWindowBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the holder then
        // hands this binding back through getBinding in onBindViewHolder.
        ItemCollectionWindowBinding binding = ItemCollectionWindowBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DataBindingHolder<>(binding.getRoot());
    }
}
