/*
 * Shows DynamicUserModel search results. Each row has a nickname, an avatar, fans and works
 * counts, a follow toggle and a head picture. The head picture is shown either as a PAG animation
 * when headPictureType is 1, or as a Glide image otherwise. Before choosing, both head-picture
 * views are hidden and the Glide request on pngIv is cleared. This way a recycled row does not
 * show the previous user's picture when the new one has none.
 */
package com.fenrolor.android.app.home.adapter.search

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.app.home.model.DynamicUserModel
import com.fenrolor.android.databinding.ItemDynamicSearchUserBinding
import com.fenrolor.android.loadPAGUrl
import unnamed.ImageLoader
import unnamed.DensityUtils

class SearchUserAdapter : BaseQuickAdapter<DynamicUserModel, DataBindingHolder<ItemDynamicSearchUserBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemDynamicSearchUserBinding>,
        position: Int,
        item: DynamicUserModel?
    ) {
        if (item == null) return
        holder.binding.apply {
            // A null or empty nickname shows empty text. Otherwise the nickname goes through
            // DensityUtils.decode, and the null case is already handled before the !!.
            nameTv.text =
                if (item.nickname.isNullOrEmpty()) "" else DensityUtils.decode(item.nickname!!)
            val headPictureImgs = item.headPictureImgs
            val headPictureType = item.headPictureType
            // Resets the reused row before the type check, since only one of the two views is made
            // visible below.
            Glide.with(context).clear(pngIv)
            pngIv.visibility = View.INVISIBLE
            pagView.visibility = View.INVISIBLE
            // A null or empty headPictureImgs leaves both head-picture views invisible.
            if (!TextUtils.isEmpty(headPictureImgs)) {
                // A value of 1 selects the PAG view. Any other value loads the same string as a
                // plain image.
                if (headPictureType == 1) {
                    pagView.visibility = View.VISIBLE
                    pagView.loadPAGUrl(headPictureImgs)
                } else {
                    pngIv.visibility = View.VISIBLE
                    Glide.with(context).load(headPictureImgs).into(pngIv);
                }
            }
            fansTv.text = "粉丝" + item.fansCount
            showsTv.text = "作品" + item.tdTrendsCount
            // isFollow sets both the button text and isSelected, so the selected state always
            // matches the label.
            if (item.isFollow) {
                nameTv2.text = "取消关注"
                nameTv2.isSelected = true
            } else {
                nameTv2.text = " 关注 "
                nameTv2.isSelected = false
            }
            // The avatar is loaded from imgs, separately from the head-picture fields above.
            ImageLoader.loadAvatar(
                avatarIv, item.imgs
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemDynamicSearchUserBinding> {
        val binding = ItemDynamicSearchUserBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding.root)
    }


}
