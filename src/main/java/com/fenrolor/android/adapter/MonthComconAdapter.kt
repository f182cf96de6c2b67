/*
 * Shows MonthComconBean names as a single-choice list. The checked entry is drawn in main_color
 * and the rest in color_333333. Tapping a row reports its bean to onItemClick, marks it checked,
 * unchecks the others and redraws the whole list. The selection is kept in the beans' own
 * isChecked fields.
 */
package com.fenrolor.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.bean.MonthComconBean
import com.fenrolor.android.databinding.ItemMonthComconBinding

class MonthComconAdapter(val onItemClick: (item: MonthComconBean?) -> Unit) :
    BaseQuickAdapter<MonthComconBean, MonthComconAdapter.VH>() {
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: VH, position: Int, item: MonthComconBean?) {
        holder.mBinding.nameTv.text = item?.name
        holder.mBinding.nameTv.setTextColor(
            ContextCompat.getColor(
                context,
                if (item?.isChecked == true) R.color.main_color else R.color.color_333333
            )
        )
        holder.itemView.setOnClickListener {
            // The callback runs before any flag changes, so inside it isChecked still shows the
            // previous selection.
            onItemClick.invoke(item)
            item?.isChecked = true
            items.forEach {
                // Entries are matched by name. For items A, B, A, tapping the first A unchecks B
                // but leaves the second A's flag as it was.
                if (item?.name != it.name) {
                    it.isChecked = false
                }
            }
            // Both the old and the new selected rows need recoloring, so every row is redrawn.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val mBinding: ItemMonthComconBinding =
            ItemMonthComconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBinding.root)
}
