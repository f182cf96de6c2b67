package com.fenrolor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.Collections
import java.util.IdentityHashMap
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.fenrolor.android.R
import com.fenrolor.android.bean.QuestionsEntity
import com.fenrolor.android.databinding.ItemQuestionsAnswerBinding

class QuestionsAdapter : BaseQuickAdapter<QuestionsEntity, DataBindingHolder<ItemQuestionsAnswerBinding>>() {
    private val wrappedItems: MutableSet<QuestionsEntity> = Collections.newSetFromMap(IdentityHashMap())
    override fun onBindViewHolder(holder: DataBindingHolder<ItemQuestionsAnswerBinding>, position: Int, item: QuestionsEntity?) {
        if (item == null) {
            return
        }
        // This changes the stored entity once per item, so rebinding the same item keeps a single
        // pair of parentheses around the answer.
        if (wrappedItems.add(item)) {
            item.answer = "(${item.answer})"
        }
        holder.binding.also {
            // data binding variable id of the item
            it.setVariable(5, item)
            // The serial number starts at 1 for the first row, from position + 1.
            it.firstAnswer.text = context.getString(R.string.questions_serial_number, position + 1)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemQuestionsAnswerBinding> {
        return DataBindingHolder(ItemQuestionsAnswerBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }
}
