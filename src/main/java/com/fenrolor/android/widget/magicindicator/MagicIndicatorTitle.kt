/*
 * Provides factory functions that build a new mutable TabInfo list for each screen's tab strip,
 * resolving text titles from string resources through the given Context. Most entries are text.
 * dynamicTab and squareTab each end with an entry built from a mipmap resource id. A new list is
 * made on every call, so a caller can change its list without affecting other callers.
 */
package com.fenrolor.android.widget.magicindicator

import android.content.Context

import com.fenrolor.android.R
import com.fenrolor.android.bean.TabInfo

import kotlin.jvm.JvmStatic

object MagicIndicatorTitle {

    @JvmStatic
    fun dynamicTab(context: Context) = mutableListOf<TabInfo>().apply {
        add(TabInfo(context.getString(R.string.text_found)))
        add(TabInfo(context.getString(R.string.text_concern)))
        add(TabInfo(R.mipmap.hi_title))
    }

    @JvmStatic
    fun messageTab(context: Context) = mutableListOf<TabInfo>().apply {
        add(TabInfo(context.getString(R.string.text_chat)))
        add(TabInfo(context.getString(R.string.text_interaction)))
        add(TabInfo(context.getString(R.string.text_notify)))
    }

    @JvmStatic
    fun postedTab(context: Context) = mutableListOf<TabInfo>().apply {
        add(TabInfo(context.getString(R.string.text_all)))
        add(TabInfo(context.getString(R.string.text_latest)))
        add(TabInfo(context.getString(R.string.text_graphic)))
    }

    @JvmStatic
    fun squareTab(context: Context) = mutableListOf<TabInfo>().apply {
        add(TabInfo(context.getString(R.string.text_comic_con)))
        add(TabInfo(R.mipmap.ic_block))
    }

    fun mineTab(context: Context) = mutableListOf<TabInfo>().apply {
        add(TabInfo(context.getString(R.string.text_collection)))
        add(TabInfo(context.getString(R.string.text_like)))
    }

    fun tagTab(context: Context) = mutableListOf<TabInfo>().apply {
        add(TabInfo(context.getString(R.string.text_latest)))
        add(TabInfo(context.getString(R.string.text_hot)))
    }


}
