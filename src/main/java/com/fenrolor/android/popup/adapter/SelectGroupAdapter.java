/*
 * Lists groups for selection, binding each row's name, avatar and check icon from a group entity.
 * The avatar source depends on whether the entity carries a face URL, and the check icon follows
 * the checked flag, so each rebind shows the current selection.
 */
package com.fenrolor.android.popup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.fenrolor.android.R;
import com.fenrolor.android.bean.MyGroupEntity;
import com.fenrolor.android.databinding.ItemGroupBinding;

import unnamed.ImageLoader;
import unnamed.DensityUtils;
import unnamed.GroupAvatarHelper;

public class SelectGroupAdapter extends BaseQuickAdapter<MyGroupEntity, DataBindingHolder<ItemGroupBinding>> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemGroupBinding> holder, int position, @Nullable MyGroupEntity item) {
        ItemGroupBinding binding = holder.getBinding();
        binding.name.setText(item.name);
        // TextUtils.isEmpty below is true for null as well as for a zero-length string, so both
        // cases go to the helper keyed by groupId.
        String avatar = item.faceUrl;
        // Without a face URL the avatar is built from the group id
        if (TextUtils.isEmpty(avatar)) {
            GroupAvatarHelper.getInstance().loadAvatar(binding.avatar, item.groupId);
        } else {
            ImageLoader.load(binding.avatar, avatar);
        }
        // The icon is set again on every bind from item.checked, so a recycled row never shows a
        // previous group's selection state.
        DensityUtils.setDrawable(binding.name, item.checked ? R.drawable.ic_select_yes : R.drawable.ic_select_no, 2);
    }

    @NonNull
    @Override
    public DataBindingHolder<ItemGroupBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemGroupBinding binding = ItemGroupBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DataBindingHolder<>(binding.getRoot());
    }
}
