/*
 * Data binding adapters let layout attributes xAdapter, defaultContent and
 * xDownOnItemClickListener configure an XDownListView. Each one passes the bound value straight to
 * the view's matching setter.
 */
package com.fenrolor.android.binding.xdown

import android.view.View
import androidx.databinding.BindingAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.widget.XDownListView
import unnamed.BindingCommand

object ViewAdapter {
    @BindingAdapter("xAdapter")
    @JvmStatic
    fun setAdapter(
        xListView: XDownListView,
        adapter: BaseQuickAdapter<*, *>
    ) {
        xListView.setAdapter(adapter)
    }

    @BindingAdapter("defaultContent")
    @JvmStatic
    fun setDefaultContent(
        xListView: XDownListView,
        content: String
    ) {
        xListView.setDefaultContent(content)
    }

    @BindingAdapter("xDownOnItemClickListener")
    @JvmStatic
    fun setAdapter(
        xListView: XDownListView,
        onItemClickListener: BindingCommand<Int>
    ) {
        // Only the selected index reaches the command, and the View argument is ignored.
        xListView.setOnItemSelectListener { view: View?, i: Int ->
            onItemClickListener.execute(i)
        }
    }
}
