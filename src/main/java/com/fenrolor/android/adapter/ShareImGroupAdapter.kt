/*
 * Binds a list of groups for sharing, each with avatar, name and a share button whose label,
 * colour and background follow isChecked. Tapping an unshared button passes the group to
 * onShareClick, sets isChecked and rebinds the list, so the row turns to the greyed 已分享 style and
 * ignores later taps.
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
import com.fenrolor.android.bean.GroupBean
import com.fenrolor.android.databinding.ItemShareImBinding
import com.fenrolor.android.utils.ImageUtilKt.Companion.displayImage

class ShareImGroupAdapter(
    val onShareClick: (GroupBean?) -> Unit,
) : BaseQuickAdapter<GroupBean, ShareImGroupAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: GroupBean?) {
        // The arrow is always hidden and the button always shown, since every row here is a
        // shareable group.
        holder.mBinding.arrIv.visibility = View.GONE
        holder.mBinding.shareBtn.visibility = View.VISIBLE
        displayImage(holder.mBinding.avatarIv, item?.faceUrl ?: "")
        holder.mBinding.nameTv.text = item?.groupName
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
            // The check reads the shown label rather than the item, so it depends on the binding
            // above having written 已分享 for checked groups.
            if (holder.mBinding.shareBtn.text != "已分享") {
                onShareClick(item)
                item?.isChecked = true
                notifyDataSetChanged()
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
