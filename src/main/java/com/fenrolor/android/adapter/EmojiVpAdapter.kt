/*
 * Backs a paged emoji panel in which each page holds its own grid: page 0 lists static emoji in
 * seven columns, and pages 1 and 2 list the two GIF sets in five columns. The page is chosen by
 * position alone and the item strings are never read, so the submitted list only sets how many
 * pages exist. Taps in the inner grids go straight up to onEmojiClick or onGifClick.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.databinding.ItemEmojiVpBinding
import com.fenrolor.android.emojiGifOne
import com.fenrolor.android.emojiGifTwo
import com.fenrolor.android.emojiList

class EmojiVpAdapter(
    val onEmojiClick: (String) -> Unit,
    val onGifClick: (path: String) -> Unit,
) : BaseQuickAdapter<String, DataBindingHolder<ItemEmojiVpBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemEmojiVpBinding>, position: Int, item: String?) {
        val binding = holder.binding
        with(binding) {
            // Positions above 2 match no branch and keep whatever layout manager and adapter the
            // recycled holder already had.
            when (position) {
                0 -> {
                    // A new inner adapter and list are built on every bind, so rebinding a page
                    // rebuilds its whole grid.
                    binding.list.layoutManager = GridLayoutManager(context, 7)

                    val emojiAdapter = EmojiAdapter { onEmojiClick(it) }
                    emojiAdapter.submitList(emojiList())
                    binding.list.adapter = emojiAdapter
                }
                1 -> {
                    binding.list.layoutManager = GridLayoutManager(context, 5)
                    val gifOne = EmojiGifAdapter("chatemojis1/") { onGifClick(it) }
                    gifOne.submitList(emojiGifOne())
                    binding.list.adapter = gifOne
                }
                2 -> {
                    binding.list.layoutManager = GridLayoutManager(context, 5)
                    val gifTwo = EmojiGifAdapter("chatemojis2/") { onGifClick(it) }
                    gifTwo.submitList(emojiGifTwo())
                    binding.list.adapter = gifTwo
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemEmojiVpBinding> {
        val binding = ItemEmojiVpBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding.root)
    }


}
