package com.fenrolor.android.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.app.home.activity.UserDetailActivity
import com.fenrolor.android.app.home.model.DynamicUserModel
import com.fenrolor.android.databinding.ItemDynamicSearchUserBinding
import unnamed.ImageLoader
import unnamed.DensityUtils

/**
 * Search result rows; onItemClick fires only from the follow button, while avatar and nickname
 * taps open the user detail screen directly.
 */
class DynamicSearchUserAdapter(val onItemClick: (item: DynamicUserModel) -> Unit) :
    BaseQuickAdapter<DynamicUserModel, DynamicSearchUserAdapter.VH>() {

    override fun submitList(list: List<DynamicUserModel>?) {
        val data = list ?: emptyList()
        // Same instance as the current items: refresh everything directly
        if (list === items) {
            items = data
            notifyDataSetChanged()
        } else {
            super.submitList(list)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: VH, position: Int, item: DynamicUserModel?) {
        // A null or empty nickname shows an empty string; only non-empty names go through
        // TextFormatter, which keeps the !! from throwing.
        holder.mBinding.tvNickname.text = if(item?.nickname.isNullOrEmpty())"" else DensityUtils.decode(item?.nickname!!)
        var isVideo = false
        var headUrl = item?.headPictureImgs
        val headPictureType = item?.headPictureType

        if (!TextUtils.isEmpty(headUrl)) {
            // Only headPictureType 1 goes to the animated view; any other or null type loads a
            // still image through Glide.
            if (headPictureType != null && headPictureType == 1) {
                isVideo = true
            }
            if (isVideo) {
                ImageLoader.load(holder.mBinding.ivHeadPictureAnim, headUrl)
            }else{
                Glide.with(context)
                    .load(headUrl)
                    .into(holder.mBinding.ivHeadPicture)
            }

        }

        // A null model or count renders the text "null" after the label, since string
        // concatenation does not skip nulls.
        holder.mBinding.tvFansCount.text = "粉丝" + item?.fansCount
        holder.mBinding.tvTrendsCount.text = "作品" + item?.tdTrendsCount

        if (item?.isFollow == true) {
            holder.mBinding.tvFollow.text = "取消关注"
            holder.mBinding.tvFollow.isSelected = true
        } else {
            holder.mBinding.tvFollow.text = " 关注 "
            holder.mBinding.tvFollow.isSelected = false
        }

        item?.imgs?.let {
            ImageLoader.display(holder.mBinding.ivAvatar, it, 34)
        }
        // The tap passes the model bound at bind time; with a null item nothing is reported.
        holder.mBinding.tvFollow.setOnClickListener {
            if (item != null) {
                onItemClick.invoke(item)
            }
        }

        holder.mBinding.ivAvatar.setOnClickListener {
            // context must be an Activity or this cast throws; a null item yields the id string
            // "null".
            UserDetailActivity.start(item?.id.toString(), context as Activity)
        }

        holder.mBinding.tvNickname.setOnClickListener {
            UserDetailActivity.start(item?.id.toString(), context as Activity)
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val mBinding: ItemDynamicSearchUserBinding =
            ItemDynamicSearchUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBinding.root)
}
