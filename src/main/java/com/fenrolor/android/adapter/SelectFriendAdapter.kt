/*
 * Shows friends with an avatar, a name and a round check mark, and keeps a single selection on
 * each tap. A tap toggles the tapped item, clears every other item and redraws the list. It
 * reports the newly checked friend, or null when the tap unchecks, through onItemClick.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.bean.UserList
import com.fenrolor.android.databinding.ItemSelectFriendBinding
import com.fenrolor.android.utils.ImageUtilKt.Companion.displayImage
import unnamed.DensityUtils

class SelectFriendAdapter(val onItemClick: (UserList?) -> Unit) : BaseQuickAdapter<UserList, SelectFriendAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: UserList?) {
        displayImage(
            holder.mBinding.avatarIv, item?.imgs ?: ""
        )

        holder.mBinding.nameTv.text =
            DensityUtils.decode(item?.nickname)

        holder.mBinding.checkBox.setImageResource(
            if (item!=null && item.isChecked)
                R.mipmap.ic_check_round_true  //选中状态
            else
                R.mipmap.ic_check_round_false  //未选态的
        )
        // The callback runs before the toggle. For example, with A checked, tapping B sends B,
        // checks B and clears A; tapping B again sends null and unchecks B.
        holder.itemView.setOnClickListener {
            if (item != null && !item.isChecked) {
                onItemClick(item)
            } else {
                onItemClick(null)
            }
            item?.isChecked = !item?.isChecked!!

            // Items that match the tapped one on both followTdId and id count as the same entry
            // and keep their state.
            for (temp in items) {
                if (!(item!!.followTdId == temp.followTdId &&item.id == temp.id) ) {
                    temp.isChecked = false
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup, val mBinding: ItemSelectFriendBinding =
            ItemSelectFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBinding.root)
}
