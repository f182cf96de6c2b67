/*
 * Shows MapAppInfo entries by handing each one to the layout's mapApp binding variable, so the
 * layout's expressions fill the row. The divider view named line is hidden on the final row.
 */
package com.fenrolor.android.popup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.MapAppInfo
import com.fenrolor.android.databinding.ItemMapAppBinding

class MapInfoAdapter : BaseQuickAdapter<MapAppInfo, DataBindingHolder<ItemMapAppBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemMapAppBinding>,
        position: Int,
        item: MapAppInfo?
    ) {
        if (item == null) return
        holder.binding.apply {
            // The last row is index items.size - 1; e.g. with three apps, only position 2 hides
            // its line.
            if (position == items.size - 1) {
                line.visibility = View.GONE
            }
            mapApp = item
            // Applies the new mapApp immediately instead of waiting for the next frame, so the row
            // is filled before it is drawn.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemMapAppBinding> {
        val inflate = ItemMapAppBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(inflate.root)
    }

}
