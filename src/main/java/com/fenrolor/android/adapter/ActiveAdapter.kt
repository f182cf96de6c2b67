/*
 * Feeds ActiveModel items into rows built from the ItemActiveBinding layout. The adapter only
 * hands the item to the layout's data-binding variable, so the layout's own binding expressions
 * decide what each row shows.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.ActiveModel
import com.fenrolor.android.databinding.ItemActiveBinding

class ActiveAdapter : BaseQuickAdapter<ActiveModel, DataBindingHolder<ItemActiveBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemActiveBinding>,
        position: Int,
        item: ActiveModel?
    ) {
        val binding = holder.binding
        // The item is assigned even when it is null, which leaves null handling to the layout's
        // expressions.
        binding.activeModel = item
        // Applies the new value at once rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemActiveBinding> {
        val inflater = LayoutInflater.from(context)
        val viewDataBinding = ItemActiveBinding.inflate(inflater, parent, false)
        return DataBindingHolder(viewDataBinding.root)
    }


}
