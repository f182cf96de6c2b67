/*
 * Shows friends to share with and marks each chosen one with a check icon; any number can be
 * marked. A tap flips the item's isChecked, redraws all rows, then fires onItemClick with no
 * arguments. The caller therefore reads the current selection from the items themselves.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.databinding.ItemShareFriendBinding
import com.fenrolor.android.utils.ImageUtilKt.Companion.displayImage
import unnamed.DensityUtils

class ShareFriendAdapter(val onItemClick: () -> Unit) : BaseQuickAdapter<UserList, ShareFriendAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: UserList?) {
        displayImage(holder.mBinding.avatarIv,
            item?.imgs ?: ""
        )

        holder.mBinding.nameTv.text =
            DensityUtils.decode(item?.nickname)

        // The check icon is GONE, not INVISIBLE, when the item is unchecked or null.
        holder.mBinding.checkIv.visibility = if (item != null && item.isChecked) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            // The toggle happens before the callback, so the caller sees the updated state.
            item?.isChecked = !item?.isChecked!!
            notifyDataSetChanged()
            onItemClick()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup, val mBinding: ItemShareFriendBinding =
            ItemShareFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBinding.root)
}
