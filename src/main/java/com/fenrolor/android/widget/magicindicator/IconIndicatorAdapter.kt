/*
 * Supplies one icon tab per TabInfo to a MagicIndicator common navigator. Each tab inflates a
 * layout, loads the entry's titleIcon into it with Glide, and scales the icon between 1.0 and 1.5
 * as the pager scrolls into or out of that tab. Tapping a tab moves the ViewPager2 to the same
 * index, and no indicator is drawn under the tabs.
 */
package com.fenrolor.android.widget.magicindicator

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.fenrolor.android.R
import com.fenrolor.android.bean.TabInfo

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class IconIndicatorAdapter(
    private val iconList: List<TabInfo>,
    private val viewPager2: ViewPager2
) :
    CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return iconList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        // With a null parent, the layout params of the XML root are not applied to the inflated
        // view.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_comment_emoji_tab, null)
        val icon = view.findViewById<ImageView>(R.id.icon)
        Glide.with(context).load(iconList[index].titleIcon).into(icon)
        commonPagerTitleView.setContentView(view)
        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // Selection needs no handling here; the icon size comes only from onEnter and onLeave.
            override fun onSelected(index: Int, totalCount: Int) {
            }

            override fun onDeselected(index: Int, totalCount: Int) {
            }

            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean
            ) {
                // Shrinks from 1.5 at leavePercent 0 to 1.0 at 1; at 0.5 it gives 1.25, the same
                // value onEnter gives at 0.5 for the tab being entered.
                val scale = 1.5f - leavePercent * 0.5f
                icon.scaleX = scale
                icon.scaleY = scale
            }

            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean
            ) {
                // Grows from 1.0 at enterPercent 0 to 1.5 at 1, the size a fully selected tab
                // keeps.
                val scale = 1.0f + enterPercent * 0.5f
                icon.scaleX = scale
                icon.scaleY = scale
            }
        })
        commonPagerTitleView.setOnClickListener {
            viewPager2.setCurrentItem(index)
        }
        return commonPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }

}
