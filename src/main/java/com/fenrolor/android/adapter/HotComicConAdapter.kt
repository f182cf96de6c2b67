/*
 * Shows a ranked list of hot comic conventions, each row with "city • title", a want-to-go count
 * and a rank number equal to position + 1. The top three rows get a fire icon and keep the number
 * in placeText. Later rows hide the icon and show the number in placeText2 instead. Tapping a row
 * opens its detailURL in WebActivity, or an empty string when the item or URL is null.
 */
package com.fenrolor.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.app.home.activity.WebActivity
import com.fenrolor.android.bean.ComicConBean
import com.fenrolor.android.databinding.ItemHotComConBinding
import android.content.Context

/**
 * @package.name com.fenrolor.android.adapter
 * @desc 热门漫展Adapter
 */
class HotComicConAdapter : BaseQuickAdapter<ComicConBean, HotComicConAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val mBinding: ItemHotComConBinding =
            ItemHotComConBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(mBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ComicConBean?) {
        holder.mBinding.nameText.text = "${item?.city} • ${item?.title}"
        holder.mBinding.placeText.text = "${position + 1}"
        holder.mBinding.placeText2.text = "${position + 1}"
        /**
         * Positions 0 and 1 pick their own icons and every later position gets ic_hot3. The icon
         * is hidden from position 3 on, so only position 2 actually shows ic_hot3.
         */
        holder.mBinding.fireIcon.setImageResource(
            if (position == 0) R.mipmap.ic_hot1 else
                if (position == 1) R.mipmap.ic_hot2 else
                    R.mipmap.ic_hot3
        )
        holder.mBinding.fireIcon.visibility = if (position < 3) View.VISIBLE else View.GONE
        /**
         * Past the top three, placeText goes INVISIBLE rather than GONE, so it keeps its space.
         * For example, at position 4 both texts hold "5" but only placeText2 is visible.
         */
        holder.mBinding.placeText.visibility = if (position < 3) View.VISIBLE else View.INVISIBLE
        holder.mBinding.placeText2.visibility = if (position < 3) View.GONE else View.VISIBLE
        holder.mBinding.numText.text = "${item?.likeNum}人想去"
        holder.itemView.setOnClickListener {
            val detailURL = item?.detailURL ?: ""
            WebActivity.launch(context, "", detailURL, false)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
