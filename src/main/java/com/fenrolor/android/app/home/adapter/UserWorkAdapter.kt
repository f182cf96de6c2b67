/*
 * Renders a user's works as cells, each with one of three image heights chosen by position, a
 * cover image chosen by work type, the author, the title, the like count and a review-status
 * banner. Every branch sets each view it can show or hide, so a recycled cell carries nothing over
 * from its previous item.
 */
package com.fenrolor.android.app.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.databinding.HomeItemDongtaiRvBinding
import unnamed.DensityUtils
import unnamed.ImageLoader

/**
 * @Description: 个人主页 作品数据列表
 *
 */
class UserWorkAdapter : BaseQuickAdapter<LogModel, DataBindingHolder<HomeItemDongtaiRvBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<HomeItemDongtaiRvBinding>, position: Int, item: LogModel?) {
        val bind = holder.binding
        val layoutParams = bind.ivWorks.layoutParams
        // Heights cycle by position: 0 gives 0 and 130dp, 1 gives 2 and 180dp, 2 gives 4 % 3 = 1
        // and 230dp, 3 gives 6 % 3 = 0 and 130dp, so neighbouring cells differ in height.
        val number: Int = position * 2 % 3
        if (number == 0) layoutParams.height = DensityUtils.dp2px(130f)
        if (number == 1) layoutParams.height = DensityUtils.dp2px(230f)
        if (number == 2) layoutParams.height = DensityUtils.dp2px(180f)
        item!!
        if (item.type == 1) {
            bind.ivPlay.visibility = View.VISIBLE
            // Type 1 is treated as a video. If it has no cover image, a snapshot query is appended
            // to firstPicture so the image host returns a still frame of the video rather than the
            // video itself.
            val imageUrl = if (TextUtils.isEmpty(item.coverImg)) item.firstPicture + "?x-oss-process=video/snapshot,t_1000,m_fast" else item.coverImg
            ImageLoader.load(bind.ivWorks, imageUrl)
        } else {
            bind.ivPlay.visibility = View.GONE
            val imageUrl = if (TextUtils.isEmpty(item.coverImg)) item.firstPicture else item.coverImg
            ImageLoader.load(bind.ivWorks, imageUrl)
        }

        bind.tvName.text = DensityUtils.decode(item.pubNickName)
        bind.tvTitle.text = DensityUtils.decode(item.title)
        bind.tvLikeNum.text = item.likeNum.toString()
        // The filled or empty like icon follows likeFlag, while the count text shows likeNum as it
        // is.
        val readImgId = if (item.likeFlag) R.drawable.ic_list_like_y else R.drawable.ic_list_like_n
        DensityUtils.setDrawable(bind.tvLikeNum, readImgId, 0)
        // Statuses 2, 4 and 5 all show the yellow in-review banner, and 3 shows the red rejection
        // banner together with the reason text. Any other status hides the banner and both texts.
        when (item.status) {
            2, 4, 5 -> {
                bind.layoutStatus.visibility = View.VISIBLE
                bind.layoutStatus.setBackgroundResource(R.drawable.gradient_yellow)
                bind.tvStatus.text = "作品审核中"
                bind.tvStatus.visibility = View.VISIBLE
                bind.tvReason.visibility = View.GONE
            }
            3 -> {//审核未通过
                bind.layoutStatus.visibility = View.VISIBLE
                bind.layoutStatus.setBackgroundResource(R.drawable.gradient_red)
                bind.tvStatus.text = "审核未通过"
                bind.tvStatus.visibility = View.VISIBLE
                bind.tvReason.text = item.reason
                bind.tvReason.visibility = View.VISIBLE
            }
            else -> {
                bind.layoutStatus.visibility = View.GONE
                bind.tvStatus.visibility = View.GONE
                bind.tvReason.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<HomeItemDongtaiRvBinding> {
        return DataBindingHolder(HomeItemDongtaiRvBinding.inflate(LayoutInflater.from(context), parent, false))
    }

}
