/*
 * Binds a share list where the row whose id is "group" opens group sharing and every other row is
 * a user with a share button. Tapping a user's button reports it through onShareClick, marks it
 * checked and rebinds the list, so the row turns to the greyed 已分享 style and ignores later taps.
 * Users already checked bind in that state from the start.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.databinding.ItemShareImBinding
import com.fenrolor.android.utils.ImageUtilKt.Companion.displayImage
import unnamed.DensityUtils

class ShareImAdapter(
    val onGroupClick: () -> Unit,
    val onShareClick: (UserList?) -> Unit,
) : BaseQuickAdapter<UserList, ShareImAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: UserList?) {
        // The group row is chosen only by this exact id; a null item is not a group and takes the
        // user branch.
        val isGroup = item?.id == "group"
        if (isGroup) {
            holder.mBinding.avatarIv.setImageResource(R.mipmap.ic_logo)
            holder.mBinding.nameTv.text = "分享到群聊"
            holder.mBinding.arrIv.visibility = View.VISIBLE
            holder.mBinding.shareBtn.visibility = View.GONE
        } else {
            holder.mBinding.arrIv.visibility = View.GONE
            holder.mBinding.shareBtn.visibility = View.VISIBLE
            displayImage(holder.mBinding.avatarIv, item?.imgs ?: "")
            holder.mBinding.nameTv.text = DensityUtils.decode(item?.nickname)
            // Label, text colour and background all follow isChecked: checked shows 已分享 in grey on
            // the outlined shape, unchecked shows 分享 in white on the gradient.
            holder.mBinding.shareBtn.text = if (item?.isChecked == true) "已分享" else "分享"
            holder.mBinding.shareBtn.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item?.isChecked == true) R.color.clr_a3a3a3 else R.color.white
                )
            )
            holder.mBinding.shareBtn.setBackgroundResource(
                if (item?.isChecked == true) R.drawable.shape_null_stoke_a3a3a3_round else
                    R.drawable.gradient_btn
            )

            holder.mBinding.shareBtn.setOnClickListener {
                // The guard reads the label written during binding rather than the item.
                if (holder.mBinding.shareBtn.text != "已分享") {
                    onShareClick(item)
                    item?.isChecked = true
                    // Rebinding every row redraws this button as checked; without it the label
                    // would stay 分享 and the guard above would let the callback fire again.
                    notifyDataSetChanged()
                }
            }
        }

        // Every row gets this listener, but only the group row acts on it; user rows share only
        // through their button.
        holder.itemView.setOnClickListener {
            if (item?.id == "group") {
                onGroupClick()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup,
             val mBinding: ItemShareImBinding = ItemShareImBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(mBinding.root)
}
