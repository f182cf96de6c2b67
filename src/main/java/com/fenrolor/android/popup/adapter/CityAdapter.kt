/*
 * Renders city entries as ItemCityBinding rows, one per item, with a letter header only at the
 * first row of each run of equal sortName values. Headers group correctly only if the list is
 * already ordered by sortName. Checked cities are drawn in main_color and others in color_333333.
 * comicCon decides whether each row's count is written.
 */
package com.fenrolor.android.popup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.bean.ComConCityBean
import com.fenrolor.android.databinding.ItemCityBinding

class CityAdapter : BaseQuickAdapter<ComConCityBean, DataBindingHolder<ItemCityBinding>>() {

    /**
     * When true, numView gets the item's count plus a unit suffix; when false, binding leaves
     * numView's text untouched.
     */
    var comicCon: Boolean = true

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCityBinding>,
        position: Int,
        item: ComConCityBean?
    ) {
        // A null item returns early and leaves the row's views as they were.
        if (item == null) return
        holder.binding.apply {
            letterView.text = item.sortName
            // Row 0 has no earlier row to compare with, so it always shows a header; e.g.
            // sortNames A, A, B show headers at rows 0 and 2 only.
            if (position == 0) {
                letterView.visibility = View.VISIBLE
            } else {
                // The letter header is shown only where the sort letter changes
                letterView.visibility =
                    if (item.sortName == items[position - 1].sortName) View.GONE else View.VISIBLE
            }
            nameView.text = item.city
            nameView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isChecked) R.color.main_color else R.color.color_333333
                )
            )
            if (comicCon) {
                numView.text = "${item.count}条"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCityBinding> {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val inflate = ItemCityBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(inflate.root)
    }
}
