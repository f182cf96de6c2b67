/*
 * Lists UserList entries with an avatar and a name in the ItemCreateCoBinding row, the same layout
 * CoCreationAdapter uses. Here the remove icon is hidden on every row.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.databinding.ItemCreateCoBinding
import unnamed.DensityUtils
import unnamed.ImageLoader

class BuddyAdapter :
    BaseQuickAdapter<UserList, DataBindingHolder<ItemCreateCoBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCreateCoBinding>,
        position: Int,
        item: UserList?
    ) {
        val binding = holder.binding
        // Unlike BlackListAdapter and CoCreationAdapter, a null item is not skipped: a missing
        // item or image falls back to an empty string for the avatar.
        ImageLoader.loadAvatar(binding.avatarIv,item?.imgs?:"")
        // A null item passes a null nickname to decode.
        binding.nameTv.text = DensityUtils.decode(item?.nickname)
        // Set on every bind so that a recycled row never shows the remove icon.
        binding.removeIv.isVisible = false
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCreateCoBinding> {
        // Takes the inflater from the parent's context instead of the context argument.
        val inflater = LayoutInflater.from(parent.context)
        val viewDataBinding =
            ItemCreateCoBinding.inflate(inflater, parent, false)
        return DataBindingHolder(viewDataBinding.root)
    }

}
