/*
 * Shows users with avatar and decoded nickname, passing row taps and remove-icon taps to the two
 * constructor callbacks. The showRemove flag decides for every row whether the remove icon
 * appears, and nothing here changes it after construction.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.databinding.ItemCreateCoBinding
import unnamed.DensityUtils
import unnamed.ImageLoader

class CreateFriendAdapter(
        private var showRemove: Boolean = true,
        val onItemClick: (user: UserList?) -> Unit,
        val onRemove: (user: UserList?) -> Unit,
) : BaseQuickAdapter<UserList, CreateFriendAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: UserList?) {
        // A null user or missing image path reaches the loader as an empty string.
        ImageLoader.loadAvatar(holder.mBinding.avatarIv, item?.imgs ?: "")
        holder.mBinding.nameTv.text = DensityUtils.decode(item?.nickname)
        // Listeners are set again on each bind, so a recycled row reports the user it currently
        // shows rather than an earlier one.
        holder.mBinding.removeIv.setOnClickListener {
            onRemove(item)
        }
        holder.mBinding.removeIv.visibility = if (showRemove) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val mBinding: ItemCreateCoBinding = ItemCreateCoBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(mBinding.root)
}
