/*
 * Binds each JoinUser to a row with an avatar, a decorative frame image and a nickname. The frame
 * is either a static image loaded by Glide or a PAG animation, depending on headPictureType. A tap
 * on the row hands the user's id to the onItemClick callback. When isVideo is true, the nickname
 * is drawn in white.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.bean.JoinUser
import com.fenrolor.android.databinding.ItemDetailCoBinding
import unnamed.ImageLoader
import com.fenrolor.android.loadPAGUrl
import unnamed.DensityUtils

class DetailCoCreatorAdapter(private val isVideo: Boolean? = false, val onItemClick: (String?) -> Unit) : BaseQuickAdapter<JoinUser, DetailCoCreatorAdapter.VH>() {

    class VH(parent: ViewGroup, val mBinding: ItemDetailCoBinding) : RecyclerView.ViewHolder(mBinding.root) {
        constructor(parent: ViewGroup) : this(parent, ItemDetailCoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: JoinUser?) {
        ImageLoader.loadAvatar(holder.mBinding.avatarIv, item?.headImg ?: "")
        val picUrl = item?.headPictureImgs
        val picType = item?.headPictureType
        // Rows are recycled, so this cancels any pending Glide load into pngView and hides both
        // frame views before the new frame is chosen. Without this, an old frame could appear on a
        // row with no frame.
        Glide.with(context).clear(holder.mBinding.pngView)
        holder.mBinding.pngView.visibility = View.INVISIBLE
        holder.mBinding.pagView.visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(picUrl)) {
            // Only type 1 uses pagView. A null type or any other value, such as 2, is loaded as a
            // static image into pngView.
            if ((null == picType) || picType != 1) {
                holder.mBinding.pngView.visibility = View.VISIBLE
                Glide.with(context).load(picUrl).into(holder.mBinding.pngView)
            } else {
                holder.mBinding.pagView.visibility = View.VISIBLE
                holder.mBinding.pagView.loadPAGUrl(picUrl)
            }
        }
        holder.mBinding.nameTv.text = DensityUtils.decode(item?.nickName)
        // The colour is changed only when isVideo is true. Otherwise the nickname keeps the colour
        // from the layout.
        if (isVideo == true) {
            holder.mBinding.nameTv.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        holder.itemView.setOnClickListener {
            onItemClick(item?.id)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
