/*
 * Lists the field entries of an anime street block as one data-bound row per entry, with all
 * display logic kept in the item layout.
 */
package com.fenrolor.android.app.home.adapter.block

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.AnimeBlockInfo
import com.fenrolor.android.databinding.ItemBlockDetailsBookingBinding

/**
 * 动漫街区适配器
 *
 */
class BookingAdapter : BaseQuickAdapter<AnimeBlockInfo.StreetFieldDTO, DataBindingHolder<ItemBlockDetailsBookingBinding>>() {


    override fun onBindViewHolder(holder: DataBindingHolder<ItemBlockDetailsBookingBinding>, position: Int, item: AnimeBlockInfo.StreetFieldDTO?) {
        item ?: return
        val bind = holder.binding
        bind.streetField = item
        // Flushing the binding here keeps a recycled row from briefly showing the previous entry's
        // values.
        bind.executePendingBindings()

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemBlockDetailsBookingBinding> {
         return DataBindingHolder(ItemBlockDetailsBookingBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }

}
