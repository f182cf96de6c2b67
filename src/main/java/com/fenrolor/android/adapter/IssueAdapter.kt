/*
 * Fills a drop-down list of questions, where each SpSelectItemBinding row shows one
 * QuestionsEntity's question in selectItemText. Null items return early, leaving the row as it
 * was.
 */
package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.bean.QuestionsEntity
import com.fenrolor.android.databinding.SpSelectItemBinding

/**
 * @package.name com.fenrolor.android.adapter
 * @desc 下拉框数据Adapter
 */
class IssueAdapter :
    BaseQuickAdapter<QuestionsEntity, DataBindingHolder<SpSelectItemBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<SpSelectItemBinding>,
        position: Int,
        item: QuestionsEntity?
    ) {
        item ?: return
        holder.binding.selectItemText.text = item.question
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<SpSelectItemBinding> {
        // attachToRoot is false so that the list, not the inflater, adds the row to parent.
        val binding = SpSelectItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(binding.root)
    }
}
