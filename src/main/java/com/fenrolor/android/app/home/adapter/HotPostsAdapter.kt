/*
 * Binds LogModel rows to post cards. Each card shows the publisher avatar and name, the decoded
 * title, the formatted creation time, like and comment counts, a media grid and a row of liker
 * avatars. The grid appears only when imgs is non-empty and medias has entries. The liker row is
 * cleared and rebuilt on every bind from views made by getImageView.
 */
package com.fenrolor.android.app.home.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.app.common.widget.LineImageValue
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.databinding.HomeItemTieziBinding
import unnamed.DateUtils
import unnamed.DensityUtils
import unnamed.ImageLoader

class HotPostsAdapter : BaseQuickAdapter<LogModel, DataBindingHolder<HomeItemTieziBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeItemTieziBinding>,
        position: Int,
        item: LogModel?
    ) {
        val binding = holder.binding as HomeItemTieziBinding
        // item is force-unwrapped, so binding a null row throws NullPointerException.
        ImageLoader.loadAvatar(binding.ivLogo, item!!.getPubImgs())
        binding.tvName.setText(DensityUtils.decode(item.getPubNickName()))
        binding.tvContent.setText(DensityUtils.decode(item.getTitle()))
        binding.tvTime.setText(DateUtils.formatTime(item.getCreateTime()))
        binding.tvLike.setText(item.getLikeNum().toString())
        // The like view carries the bound item as its tag, so code that handles a tap on it can
        // reach this row's model.
        binding.tvLike.setTag(item)
        binding.tvCommend.setText(item.getCommentNum().toString())
        if (item.getLikeFlag()) DensityUtils.setDrawable(binding.tvLike, R.mipmap.like_pre, 0)
        else DensityUtils.setDrawable(binding.tvLike, R.mipmap.like_nor, 0)

        //作品展示区
        val gridView = binding.gridView
        // Both the imgs text and the medias list must be non-empty for the grid to show. A new
        // MediaAdapter is created on each bind, and the adapter's context is cast to Activity,
        // which throws if that context is not an Activity.
        if(TextUtils.isEmpty( item.imgs)){
            gridView.visibility = View.GONE
        } else {
            gridView.visibility = View.VISIBLE
            val medias = item.medias
            if (medias== null || medias.isEmpty()) {
                gridView.visibility = View.GONE
            } else {
                gridView.adapter = MediaAdapter(context as Activity, medias, gridView)
            }
        }

        //点赞头像
        val likeLayout = binding.rlZan
        // A null or empty likeArray hides the layout.
        val likeArray = item.getLikeArray() as List<String>?
        if (likeArray == null || likeArray.isEmpty()) {
            likeLayout.visibility = View.GONE
        } else {
            // The layout is cleared first because holders are recycled; otherwise avatars from
            // earlier binds would pile up.
            likeLayout.removeAllViews()
            likeLayout.visibility = View.VISIBLE
            // count is the last index drawn, which caps the row at five avatars. For example, 8
            // likers give 4 (indexes 4 down to 0) and 3 likers give 2. Children are added from the
            // highest index down, so index 0 is added last and draws on top in the RelativeLayout.
            val count: Int = if (likeArray.size > 5) 4 else likeArray.size - 1
            for (i in count downTo 0) {
                likeLayout.addView(getImageView(i, likeArray.get(i)))
            }
        }
    }

    /**
     * Builds a square avatar 24 dp wide. Each index after 0 is shifted right by half that width
     * times i, so the avatars overlap. For example, at 72 px per avatar, i = 2 gives a left margin
     * of 36 × 2 = 72 px.
     */
    private fun getImageView(i: Int, image: String): LineImageValue {
        val imageview: LineImageValue = LineImageValue(context)
        val dp = DensityUtils.dp2px(24)
        val params = RelativeLayout.LayoutParams(dp, dp)
        imageview.setLayoutParams(params)
        if (i != 0) {
            // The margin is set after setLayoutParams, but the view holds this same params object,
            // so the margin still applies when it is laid out.
            params.setMargins(dp / 2 * i, 0, 0, 0)
        }
        imageview.setRoundImageView(image)
        return imageview
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeItemTieziBinding> {
        // Inflated against the parent without attaching, so the root's layout_* attributes in the XML are applied.
        val inflate = HomeItemTieziBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder<HomeItemTieziBinding>(inflate.root)
    }
}
