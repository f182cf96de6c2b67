/*
 * Binds NotifyModel entries into ItemNotifyBinding rows. Each row shows the formatted push time,
 * title, full content, type name and type icon. A detail entry appears only when a url exists, and
 * text colors are picked for types 1 and 2.
 */
package com.fenrolor.android.app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.NotifyModel
import com.fenrolor.android.databinding.ItemNotifyBinding
import unnamed.DateUtils

class NotifyAdapter : BaseQuickAdapter<NotifyModel, DataBindingHolder<ItemNotifyBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemNotifyBinding>, position: Int, item: NotifyModel?) {
        // A null item throws here; pushTime goes through toLong before DateUtils.formatTime.
        holder.binding.tvTime.text = DateUtils.formatTime(item!!.pushTime.toLong())
        holder.binding.tvTitle.text=item.title
        holder.binding.tvContent.setFullString(item.content)
        holder.binding.tvNotifyType.text=item.typeName
        // A null or empty url hides both the detail entry and the line beside it; both are set on
        // every bind, so recycled rows match their item.
        if(item.url.isNullOrEmpty()){
            holder.binding.tvDetail.visibility = View.GONE
            holder.binding.line.visibility = View.GONE
        }else{
            holder.binding.tvDetail.visibility = View.VISIBLE
            holder.binding.line.visibility = View.VISIBLE
        }
        // Types 1 and 2 each get their own pair of content and type-name colors.
        when(item.type){
            1->{
                holder.binding.tvContent.setTextColor(ContextCompat.getColor(context,R.color.color_5E5757))
                holder.binding.tvNotifyType.setTextColor(ContextCompat.getColor(context,R.color.color_8C52EA))
            }
            2->{
                holder.binding.tvContent.setTextColor(ContextCompat.getColor(context,R.color.color_635757))
                holder.binding.tvNotifyType.setTextColor(ContextCompat.getColor(context,R.color.color_C64951))
            }
        }
        // Glide loads typeIcon into the icon view using the adapter's context.
        Glide.with(context).load(item.typeIcon).into(holder.binding.ivNotifyType)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemNotifyBinding> {
        return DataBindingHolder(
            ItemNotifyBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ).root
        )
    }

}
