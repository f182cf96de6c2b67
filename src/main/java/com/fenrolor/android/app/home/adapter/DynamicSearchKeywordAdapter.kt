/*
 * Shows DynamicSearchKeywordBean entries as a keyword list, one item_search_keyword row each, and
 * convert writes each bean's title into tv_keyword.
 */
package com.fenrolor.android.app.home.adapter

import android.app.Activity
import android.widget.TextView

import com.fenrolor.android.R
import com.fenrolor.android.bean.DynamicSearchKeywordBean

import com.fenrolor.android.app.common.ui.CommonAdapter
import com.fenrolor.android.app.common.ui.ViewHolder

/**
 * Passes a null data list to CommonAdapter at construction.
 */
class DynamicSearchKeywordAdapter(context: Activity) : CommonAdapter<DynamicSearchKeywordBean>(context, null, R.layout.item_search_keyword) {
    override fun convert(helper: ViewHolder, item: DynamicSearchKeywordBean) {
        helper.getView<TextView>(R.id.tv_keyword).text = item.title
    }
}
