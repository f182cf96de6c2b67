/*
 * Hosts three ListDongTaiFragment pages over the same my-list endpoint, passing "-1", "1" and "0"
 * for the 全部, 视频 and 图文 tabs. The fragments and titles lists are paired by index, so both must be
 * added in the same order. The sliding tab layout is bound to the pager, and selecting a tab moves
 * the pager to that page.
 */
package com.fenrolor.android.app.home.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.tablayout.SlidingTabLayout;
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.fenrolor.android.app.home.adapter.FragmentViewPagerAdapter;
import com.fenrolor.android.app.home.fragment.ListDongTaiFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiPaths;
import unnamed.TabSelectListener;

/**
 * 我发布的视频和图文列表页面
 * */
public class MySendTuwenActivity extends BaseActivity {

    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public List<String> titles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public static void start(String userId, Activity activity) {
        Intent intent = new Intent(activity, MySendTuwenActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setContentView(R.layout.home_aty_tuwen);
    }

    @Override
    public void initData() {
        viewPager = (ViewPager) findView(R.id.fragment_news_viewPager);
        tabLayout = (SlidingTabLayout) findView(R.id.fragment_news_mTabLayout);
        tabLayout.setSelectBg(R.mipmap.title_bg_icon);

        String url= ApiPaths.MY_LIST_URL;
        fragments.add(new ListDongTaiFragment("-1",url,null));
        fragments.add(new ListDongTaiFragment("1",url,null));
        fragments.add(new ListDongTaiFragment("0",url,null));


        titles.add("全部");
        titles.add("视频");
        titles.add("图文");
        viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(),1, fragments, titles));
        // A limit of 3 covers more than the two neighbours any of the three pages can have, so no
        // page is destroyed while swiping.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager);

        // Selecting a tab moves the pager; reselecting the current tab does nothing.
        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }
        });
    }

}
