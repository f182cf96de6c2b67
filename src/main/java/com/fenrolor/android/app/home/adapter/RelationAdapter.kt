/*
 * Binds LogModel entries into relation list rows, with the caller setting title and self to choose
 * the action label and whether it shows. title is compared with the friends, concern and fans
 * string resources. In the friends list, the label reads 添加好友 or 删除好友 depending on isDeleteFlag.
 * In the concern or fans lists, it reads 已关注 or the concern string depending on isFollow().
 */
package com.fenrolor.android.app.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.databinding.ItemRealtionBinding
import com.fenrolor.android.util.loadAvatar
import unnamed.decodedOrEmpty

class RelationAdapter : BaseQuickAdapter<LogModel, DataBindingHolder<ItemRealtionBinding>>() {
    /**
     * Must equal one of those resource strings exactly for a label to be written.
     */
    var title: String? =null
    /**
     * The action label is visible only when this is true.
     */
    var self =false
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemRealtionBinding>,
        position: Int,
        item: LogModel?
    ) {
        holder.binding.apply {
            // A null item throws here.
            this.iconImage.loadAvatar(item!!.imgs)
            firstText.text = item.nickname.decodedOrEmpty()
            if(self){
                this.secondText.isVisible=true
            }else{
                this.secondText.isVisible=false
            }
            if (TextUtils.equals(title,context.getString(R.string.text_friends))){
                if (item.isDeleteFlag){
                    secondText.text ="添加好友"
                }else{
                    secondText.text = "删除好友"
                }
            }else if (TextUtils.equals(title,context.getString(R.string.text_concern)) || TextUtils.equals(title,context.getString(R.string.text_fans))){
                if (item.isFollow()){
                    secondText.text = "已关注"
                }else{
                    secondText.text =context.getString(R.string.text_concern)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemRealtionBinding> {
        return DataBindingHolder(ItemRealtionBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        ).root)
    }
}
