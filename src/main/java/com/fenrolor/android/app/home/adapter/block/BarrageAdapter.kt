/*
 * Shows the barrage entries of an anime street block in a list, handing each entry to the row's
 * data binding for display.
 */
package com.fenrolor.android.app.home.adapter.block

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.AnimeBlockInfo
import com.fenrolor.android.databinding.ItemBarrageBinding

class BarrageAdapter : BaseQuickAdapter<AnimeBlockInfo.StreetBarrageDTO, DataBindingHolder<ItemBarrageBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemBarrageBinding>, position: Int, item: AnimeBlockInfo.StreetBarrageDTO?) {
        item ?: return
        val bind = holder.binding
        // The item is set through the generic setVariable with a numeric id and without
        // executePendingBindings, so the row's values are applied on the binding's next scheduled
        // pass.
        bind.setVariable(5, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemBarrageBinding> {
        return DataBindingHolder(ItemBarrageBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }

}
