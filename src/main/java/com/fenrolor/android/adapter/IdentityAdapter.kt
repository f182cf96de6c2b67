/*
 * Binds Identity items to ItemAuthenticationBinding rows through data binding. The identity
 * variable is set and evaluated at once, then the item's tdIdentityMarkList is logged as JSON.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.Identity
import com.fenrolor.android.databinding.ItemAuthenticationBinding
import unnamed.JsonUtils
import unnamed.LogUtils

class IdentityAdapter : BaseQuickAdapter<Identity, DataBindingHolder<ItemAuthenticationBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemAuthenticationBinding>,
        position: Int,
        item: Identity?
    ) {
        item ?: return


        holder.binding.identity = item
        // Runs the pending binding now, so a reused row shows this item's values right away
        // instead of on the next frame.
        holder.binding.executePendingBindings()

        // Logs on every bind, so the entry repeats each time the row scrolls back into view.
        LogUtils.log("Srz >>> " + JsonUtils.toJson(item.tdIdentityMarkList))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemAuthenticationBinding> {
        val binding = ItemAuthenticationBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return DataBindingHolder(binding.root)
    }
}
