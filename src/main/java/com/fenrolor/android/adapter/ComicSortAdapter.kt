/*
 * Renders a list of selectable sort options, showing each option's name and marking checked rows
 * with the accent text colour and a visible icon. Selection lives only in each item's isChecked
 * flag, which this adapter only reads, so whoever toggles it must refresh the rows for the change
 * to show.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.bean.SortComconBean
import com.fenrolor.android.databinding.ItemSortComconBinding

class ComicSortAdapter : BaseQuickAdapter<SortComconBean, DataBindingHolder<ItemSortComconBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemSortComconBinding>, position: Int, item: SortComconBean?) {
        holder.binding.label.text = item?.name
        holder.binding.label.setTextColor(ContextCompat.getColor(context, if (item?.isChecked == true) R.color.main_color else R.color.color_333333))
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // the selection moves.
        holder.binding.icon.visibility = if (item?.isChecked == true) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemSortComconBinding> {
        val binding = ItemSortComconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBindingHolder(binding.root)
    }

}
