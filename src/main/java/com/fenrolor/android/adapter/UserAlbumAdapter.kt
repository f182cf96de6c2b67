/*
 * Shows local or uploaded media as grid thumbnails through Glide and overlays a selection number
 * and mask on picked items. Each bind picks the image source, loads it with a placeholder colour,
 * then toggles the overlay by selectedIndex.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.databinding.ItemUserAlbumGvFilterImageBinding
import com.fenrolor.android.hide
import com.fenrolor.android.show
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import unnamed.DefaultRequestOptions

class UserAlbumAdapter : BaseQuickAdapter<LocalMedia, DataBindingHolder<ItemUserAlbumGvFilterImageBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemUserAlbumGvFilterImageBinding>,
                                  position: Int,
                                  item: LocalMedia?) {
        // A null item leaves the holder showing whatever it was bound to before.
        if (item == null) return
        val binding = holder.binding
        var path: String = item.availablePath
        // An item with no local path falls back to its server URL, so uploaded media still gets a
        // thumbnail.
        if (TextUtils.isEmpty(path)) {
            path = item.serverUrl
        }
        // Content scheme paths go to Glide as a Uri, but a cut or compressed item keeps its path
        // as a plain string.
        val realPath: Any = if (PictureMimeType.isContent(path) && !item.isCut && !item.isCompressed) Uri.parse(path) else path
        Glide.with(holder.itemView.context).load(realPath)
            .clone()
            .placeholder(R.color.app_color_f6)
            .apply(DefaultRequestOptions.DEFAULT)
            .into(binding.imageView)
        // 如果是被选中的
        if (item.selectedIndex > 0) {
            // Only a positive selectedIndex counts as picked: 3 shows "3" over a masked tile,
            // while 0 or any negative value hides both views.
            binding.tvIndex.show()
            binding.photoPickerMaskView.show()
            binding.tvIndex.text = "${item.selectedIndex}"
        } else {
            binding.tvIndex.hide()
            binding.photoPickerMaskView.hide()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemUserAlbumGvFilterImageBinding> {
        return DataBindingHolder<ItemUserAlbumGvFilterImageBinding>(
            ItemUserAlbumGvFilterImageBinding.inflate(LayoutInflater.from(context), parent, false).root
        )
    }
}
