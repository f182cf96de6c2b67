/*
 * Binds LogModel posts into ItemHiBinding rows, showing a photo or video thumbnail, the
 * publisher's decoded name and avatar, the title and an optional avatar frame. The frame is drawn
 * either as a static image through Glide or as a PAG animation. Each branch sets the play badge
 * and both frame views explicitly, so a reused holder carries no visibility over from the item it
 * showed before.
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
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.databinding.ItemHiBinding
import com.fenrolor.android.loadPAGUrl
import unnamed.ImageLoader
import unnamed.decodedOrEmpty

class HiAdapter : BaseQuickAdapter<LogModel, DataBindingHolder<ItemHiBinding>>() {


    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemHiBinding>,
        position: Int,
        item: LogModel?
    ) {
        item ?: return

        val binding = holder.binding

        // Type 0 is a picture post and any other type is treated as video. For video, an
        // image-processing query asking for a fast snapshot at t_1000 is appended to firstPicture,
        // so a still frame loads instead of the video itself.
        if (item.type == 0) {
            binding.play.visibility = View.GONE
            //图片
            ImageLoader.load(binding.photo, item.firstPicture)
        } else {
            //视频
            binding.play.visibility = View.VISIBLE
            //图片
            ImageLoader.load(
                binding.photo,
                "${item.firstPicture}?x-oss-process=video/snapshot,t_1000,m_fast"
            )
        }

        //姓名
        binding.nameText.text = item.pubNickName.decodedOrEmpty()
        //内容数据
        binding.content.text = item.title
        //用户信息
        ImageLoader.loadAvatar(binding.logoImage, item.pubImgs)

        //头像框
        val headPictureImgs = item.headPictureImgs
        val type = item.headPictureType
        // With an empty frame URL both frame views are hidden, so a recycled holder
        // does not keep the previous item's frame.
        if (!TextUtils.isEmpty(headPictureImgs)) {
            // A null type or any value other than 1 takes the static-image path, and only type 1
            // loads the frame as a PAG animation.
            if (type == null || type != 1) {
                binding.pngView.visibility = View.VISIBLE
                binding.pagView.visibility = View.GONE
                Glide.with(context).load(headPictureImgs).into(binding.pngView)
            } else {
                binding.pngView.visibility = View.GONE
                binding.pagView.visibility = View.VISIBLE
                binding.pagView.loadPAGUrl(headPictureImgs)
            }
        } else {
            binding.pngView.visibility = View.GONE
            binding.pagView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemHiBinding> {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        val binding = ItemHiBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding.root)
    }
}
