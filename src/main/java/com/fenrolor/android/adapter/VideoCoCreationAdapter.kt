/*
 * Lists co-creating users by handing each JoinUser to the item layout's data binding. When isVideo
 * is set the nickname text is also forced to white; otherwise the layout's own colour stays.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.bean.JoinUser
import com.fenrolor.android.databinding.ItemCoCreationBinding

/**
 * 共创用户
 */
class VideoCoCreationAdapter(private val isVideo: Boolean = false) : BaseQuickAdapter<JoinUser, DataBindingHolder<ItemCoCreationBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemCoCreationBinding>, position: Int, item: JoinUser?) {
        // Null items are skipped, leaving the recycled row unchanged.
        if (item == null) return
        val binding = holder.binding
        // generated data binding variable id of the layout's user variable
        binding.setVariable(5, item)
        if (isVideo){
            binding.nickNameView.setTextColor(ContextCompat.getColor(context,R.color.white))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemCoCreationBinding> {
        // The binding is inflated against the parent without attaching, and the holder is built
        // from its root view.
        return DataBindingHolder<ItemCoCreationBinding>(ItemCoCreationBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }
}
