/*
 * Binds each Identity.TdIdentityMarkListDTO into an ItemIdentityBinding row by assigning it to the
 * layout's identity variable. Everything the row shows comes from that layout's binding
 * expressions, not from this adapter.
 */
package com.fenrolor.android.popup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.Identity
import com.fenrolor.android.databinding.ItemIdentityBinding

class PopupIdentityAdapter : BaseQuickAdapter<Identity.TdIdentityMarkListDTO,
        DataBindingHolder<ItemIdentityBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemIdentityBinding>,
        position: Int,
        item: Identity.TdIdentityMarkListDTO?
    ) {
        // A null item returns early, so the row keeps whatever identity it was last bound to.
        if (item == null) return
        holder.binding.apply {
            identity = item
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemIdentityBinding> {
        // attachToRoot is false because RecyclerView attaches rows itself.
        val inflate = ItemIdentityBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(inflate.root)
    }
}
