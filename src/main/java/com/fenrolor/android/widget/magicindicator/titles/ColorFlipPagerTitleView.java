/*
 * Pager title whose text jumps between the normal and the selected color once the scroll progress
 * crosses a threshold, instead of fading between them. onSelected and onDeselected do nothing, so
 * the color comes only from onEnter and onLeave.
 */
package com.fenrolor.android.widget.magicindicator.titles;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * With 0.5, an entering title at 0.6 already shows the selected color, while a leaving title
     * at 0.3 still keeps it.
     */
    public float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    public float getChangePercent() {
        return this.changePercent;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= this.changePercent) {
            setTextColor(this.mSelectedColor);
        } else {
            setTextColor(this.mNormalColor);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= this.changePercent) {
            setTextColor(this.mNormalColor);
        } else {
            setTextColor(this.mSelectedColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
