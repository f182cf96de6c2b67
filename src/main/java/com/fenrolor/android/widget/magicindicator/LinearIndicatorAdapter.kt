/*
 * Builds bold text tabs from a TabInfo list for a MagicIndicator navigator, plus a rounded line
 * indicator that wraps to each title's width. It holds no pager. A tab tap is only passed to the
 * OnTabSelectListener, so the caller must switch pages itself and register the listener for taps
 * to have any effect.
 */
package com.fenrolor.android.widget.magicindicator

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.fenrolor.android.R
import com.fenrolor.android.bean.TabInfo
import com.fenrolor.android.widget.magicindicator.titles.ColorFlipPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import unnamed.OnTabSelectListener
import net.lucode.hackware.magicindicator.buildins.UIUtil

class LinearIndicatorAdapter(val dataList: List<TabInfo>) : CommonNavigatorAdapter() {

    /**
     * Stays null until setOnTabSelectListener is called; taps made before then are ignored.
     */
    private var onTabSelectListener: OnTabSelectListener? = null

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ColorFlipPagerTitleView(context)
        simplePagerTitleView.text = dataList[index].title
        simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_4a4a4a)
        // Both states use the same color, so the selected tab is marked by the indicator line, not
        // by a text color change.
        simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_4a4a4a)
        simplePagerTitleView.textSize = 15f
        simplePagerTitleView.setOnClickListener {
            onTabSelectListener?.onTabSelected(index)
        }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_WRAP_CONTENT sizes the line to the title's content width rather than the whole tab
        // width.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
        indicator.setColors(ContextCompat.getColor(context, R.color.color_A17FFF))
        // Sizes are in dp, converted with UIUtil.dip2px: a 3.5dp line with 3dp corner radius,
        // lifted 3dp from the bottom by the Y offset.
        indicator.setLineHeight(UIUtil.dip2px(context, 3.5).toFloat())
        indicator.setRoundRadius(UIUtil.dip2px(context, 3.0).toFloat())
        indicator.setYOffset(UIUtil.dip2px(context, 3.0).toFloat())
        return indicator
    }

    fun setOnTabSelectListener(onTabSelectListener: OnTabSelectListener?) {
        this.onTabSelectListener = onTabSelectListener
    }
}
