/*
 * Shows LogModel entries as rows with an avatar and a name, inflating HomeItemBlackListBinding for
 * each holder. Binding loads the avatar through ImageLoader and sets the name text directly,
 * without using layout expressions.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.app.home.model.LogModel
import com.fenrolor.android.databinding.HomeItemBlackListBinding
import unnamed.DensityUtils
import unnamed.ImageLoader

class BlackListAdapter : BaseQuickAdapter<LogModel, DataBindingHolder<HomeItemBlackListBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeItemBlackListBinding>,
        position: Int,
        item: LogModel?
    ) {
        // A null item ends binding early, so the row keeps whatever avatar and name a recycled
        // view last held.
        val data = item ?: return
        val binding = holder.binding
        ImageLoader.loadAvatar(
            binding.logo,
            data.firstPicture
        )
        // The nickname is passed through DensityUtils.decode before it is displayed, rather than
        // shown raw.
        binding.name.text = DensityUtils.decode(data.nickname)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeItemBlackListBinding> {
        val inflater = LayoutInflater.from(context)
        val viewDataBinding =
            HomeItemBlackListBinding.inflate(inflater, parent, false)
        return DataBindingHolder(viewDataBinding.root)
    }
}
