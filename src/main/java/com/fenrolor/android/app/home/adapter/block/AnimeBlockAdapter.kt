/*
 * Shows anime street blocks as a list, where each row's content is set entirely by the layout's
 * data-binding expressions from its block item.
 */
package com.fenrolor.android.app.home.adapter.block

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.AnimeBlockInfo
import com.fenrolor.android.databinding.ItemAnimeBlockBinding

/**
 * 动漫街区适配器
 *
 */
class AnimeBlockAdapter : BaseQuickAdapter<AnimeBlockInfo, DataBindingHolder<ItemAnimeBlockBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemAnimeBlockBinding>, position: Int, item: AnimeBlockInfo?) {
        item ?: return
        val bind = holder.binding
        // Setting the variable and then executing pending bindings refreshes the row at once,
        // before RecyclerView measures it.
        bind.animeBlockInfo = item
        bind.executePendingBindings()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemAnimeBlockBinding> {
        return DataBindingHolder(ItemAnimeBlockBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }

}
