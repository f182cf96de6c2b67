/*
 * Shows saved search strings as plain text rows and reports the tapped string to onItemClick; the
 * view holder inflates its own ItemSearchHistoryBinding from the parent.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.databinding.ItemSearchHistoryBinding

class SearchHistoryAdapter(
    val onItemClick: (String) -> Unit,
) : BaseQuickAdapter<String, SearchHistoryAdapter.VH>() {
    class VH(parent: ViewGroup, val mBinding: ItemSearchHistoryBinding = ItemSearchHistoryBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(mBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.mBinding.nameText.text = item
        holder.itemView.setOnClickListener {
            // A null item is shown as empty text and reported as an empty string, so the callback
            // always receives a non-null value.
            onItemClick.invoke(item ?: "")
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
