/*
 * A ViewPager adapter that serves pages straight from a list of fragments, with each page title
 * read at the same index from a parallel list.
 */
package com.fenrolor.android.app.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 说明：标签页的ViewPager适配器，第i页是fragments第i个，标题是titles第i个
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    /**
     * Must be at least as long as fragments, because getPageTitle indexes it by page position and
     * a shorter list throws IndexOutOfBoundsException.
     */
    private final List<String> titles;

    /**
     * @param behavior FragmentPagerAdapter's behavior for the pages' lifecycle
     */
    public FragmentViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, List<String> titles) {
        super(fm, behavior);
        // Both lists are kept by reference, not copied.
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
