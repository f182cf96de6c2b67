/*
 * Shows tag entities as text chips in a list, inflating one chip layout for each holder and
 * choosing the chip background from each entity's select flag when a position is bound.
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
import com.fenrolor.android.bean.HiTagEntity;
import com.fenrolor.android.databinding.ItemHiTagBinding;

public class HiTagAdapter extends BaseQuickAdapter<HiTagEntity, DataBindingHolder<ItemHiTagBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemHiTagBinding> holder, int position, @Nullable HiTagEntity item) {
        ItemHiTagBinding binding = holder.getBinding();
        binding.tagText.setText(item.name);
        // Each branch replaces the background, so rebinding a recycled chip always resets it; the
        // selected look comes from a mipmap image and the unselected one from a drawable resolved
        // against the adapter's context.
        if (item.select) {
            binding.tagText.setBackgroundResource(R.mipmap.bg_hi_tag_true);
        } else {
            binding.tagText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_hi_tag));
        }
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemHiTagBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemHiTagBinding binding = ItemHiTagBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DataBindingHolder<>(binding.getRoot());
    }
}
