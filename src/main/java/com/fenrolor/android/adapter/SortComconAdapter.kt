/*
 * Shows SortComconBean names as a single-choice list. The checked entry gets main_color text and a
 * visible icon, and the others get color_333333 text and a hidden icon. A tap sends the row's
 * position to onItemClick, marks that bean checked, unchecks the rest and redraws the whole list.
 * The selection lives in the beans' isChecked fields.
 */
package com.fenrolor.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.bean.SortComconBean
import com.fenrolor.android.databinding.ItemSortComconBinding

class SortComconAdapter(val onItemClick: (position: Int) -> Unit) :
    BaseQuickAdapter<SortComconBean, SortComconAdapter.VH>() {
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: VH, position: Int, item: SortComconBean?) {
        holder.mBinding.label.text = item?.name
        holder.mBinding.label.setTextColor(
            ContextCompat.getColor(
                context,
                if (item?.isChecked == true) R.color.main_color else R.color.color_333333
            )
        )
        // INVISIBLE keeps the icon's space, so labels line up whether or not a row is checked.
        holder.mBinding.icon.visibility =
            if (item?.isChecked == true) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // This is the position passed in when the row was last bound, and it is reported
            // before any flag changes.
            onItemClick.invoke(position)
            item?.isChecked = true
            items.forEach {
                // Entries are matched by name, so items named like the tapped one keep their
                // current flag.
                if (item?.name != it.name) {
                    it.isChecked = false
                }
            }
            // A full redraw recolors the old and new selections and shows or hides their icons.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val mBinding: ItemSortComconBinding =
            ItemSortComconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBinding.root)
}
