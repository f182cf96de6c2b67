/*
 * Hosts two feed pages, DongTaiFaxianFragment followed by DongTaiConcernFragment, in a ViewPager
 * driven by a SlidingTabLayout with fixed titles. Both the tab listener and the page-change
 * listener guard the second page. Without a logged-in user from AccountManager, tapping that tab
 * opens LoginActivity instead of switching pages. Swiping onto it still switches the page but also
 * opens LoginActivity.
 */
package com.fenrolor.android.app.home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.tablayout.SlidingTabLayout;
import com.fenrolor.android.app.common.ui.BaseFragment;
import com.fenrolor.android.app.home.activity.LoginActivity;
import com.fenrolor.android.app.home.adapter.FragmentViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabSelectListener;
import unnamed.AccountManager;

public class HomeDongtaiFragment extends BaseFragment {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public List<String> titles = new ArrayList<>();

    public ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_guangchang;
    }

    @Override
    public void initView(View rootView) {
        viewPager = (ViewPager) getView(R.id.fragment_news_viewPager);
        tabLayout = (SlidingTabLayout) getView(R.id.fragment_news_mTabLayout);
        tabLayout.setSelectBg(R.mipmap.title_bg_icon);

        // List order decides page order, and titles must line up with fragments by index.
        fragments.add(new DongTaiFaxianFragment());
        fragments.add(new DongTaiConcernFragment());

        titles.add("\u53d1\u73b0");
        titles.add("\u5173\u6ce8");

        // Pages come from fragments and labels from titles through the child fragment manager, so
        // the pages belong to this fragment rather than to the activity.
        FragmentViewPagerAdapter viewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), 2, fragments, titles);

        viewPager.setAdapter(viewPagerAdapter);

        tabLayout.setViewPager(viewPager);

        // the second tab requires a logged-in user
        tabLayout.setOnTabSelectListener(new TabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Position 1 is DongTaiConcernFragment, the followed feed.
                if (position == 1 && AccountManager.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    viewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Unlike the tab listener, this runs after the page has already changed, so the
                // followed page stays selected behind the login screen.
                if (position == 1 && AccountManager.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // No view ids are handled here, so clicks only reach BaseFragment.
        switch (v.getId()) {
            default:
                break;
        }
    }
}
