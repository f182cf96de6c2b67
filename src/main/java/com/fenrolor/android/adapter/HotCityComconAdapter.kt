/*
 * Lists hot cities as a single-select filter, with each row showing the city and its count. The
 * city is drawn in the main colour when its bean is checked. Tapping an unchecked city reports
 * that city through onItemClick and checks the rows with the same name. Tapping the checked city
 * reports an empty string and clears every row. The checked state is stored on the beans in items,
 * so the whole list is redrawn after each tap.
 */
package com.fenrolor.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.bean.ComConHotCityBean
import com.fenrolor.android.databinding.ItemComConCityBinding

/**
 * @package.name com.fenrolor.android.adapter
 * @desc 热门城市Adapter
 */
class HotCityComconAdapter(val onItemClick: (String) -> Unit) :
    BaseQuickAdapter<ComConHotCityBean, HotCityComconAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val mBinding: ItemComConCityBinding =
            ItemComConCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBinding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: VH, position: Int, item: ComConHotCityBean?) {
        item ?: return
        holder.mBinding.nameText.text = item.city
        holder.mBinding.nameText.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.isChecked) R.color.main_color else R.color.color_333333
            )
        )
        if (!item.count.isNullOrEmpty()) {
            // The count is shown with a 条 suffix, so a count of "12" reads "12条".
            holder.mBinding.numText.text = "${item.count}条"
        }
        holder.itemView.setOnClickListener {
            if (!item.isChecked) {
                onItemClick(item.city ?: "")
                // Rows are matched by city name, so two beans that share a city both become
                // checked.
                items.forEach { bean ->
                    bean.isChecked = bean.city == item.city
                }
            } else {
                onItemClick("")
                items.forEach { bean ->
                    bean.isChecked = false
                }
            }
            // Every row is redrawn because the position of the previously checked row is not
            // tracked.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)
}
