/*
 * Binds user search results into RecyclerView rows showing a name, a head-picture frame, fan and
 * work counts, and a follow label. BaseQuickAdapter holds the DynamicUserModel items, and
 * submitList chooses between a full redraw and the base update path. Tapping either the avatar or
 * the name opens UserDetailActivity for that user.
 */
package com.fenrolor.android.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.app.home.model.DynamicUserModel
import com.fenrolor.android.databinding.ItemDynamicSearchUserBinding
import com.fenrolor.android.loadPAGUrl
import unnamed.ImageLoader
import unnamed.DensityUtils

class SearchUserAdapter : BaseQuickAdapter<DynamicUserModel, SearchUserAdapter.VH>() {

    /**
     * Re-submitting the same list instance the adapter already holds redraws every row, so edits
     * made in place to that list appear; any other list, null included, goes to the base
     * submitList.
     */
    override fun submitList(list: List<DynamicUserModel>?) {
        val data = list ?: emptyList()
        if (list === items) {
            items = data
            notifyDataSetChanged()
        } else {
            super.submitList(list)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: VH, position: Int, item: DynamicUserModel?) {
        holder.mBinding.nameTv.text =
            if (item?.nickname.isNullOrEmpty()) "" else DensityUtils.decode(item?.nickname!!)

        val headPictureImgs = item?.headPictureImgs
        val headPictureType = item?.headPictureType
        // Cancels any Glide load still pending for this row's previous item, so that image cannot
        // arrive after the row is rebound.
        Glide.with(context).clear(holder.mBinding.pngIv)
        holder.mBinding.pngIv.visibility = View.INVISIBLE
        holder.mBinding.pagView.visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(headPictureImgs)) {
            // Type 1 frames load into the PAG view; any other or missing type is a static image
            // loaded by Glide. Both views are cleared and hidden first, so with an empty URL a
            // recycled row shows no frame.
            if (headPictureType != null && headPictureType == 1) {
                holder.mBinding.pagView.visibility = View.VISIBLE
                holder.mBinding.pagView.loadPAGUrl(headPictureImgs)
            } else {
                holder.mBinding.pngIv.visibility = View.VISIBLE
                Glide.with(context).load(headPictureImgs)
                    .into(holder.mBinding.pngIv)
            }
        }
        // With a null item, each count renders as its prefix followed by the text null.
        holder.mBinding.fansTv.text = "粉丝" + item?.fansCount.toString()
        holder.mBinding.showsTv.text = "作品" + item?.tdTrendsCount.toString()

        // A null or false isFollow counts as not followed, and isSelected tracks the same state as
        // the label text.
        if (item?.isFollow == true) {
            holder.mBinding.nameTv2.text = "取消关注"
            holder.mBinding.nameTv2.isSelected = true
        } else {
            holder.mBinding.nameTv2.text = " 关注 "
            holder.mBinding.nameTv2.isSelected = false
        }
        item?.imgs?.let { ImageLoader.load(holder.mBinding.avatarIv, it) }

        // The adapter's context must be an Activity or this cast throws; a null id is passed as
        // the string null.
        holder.mBinding.avatarIv.setOnClickListener {
            UserDetailActivity.launch(item?.id.toString(),context as Activity)
        }

        holder.mBinding.nameTv.setOnClickListener {
            UserDetailActivity.launch(item?.id.toString(),context as Activity)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates without attaching, since RecyclerView attaches the root itself; the default
     * argument lets onCreateViewHolder pass only the parent.
     */
    class VH(parent: ViewGroup, val mBinding : ItemDynamicSearchUserBinding = ItemDynamicSearchUserBinding.inflate(
LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(mBinding.root)
}
