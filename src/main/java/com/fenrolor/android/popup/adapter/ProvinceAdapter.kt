/*
 * Binds ComConProvinceBean entries into ItemProvinceBinding rows through the province binding
 * variable. It pads the list ends by showing blankTop only on the first row and blankBottom only
 * on the last.
 */
package com.fenrolor.android.popup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.ComConProvinceBean
import com.fenrolor.android.databinding.ItemProvinceBinding

class ProvinceAdapter : BaseQuickAdapter<ComConProvinceBean,
        DataBindingHolder<ItemProvinceBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemProvinceBinding>,
        position: Int,
        item: ComConProvinceBean?
    ) {
        if (item == null) return
        holder.binding.apply {
            province = item
            // Flushes the province binding right away, so the row content is set in this bind
            // pass.
            executePendingBindings()
            blankTop.visibility = if (position == 0) View.VISIBLE else View.GONE
            // getItemCount() - 1 is the last index; in a one-item list, position 0 shows both
            // blank views.
            blankBottom.visibility = if (position == getItemCount() - 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemProvinceBinding> {
        val inflate = ItemProvinceBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(inflate.root)
    }
}
