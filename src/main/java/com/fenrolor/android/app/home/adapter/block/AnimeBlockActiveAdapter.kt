/*
 * Lists the activities of an anime street block. Each row is filled through data binding from its
 * activity item, and tapping the row opens the activity's link in a web page.
 */
package com.fenrolor.android.app.home.adapter.block

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.app.home.activity.WebActivity
import com.fenrolor.android.bean.AnimeBlockInfo
import com.fenrolor.android.databinding.ItemBlockDetailActiveBinding

/**
 * 动漫街区详情中活动
 *
 */
class AnimeBlockActiveAdapter : BaseQuickAdapter<AnimeBlockInfo.StreetActivityDTO, DataBindingHolder<ItemBlockDetailActiveBinding>>() {


    override fun onBindViewHolder(holder: DataBindingHolder<ItemBlockDetailActiveBinding>, position: Int, item: AnimeBlockInfo.StreetActivityDTO?) {
        item ?: return
        val bind = holder.binding
        bind.streetActivity = item
        // Applies the bound values now rather than on the next frame, so a recycled row is
        // measured with the new item's content.
        bind.executePendingBindings()
        // A new listener is set on every bind and captures this row's item, so a tap opens the
        // link of the item currently shown.
        bind.shadowLayout2.setOnClickListener { WebActivity.launch(context, item.title, item.links, true) }
        if (System.currentTimeMillis() > item.endDate) bind.titleText.visibility = View.VISIBLE else bind.titleText.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemBlockDetailActiveBinding> {
        return DataBindingHolder(ItemBlockDetailActiveBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }

}
