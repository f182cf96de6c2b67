/*
 * Shows UserList members as avatar-and-name rows in ItemCreateCoBinding. The constructor flag
 * decides whether the remove icon appears on every row or on none.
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

class CoCreationAdapter(
    private var showRemove: Boolean = false
) :
    BaseQuickAdapter<UserList, DataBindingHolder<ItemCreateCoBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCreateCoBinding>,
        position: Int,
        item: UserList?
    ) {
        // Null items are skipped, which leaves a recycled row's previous content in place.
        val data = item ?: return
        val binding = holder.binding
        ImageLoader.loadAvatar(
            binding.avatarIv,
            data.imgs ?: ""
        )
        binding.nameTv.text = DensityUtils.decode(data.nickname)
        binding.removeIv.isVisible = showRemove
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCreateCoBinding> {
        val inflater = LayoutInflater.from(context)
        val viewDataBinding = ItemCreateCoBinding.inflate(inflater, parent, false)
        return DataBindingHolder(viewDataBinding.root)
    }

}
