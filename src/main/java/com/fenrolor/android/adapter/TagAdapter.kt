/*
 * Renders tags either as read-only chips prefixed with # or as editable chips with a close icon,
 * and forwards taps on the chip and on the icon to separate callbacks. The mode is fixed per
 * adapter by showOnly, and fromVideo only swaps the chip background.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.DynamicTagModel
import com.fenrolor.android.databinding.ItemTagBinding

class TagAdapter(
    val showOnly: Boolean = false,
    val fromVideo: Boolean = false,
    val onItemClick: (DynamicTagModel) -> Unit,
    val onRemoveClick: (DynamicTagModel) -> Unit,
) : BaseQuickAdapter<DynamicTagModel, TagAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: DynamicTagModel?) {
        if (fromVideo) {
            holder.mBinding.rootLayout.setBackgroundResource(R.drawable.shape_radius3_rect_1fff6c93)
        }
        // In read-only mode the close icon is hidden and given no listener, so onRemoveClick is
        // not called from these rows; a tag named foo shows as #foo.
        if (showOnly) {
            holder.mBinding.nameText.text = "#${item?.name}"
            holder.mBinding.closeImage.visibility = View.GONE
        } else {
            holder.mBinding.nameText.text = item?.name
            // A tag whose id is -1 gets no visible close icon, though the listener below is still
            // attached to the hidden view.
            if (item?.id == -1) {
                holder.mBinding.closeImage.visibility = View.GONE
            } else {
                holder.mBinding.closeImage.visibility = View.VISIBLE
            }
            holder.mBinding.closeImage.setOnClickListener {
                item?.let { it1 -> onRemoveClick(it1) }
            }
        }
        holder.itemView.setOnClickListener {
            item?.let { it1 -> onItemClick(it1) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup,
             val mBinding: ItemTagBinding = ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(mBinding.root)
}
