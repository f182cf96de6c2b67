/*
 * Displays the introduction of an anime street block as a list of text paragraphs, binding each
 * string straight into its row layout.
 */
package com.fenrolor.android.app.home.adapter.block

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.databinding.ItemBlockDetailProfileBinding

/**
 * 动漫街区-街区介绍适配器
 */
class ProfileAdapter : BaseQuickAdapter<String, DataBindingHolder<ItemBlockDetailProfileBinding>>() {


    override fun onBindViewHolder(holder: DataBindingHolder<ItemBlockDetailProfileBinding>, position: Int, item: String?) {
        item ?: return
        val bind = holder.binding
        bind.profile = item
        bind.executePendingBindings()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemBlockDetailProfileBinding> {
        // The row is inflated detached from the parent and is then attached by the RecyclerView.
        return DataBindingHolder(ItemBlockDetailProfileBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }

}
