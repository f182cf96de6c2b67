/*
 * Feeds search-history strings to BaseQuickAdapter, each shown in an inflated
 * ItemSearchHistoryBinding row held by a DataBindingHolder.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.databinding.ItemSearchHistoryBinding

/**
 * 搜索历史：每行一个搜索词，点击由 setOnItemClickListener 处理
 */
class HistoryAdapter : BaseQuickAdapter<String, DataBindingHolder<ItemSearchHistoryBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemSearchHistoryBinding>, position: Int, item: String?) {
        // A null item leaves the row blank, since TextView.setText treats null as empty text.
        holder.binding.nameText.text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemSearchHistoryBinding> {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return DataBindingHolder(ItemSearchHistoryBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
