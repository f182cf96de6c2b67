/*
 * Binds LabelInfo items to ItemLabelBinding rows purely through data binding. The label variable
 * is set and pending bindings run immediately, so the layout's binding expressions decide what
 * each row shows.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.LabelInfo
import com.fenrolor.android.databinding.ItemLabelBinding

class LabelAdapter :
    BaseQuickAdapter<LabelInfo, DataBindingHolder<ItemLabelBinding>>() {


    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemLabelBinding>,
        position: Int,
        item: LabelInfo?
    ) {
        item ?: return
        holder.binding.label = item
        // Flushing now keeps a reused row from showing the previous label for a frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        viewGroup: ViewGroup,
        i: Int
    ): DataBindingHolder<ItemLabelBinding> {
        val binding =
            ItemLabelBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return DataBindingHolder<ItemLabelBinding>(binding.root)
    }
}
