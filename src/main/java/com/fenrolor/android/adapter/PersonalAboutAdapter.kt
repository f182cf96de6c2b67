/*
 * Binds each LogModel to a row with its image, decoded title, comment count and like count, and
 * picks the like-count drawable by likeFlag. Rows are inflated from ItemSelectUserSendBinding and
 * filled only in onBindViewHolder, and the adapter keeps no state of its own.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.databinding.ItemSelectUserSendBinding
import unnamed.loadImage
import unnamed.setDrawable
import unnamed.decodedOrEmpty

class PersonalAboutAdapter : BaseQuickAdapter<LogModel, DataBindingHolder<ItemSelectUserSendBinding>>() {


    override fun onBindViewHolder(holder: DataBindingHolder<ItemSelectUserSendBinding>, position: Int, item: LogModel?) {
        // A null item returns early, so a recycled row keeps whatever the previous item set.
        if (item == null) {
            return
        }

        val binding = holder.binding

        binding.iv1.loadImage(item.imgs)
        binding.tv1.text = item.title.decodedOrEmpty()
        binding.tvCommend.text = item.commentNum
        binding.tvZan.text = item.likeNum.toString()

        // Both branches set the drawable, so a recycled row does not keep the like icon of an
        // earlier item.
        if (item.likeFlag) {
            binding.tvZan.setDrawable(R.drawable.ic_list_like_y, 0)
        } else {
            binding.tvZan.setDrawable(R.drawable.ic_list_like_n, 0)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemSelectUserSendBinding> {
        return DataBindingHolder(ItemSelectUserSendBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }
}
