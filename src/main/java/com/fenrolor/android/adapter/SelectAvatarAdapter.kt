/*
 * Lists selectable head-picture frames, each with a name, an expiry text, and a selected or
 * unselected background. Items of type 1 play in the PAG view and other types load as a static
 * image through Glide, so each row shows only one of the two views. Selection is read from
 * AvatarData.isSelect, which this adapter never changes.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.bean.AvatarData
import com.fenrolor.android.databinding.ItemFrameSelectBinding
import com.fenrolor.android.loadPAGUrl

class SelectAvatarAdapter : BaseQuickAdapter<AvatarData, DataBindingHolder<ItemFrameSelectBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemFrameSelectBinding>, position: Int, item: AvatarData?) {
        if (item == null) return
        val binding = holder.binding
        binding.tvTitle.text = item.headPictureName
        binding.tvTerm.text =
            if (TextUtils.isEmpty(item.expiredTimeString)) "" else item.expiredTimeString
        binding.flSelect
            .setBackgroundResource(if (item.isSelect) R.mipmap.bg_frame_select else R.mipmap.bg_frame_no_select)


        val avatarUrl = item.headPictureImgs
        val headPictureType = item.headPictureType
        // A null type falls to the static-image branch; an empty URL still shows the chosen view
        // but starts no load into it.
        if (headPictureType != null && headPictureType == 1) {
            binding.pagView.visibility = View.VISIBLE
            binding.ivFrame.visibility = View.GONE
            if (!TextUtils.isEmpty(avatarUrl)) {
                holder.binding.pagView.loadPAGUrl(avatarUrl)
            }
        } else {
            binding.pagView.visibility = View.GONE
            binding.ivFrame.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(avatarUrl)) {
                Glide.with(context).load(avatarUrl)
                    .into(holder.binding.ivFrame)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemFrameSelectBinding> {
        // The holder receives only the root view, and onBindViewHolder reads the binding back
        // through holder.binding.
        val binding = ItemFrameSelectBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding.root)

    }
}
