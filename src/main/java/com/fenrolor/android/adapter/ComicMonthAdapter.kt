/*
 * Shows MonthComconBean entries as single text rows whose colour marks the checked item:
 * main_color when isChecked is true, and color_333333 otherwise, including for a null item. The
 * adapter sets no click listener, so any change of selection must update isChecked elsewhere and
 * refresh the list.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.bean.MonthComconBean
import com.fenrolor.android.databinding.ItemMonthComconBinding

class ComicMonthAdapter : BaseQuickAdapter<MonthComconBean, DataBindingHolder<ItemMonthComconBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemMonthComconBinding>,
        position: Int,
        item: MonthComconBean?
    ) {
        // A null item sets null text, which a TextView displays as empty.
        holder.binding.nameTv.text = item?.name
        holder.binding.nameTv.setTextColor(
            ContextCompat.getColor(
                context, if (item?.isChecked == true) R.color.main_color
                else R.color.color_333333
            )
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemMonthComconBinding> {
        // Inflates from the parent's context, so the context argument goes unused.
        val viewDataBinding = ItemMonthComconBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DataBindingHolder(viewDataBinding.root)
    }


}
