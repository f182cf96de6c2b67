/*
 * Shows each DynamicSearchKeywordBean as a single row holding its title, inflating
 * ItemSearchKeywordBinding for every row; it sets no click listener and holds no state of its own.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.DynamicSearchKeywordBean
import com.fenrolor.android.databinding.ItemSearchKeywordBinding

class SearchKeywordAdapter : BaseQuickAdapter<DynamicSearchKeywordBean, DataBindingHolder<ItemSearchKeywordBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemSearchKeywordBinding>, position: Int, item: DynamicSearchKeywordBean?) {
        // A null item returns before binding, leaving a recycled row showing the previous
        // keyword's title.
        if (item == null) {
            return
        }
        holder.binding.keywordText.text = item.title
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemSearchKeywordBinding> {
        return DataBindingHolder(ItemSearchKeywordBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }
}
