/*
 * Shows report options as a list of text rows, where each row's icon marks whether that option is
 * selected. The adapter only renders rows, so changing a selection means updating the item's
 * select flag and rebinding that position.
 */
package com.fenrolor.android.app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.bean.ReportInfo
import com.fenrolor.android.databinding.ItemReportBinding
import unnamed.DensityUtils

/**
 * 举报ui适配器
 *
 */
class ReportAdapter : BaseQuickAdapter<ReportInfo, DataBindingHolder<ItemReportBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemReportBinding>, position: Int, item: ReportInfo?) {
        item ?: return
        val bind = holder.binding
        bind.text.text = item.name
        // Both branches assign an icon, so a recycled row never keeps the previous option's
        // selected icon.
        val resId = if (item.select) R.mipmap.report_pre else R.mipmap.report_nor
        DensityUtils.setDrawable(bind.text, resId, 2)

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemReportBinding> {
        return DataBindingHolder(ItemReportBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }

}
