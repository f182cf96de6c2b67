/*
 * Lists the route entries of an anime street block, binding each route item into its row so the
 * layout expressions fill in the content.
 */
package com.fenrolor.android.app.home.adapter.block

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.block.BlockRouteInfo
import com.fenrolor.android.databinding.ItemBlockDetailRouteBinding

/**
 * 动漫街区适配器
 *
 */
class RouteAdapter : BaseQuickAdapter<BlockRouteInfo, DataBindingHolder<ItemBlockDetailRouteBinding>>() {


    override fun onBindViewHolder(holder: DataBindingHolder<ItemBlockDetailRouteBinding>, position: Int, item: BlockRouteInfo?) {
        item ?: return
        val bind = holder.binding
        bind.route = item
        // Runs the pending binding right away so the row shows this route before it is laid out.
        bind.executePendingBindings()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemBlockDetailRouteBinding> {
        return DataBindingHolder(ItemBlockDetailRouteBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }

}
