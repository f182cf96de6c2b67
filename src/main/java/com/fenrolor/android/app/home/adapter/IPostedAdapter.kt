/*
 * Binds LogModel entries into ItemIPostedBinding cards. Each cover image gets one of three heights
 * by position, a cover source chosen by type, and a review-status banner chosen by status. The
 * height cycle and the status branches set every case, so a recycled holder never carries the
 * previous row's height or banner visibility.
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
import com.fenrolor.android.databinding.ItemIPostedBinding
import unnamed.DensityUtils
import com.fenrolor.android.util.loadCover
import unnamed.decodedOrEmpty

class IPostedAdapter : BaseQuickAdapter<LogModel, DataBindingHolder<ItemIPostedBinding>>(){
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemIPostedBinding>,
        position: Int,
        item: LogModel?
    ) {
        holder.binding.apply {
            // The height is written straight into the existing layout params of ivWorks.
            val layoutParams = ivWorks.layoutParams
            // (position*2)%3 gives 0, 2, 1 for positions 0, 1, 2, so consecutive cards get 130,
            // 180 and 230 dp; at position 3 the value is 6%3, which is 0, and the cycle restarts
            // at 130 dp.
            val modePosition1 = (position*2) % 3
            if (modePosition1 == 0){
                layoutParams.height= DensityUtils.dp2px(130f)
            }
            if (modePosition1 == 1){
                layoutParams.height= DensityUtils.dp2px(230f)
            }
            if (modePosition1 == 2){
                layoutParams.height= DensityUtils.dp2px(180f)
            }
            // A null item throws here. Type 1 shows the play overlay and, without a coverImg,
            // falls back to firstPicture with the OSS video-snapshot query appended so a still
            // frame is loaded; other types use firstPicture as it is.
            if (item!!.type == 1) {
                this.ivPlay.isVisible = true
                ivWorks.loadCover(if(!TextUtils.isEmpty(item.coverImg)) item.coverImg else (item.firstPicture+"?x-oss-process=video/snapshot,t_1000,m_fast"))
            } else {
                this.ivPlay.isVisible = false
                ivWorks.loadCover(if(!TextUtils.isEmpty(item.coverImg)) item.coverImg else item.firstPicture)
            }
            tvContent.text = item.title.decodedOrEmpty()
            // The counts are shown as plain numbers with no formatting.
            tvSee.text = item.readCount.toString()
            tvThumbsUp.text=item.likeNum.toString()
            tvComments.text=item.commentNum.toString()
            // Statuses 2, 4 and 5 share the yellow 作品审核中 banner; 3 shows the red 审核未通过 banner plus
            // item.reason; any other status hides all three views.
            when(item.status){
                2,4,5->{
                    statusLayout.isVisible =true
                    statusLayout.setBackgroundResource(R.drawable.gradient_yellow)
                    statusTv.text="作品审核中"
                    statusTv.isVisible =true
                    statusDesc.isVisible = false
                }
                3->{
                    statusLayout.isVisible =true
                    statusLayout.setBackgroundResource(R.drawable.gradient_red)
                    statusTv.text="审核未通过"
                    statusTv.isVisible =true
                    statusDesc.text = item.reason
                    statusDesc.isVisible = true
                }
                else->{
                    statusLayout.isVisible =false
                    statusTv.isVisible =false
                    statusDesc.isVisible = false
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemIPostedBinding> {
        return DataBindingHolder(
            ItemIPostedBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ).root
        )
    }
}
