/*
 * Binds user search results: the nickname, a head picture, fan and work counts, a follow button
 * and an avatar for each DynamicUserModel. The head picture is shown either in an animated PAG
 * view (when headPictureType is 1) or in a Glide image view, and only one of the two is visible.
 * Tapping the follow button hands the row's model to onItemClick. Tapping the avatar or the name
 * opens UserDetailActivity for that model's id. submitList refreshes every row directly when the
 * current list instance is submitted again, so edits made inside that list still show.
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
import unnamed.ImageLoader
import unnamed.DensityUtils
import com.fenrolor.android.loadPAGUrl

class DynamicSearchUserAdapter(val onItemClick: (item: DynamicUserModel) -> Unit) :
    BaseQuickAdapter<DynamicUserModel, DynamicSearchUserAdapter.VH>() {

    override fun submitList(list: List<DynamicUserModel>?) {
        val data = list ?: emptyList()
        // Same instance as the current items: refresh everything directly
        if (list === items) {
            items = data
            notifyDataSetChanged()
        } else {
            // Any other list, including null, goes to the base implementation.
            super.submitList(list)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: VH, position: Int, item: DynamicUserModel?) {
        // A null or empty nickname shows a blank. Any other nickname is passed through
        // DensityUtils.decode before display, so the `!!` only runs on a non-empty value.
        holder.mBinding.nameTv.text = if(item?.nickname.isNullOrEmpty())"" else DensityUtils.decode(item?.nickname!!)
        var isVideo = false
        var headUrl = item?.headPictureImgs
        val headPictureType = item?.headPictureType

        // Holders are recycled, so the previous row's Glide load is cleared and both picture views
        // are hidden. Without this, an old picture or a late load could show in this row.
        Glide.with(context).clear(holder.mBinding.pngIv)
        holder.mBinding.pngIv.visibility = View.INVISIBLE
        holder.mBinding.pagView.visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(headUrl)) {
            // Only type 1 counts as animated. A null type or any other value, such as 0 or 2,
            // takes the Glide branch.
            if (headPictureType != null && headPictureType == 1) {
                isVideo = true
            }
            if (isVideo) {
                holder.mBinding.pagView.visibility = View.VISIBLE
                holder.mBinding.pagView.loadPAGUrl(headUrl)
            }else{
                holder.mBinding.pngIv.visibility = View.VISIBLE
                Glide.with(context)
                    .load(headUrl)
                    .into(holder.mBinding.pngIv)
            }

        }

        holder.mBinding.fansTv.text = "粉丝" + item?.fansCount
        holder.mBinding.showsTv.text = "作品" + item?.tdTrendsCount

        // A followed user gets the selected style with the unfollow label (取消关注). A false or null
        // isFollow gets the plain follow label (关注), padded with spaces.
        if (item?.isFollow == true) {
            holder.mBinding.nameTv2.text = "取消关注"
            holder.mBinding.nameTv2.isSelected = true
        } else {
            holder.mBinding.nameTv2.text = " 关注 "
            holder.mBinding.nameTv2.isSelected = false
        }

        item?.imgs?.let {
            ImageLoader.display(holder.mBinding.avatarIv, it, 34)
        }
        // The adapter never changes isFollow itself. The label updates only when this row is bound
        // again.
        holder.mBinding.nameTv2.setOnClickListener {
            if (item != null) {
                onItemClick.invoke(item)
            }
        }

        holder.mBinding.avatarIv.setOnClickListener {
            // The adapter's context is cast to Activity, so it must be one for this launch to
            // work.
            UserDetailActivity.launch(item?.id.toString(), context as Activity)
        }

        holder.mBinding.nameTv.setOnClickListener {
            UserDetailActivity.launch(item?.id.toString(), context as Activity)
        }
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The item layout is inflated against parent but not attached to it; RecyclerView attaches the
     * root itself.
     */
    class VH(
        parent: ViewGroup,
        val mBinding: ItemDynamicSearchUserBinding =
            ItemDynamicSearchUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBinding.root)
}
