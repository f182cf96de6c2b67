/*
 * Shows one place name per CityModel row in a text item, and the mutable level picks which field
 * is shown at bind time, so the same adapter can be reused for each selection step by setting
 * level before rows are bound.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.app.home.model.CityModel
import com.fenrolor.android.databinding.ItemTextBinding

/**
 * 省市区
 */
class LocalSelectAdapter : BaseQuickAdapter<CityModel, DataBindingHolder<ItemTextBinding>>() {

    /**
     * 0 shows province, 1 shows city, and any other value shows county; rows already on screen
     * keep their text until they are rebound.
     */
    var level: Int = 0

    override fun onBindViewHolder(holder: DataBindingHolder<ItemTextBinding>, position: Int, item: CityModel?) {
        if (item == null) {
            return
        }

        val binding: ItemTextBinding = holder.binding
        binding.textView.text = when (level) {
            0 -> {
                item.province
            }

            1 -> {
                item.city
            }

            else -> {
                item.county
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemTextBinding> {
        return DataBindingHolder(ItemTextBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }
}
