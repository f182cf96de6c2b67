/*
 * Binds DynamicTagModel rows to tag chips. fromVideo only swaps the chip background. showOnly
 * prefixes the name with '#' and always hides the close icon. Otherwise the plain name is shown,
 * and the close icon appears for every id except -1.
 */
package com.fenrolor.android.app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.DynamicTagModel
import com.fenrolor.android.databinding.ItemTagBinding

class HashtagsAdapter(
    val fromVideo: Boolean = false, //来自视频页的hashtag
    val showOnly: Boolean = false //作品中的hashtag,无操作按钮
) : BaseQuickAdapter<DynamicTagModel, DataBindingHolder<ItemTagBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemTagBinding>,
        position: Int,
        item: DynamicTagModel?
    ) {
        val binding = holder.binding as ItemTagBinding
        // A null item returns early and leaves the holder as it was last bound.
        item ?: return
        // The background is set but never reset. This holds steady across recycling because
        // fromVideo is a val and fixed for the adapter's life.
        if (fromVideo) binding.rootLayout.setBackgroundResource(R.drawable.shape_radius3_rect_1fff6c93)
        if (showOnly) {
            binding.nameText.text = "#" + item.name
            binding.closeImage.visibility = View.GONE
        } else {
            binding.nameText.text = item.name
            if (item.id != -1) binding.closeImage.visibility = View.VISIBLE
            else {
                binding.closeImage.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemTagBinding> {
        val inflate = ItemTagBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder<ItemTagBinding>(inflate.root)
    }
}
