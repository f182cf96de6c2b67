/*
 * Binds each like record to a row that shows the liker's avatar, their nickname passed through
 * DensityUtils.decode, when the like happened, and the first picture of the liked post. The
 * adapter holds no state beyond the list it is given.
 */
package com.fenrolor.android.app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.databinding.HomeItemHuoZanBinding
import unnamed.DateUtils
import unnamed.DensityUtils
import unnamed.ImageLoader

/**
 * 获赞列表
 *
 */
class ThumbsUpAdapter : BaseQuickAdapter<LogModel, DataBindingHolder<HomeItemHuoZanBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<HomeItemHuoZanBinding>, position: Int, item: LogModel?) {
        item ?: return
        val bind = holder.binding
        ImageLoader.loadAvatar(bind.ivLogo, item.userImgs)
        ImageLoader.load(bind.ivRight, item.firstPicture)
        // The time text comes from DateUtils.formatTime, so createTime must be in whatever form
        // that helper expects.
        bind.tvTime.text = DateUtils.formatTime(item.createTime)
        bind.tvName.text = DensityUtils.decode(item.userNickName)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<HomeItemHuoZanBinding> {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the row
        // still takes layout params from the parent.
        return DataBindingHolder(HomeItemHuoZanBinding.inflate(LayoutInflater.from(context), parent, false))
    }

}
