/*
 * Attaches empty-list placeholder views to BaseQuickAdapter instances, either through the bind
 * extension or by inflating list_empty_layout directly.
 */
package com.fenrolor.android.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenrolor.android.R
import com.fenrolor.android.bind
import com.fenrolor.android.databinding.ListEmptyLayoutBinding

object DataUtils {

    @JvmStatic
    fun emptyViewBind(context: Context,adapter : BaseQuickAdapter<*,*>){
        adapter.bind(context)
    }

    fun comicEmptyViewBind(context: Context,adapter : BaseQuickAdapter<*,*>){
        // Inflated with no parent and not attached, so the root can be handed to the adapter as
        // its state view.
        val nullBind = DataBindingUtil.inflate<ListEmptyLayoutBinding>(LayoutInflater.from(context),R.layout.list_empty_layout,null,false)
        adapter.isStateViewEnable = true
        adapter.stateView = nullBind.root
    }

}
