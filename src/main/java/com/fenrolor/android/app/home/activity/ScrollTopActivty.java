/*
 * Shows two swipeable tabs, favorites and likes, each a list fragment bound to its own endpoint
 * path. The sliding tab strip and the pager are kept in step, with taps on the strip moving the
 * pager.
 */
package com.fenrolor.android.app.home.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.tablayout.SlidingTabLayout;
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.fenrolor.android.app.home.adapter.FragmentViewPagerAdapter;
import com.fenrolor.android.app.home.fragment.ListDongTaiFragment;
import com.fenrolor.android.app.home.fragment.ListTieZiFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabSelectListener;

public class ScrollTopActivty extends BaseActivity {


    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    /**
     * titles and fragments are parallel lists, where entry i of titles labels entry i of
     * fragments.
     */
    public List<String> titles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.home_aty_scroll_top);

    }

    @Override
    public void initData() {
        viewPager = (ViewPager) findView(R.id.fragment_news_viewPager);
        tabLayout = (SlidingTabLayout) findView(R.id.fragment_news_mTabLayout);
        titles.add("收藏");
        titles.add("喜欢");
        fragments.add(new ListTieZiFragment(null, "/tdcollect/findPage"));
        fragments.add(new ListDongTaiFragment(null, "/tdtrends/findMyLikePage", null));
        // The adapter is told there are 2 pages, which matches the two lists built above.
        viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), 2, fragments, titles));
        // With two pages and an off-screen limit of 2, both fragments stay alive, so switching
        // tabs does not rebuild either list.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
        // Selecting a tab moves the pager to it; reselecting the current tab does nothing.
        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}
