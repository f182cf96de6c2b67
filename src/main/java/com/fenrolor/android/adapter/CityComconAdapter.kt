/*
 * Lists ComConCityBean cities, each with an optional letter header, the city name coloured by its
 * checked state, and a count. Taps are reported through the onItemClick callback given at
 * construction.
 */
package com.fenrolor.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.bean.ComConCityBean
import com.fenrolor.android.databinding.ItemComConCityBinding

class CityComconAdapter(
    val onItemClick: (String) -> Unit,
) :
    BaseQuickAdapter<ComConCityBean, CityComconAdapter.VH>() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: VH, position: Int, item: ComConCityBean?) {
        holder.mBinding.letterText.text = item?.sortName
        // The header shows on the first row and wherever sortName differs from the previous
        // item's. Items must therefore be grouped by sortName for each letter to appear once. For
        // example, sortNames A, A, B show headers on rows 0 and 2.
        if (position == 0) {
            holder.mBinding.letterText.isVisible = true
        } else {
            holder.mBinding.letterText.isVisible =
                item?.sortName != items[position - 1].sortName
        }
        holder.mBinding.nameText.text = item?.city
        holder.mBinding.nameText.setTextColor(
            ContextCompat.getColor(
                context, if (item?.isChecked == true) R.color.main_color
                else R.color.color_333333
            )
        )
        holder.mBinding.numText.text = "${item?.count}条"
        holder.itemView.setOnClickListener {
            // Tapping a checked city sends an empty string, and tapping an unchecked one sends its
            // name. The adapter does not change isChecked itself.
            val cityName = if (item?.isChecked == true) "" else (item?.city.orEmpty())
            onItemClick.invoke(cityName)
            // Rebinds every row after the callback, so the colours reflect whatever checked state
            // the callback set.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The binding is built as a default constructor argument, so it exists before the superclass
     * takes its root view.
     */
    class VH(
        parent: ViewGroup,
        val mBinding: ItemComConCityBinding = ItemComConCityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(mBinding.root)

}
