/*
 * Binds each DynamicTagModel as a tag row whose label is R.string.tag_start formatted with the tag
 * name, plus a status area made of tvViews, a progress bar and an error text. The source field
 * picks the mode. With source 1, tags whose isExist is false show loading, an error or an add
 * prompt depending on type. Existing tags, and every tag under any other source, show a hot, new
 * or view-count label. txtColorRes is shared across binds and reset in each branch that uses it.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.app.home.model.DynamicTagModel
import com.fenrolor.android.app.manager.MyApplication
import com.fenrolor.android.databinding.ItemSearchTagBinding
import com.fenrolor.android.hide
import com.fenrolor.android.inVisible
import com.fenrolor.android.show

class SearchTagAdapter : BaseQuickAdapter<DynamicTagModel, DataBindingHolder<ItemSearchTagBinding>>() {
    /**
     * Only 1 turns on the isExist and type handling; every other value treats all tags as
     * existing.
     */
    var source = 0
    /**
     * Scratch color for tvViews, reset to pink at the start of each labeling branch so a grey set
     * for an earlier row does not carry over.
     */
    private var txtColorRes = R.color.color_e976a0

    override fun onBindViewHolder(holder: DataBindingHolder<ItemSearchTagBinding>, position: Int, item: DynamicTagModel?) {
        if (item == null) {
            return
        }

        val binding = holder.binding

        binding.viewsText.text = context.getString(R.string.tag_start, item.name)

        if (source == 1) {
            if (item.isExist) {
                binding.pbProgress.hide()
                binding.tvError.hide()
                binding.tvViews.show()

                txtColorRes = R.color.color_e976a0
                // hotFlag wins over newFlag, so a tag with both shows the hot label; the grey view
                // count from getViews is used only when neither flag is set.
                when {
                    item.hotFlag -> {
                        binding.tvViews.text = context.getString(R.string.tag_hot)
                    }

                    item.newFlag -> {
                        binding.tvViews.text = context.getString(R.string.tag_new)
                    }

                    else -> {
                        txtColorRes = R.color.color_746c6c
                        binding.tvViews.text = item.getViews()
                    }
                }
                binding.tvViews.setTextColor(ContextCompat.getColor(MyApplication.appContext, txtColorRes))

            } else {
                // type 0 is the loading state with the progress bar shown, type 1 shows errorInfo
                // in tvError, and any other type shows the add text in the app color.
                when (item.type) {
                    0 -> {
                        binding.tvViews.inVisible()
                        binding.pbProgress.show()
                    }

                    1 -> {
                        binding.tvViews.inVisible()
                        binding.pbProgress.hide()
                        binding.tvError.show()
                        binding.tvError.text = item.errorInfo
                    }

                    else -> {
                        binding.pbProgress.hide()
                        binding.tvError.hide()
                        binding.tvViews.show()
                        binding.tvViews.text = context.getString(R.string.text_add)
                        binding.tvViews.setTextColor(ContextCompat.getColor(context, R.color.app_color))
                    }
                }
            }
        } else {
            binding.pbProgress.hide()
            binding.tvError.hide()
            binding.tvViews.show()
            txtColorRes = R.color.color_e976a0
            when {
                item.hotFlag -> {
                    binding.tvViews.text = context.getString(R.string.tag_hot)
                }

                item.newFlag -> {
                    binding.tvViews.text = context.getString(R.string.tag_new)
                }

                else -> {
                    txtColorRes = R.color.color_746c6c
                    binding.tvViews.text = item.getViews()
                }
            }
            binding.tvViews.setTextColor(ContextCompat.getColor(MyApplication.appContext, txtColorRes))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemSearchTagBinding> {
        return DataBindingHolder(ItemSearchTagBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }
}
