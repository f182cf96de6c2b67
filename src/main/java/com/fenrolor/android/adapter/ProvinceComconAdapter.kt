/*
 * Lists ComConProvinceBean provinces as a selectable column. The checked item gets the main color,
 * a white background and a visible dot, and the others get dark text on a transparent background.
 * The adapter never changes isChecked itself: tapping an unchecked row only passes its position to
 * onItemClick. Padding views appear only above the first row and below the last.
 */
package com.fenrolor.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.bean.ComConProvinceBean
import com.fenrolor.android.databinding.ItemComConProvinceBinding

class ProvinceComconAdapter(
    val onItemClick: (Int) -> Unit,
) : BaseQuickAdapter<ComConProvinceBean, ProvinceComconAdapter.VH>() {
    class VH(parent: ViewGroup, val mBinding: ItemComConProvinceBinding = ItemComConProvinceBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) :
        RecyclerView.ViewHolder(mBinding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: VH, position: Int, item: ComConProvinceBean?) {
        holder.mBinding.nameText.text = item?.province
        holder.mBinding.nameText.setTextColor(
            ContextCompat.getColor(
                context, if (item?.isChecked == true) R.color.main_color else R.color.color_333333
            )
        )
        holder.mBinding.nameText.setBackgroundColor(
            ContextCompat.getColor(
                context, if (item?.isChecked == true) R.color.white else R.color.transparent
            )
        )
        /**
         * blankBottom depends on itemCount at bind time, so after rows are added the former last
         * row keeps its bottom padding until it is rebound.
         */
        holder.mBinding.blankTop.visibility = if (position == 0) View.VISIBLE else View.GONE
        holder.mBinding.blankBottom.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
        holder.mBinding.dot.visibility = if (item?.isChecked == true) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            // A null item gives null, which is not false, so neither checked rows nor null items
            // report a click.
            if (item?.isChecked == false) {
                onItemClick.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
