/*
 * Shows PreservationOfEvidence rows with data binding: each holder wraps an inflated
 * ItemEvidenceBinding, and binding hands the row's item to the layout.
 */
package com.fenrolor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.fenrolor.android.bean.PreservationOfEvidence;
import com.fenrolor.android.databinding.ItemEvidenceBinding;

public class PreservationOfEvidenceAdapter extends BaseQuickAdapter<PreservationOfEvidence, DataBindingHolder<ItemEvidenceBinding>> {

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemEvidenceBinding> holder, int position, @Nullable PreservationOfEvidence item) {
        ItemEvidenceBinding binding = holder.getBinding();
        // The item may be null and is passed on as is. executePendingBindings applies the new
        // values now rather than on the next frame, so a reused row does not briefly show its
        // previous evidence.
        binding.setEvidence(item);
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemEvidenceBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = ItemEvidenceBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DataBindingHolder<>(binding.getRoot());
    }
}
