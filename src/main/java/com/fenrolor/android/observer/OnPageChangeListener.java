/*
 * Gives every ViewPager.OnPageChangeListener callback an empty body, so subclasses override only
 * the callbacks they need.
 */
package com.fenrolor.android.observer;

import androidx.viewpager.widget.ViewPager;

public abstract class OnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
