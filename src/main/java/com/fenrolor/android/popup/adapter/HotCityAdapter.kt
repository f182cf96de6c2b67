/*
 * Binds hot-city entries into the same ItemCityBinding row layout as the city list, but with no
 * letter header handling. Each row shows the city name, coloured main_color when isChecked is true
 * and color_333333 otherwise, plus the count when comicCon is set.
 */
package com.fenrolor.android.popup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.bean.ComConHotCityBean
import com.fenrolor.android.databinding.ItemCityBinding

class HotCityAdapter : BaseQuickAdapter<ComConHotCityBean, DataBindingHolder<ItemCityBinding>>() {

    /**
     * When false, binding leaves numView's text unchanged rather than clearing it.
     */
    var comicCon: Boolean = true

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCityBinding>,
        position: Int,
        item: ComConHotCityBean?
    ) {
        // A null item returns early without touching the row.
        if (item == null) return
        holder.binding.apply {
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
