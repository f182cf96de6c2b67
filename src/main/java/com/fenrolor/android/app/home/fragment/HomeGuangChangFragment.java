/*
 * Hosts TuiJianFragment and TieziJiaoLiuFragment in a ViewPager under a SlidingTabLayout, with a
 * QR scan button above them. initView makes the status bar transparent, builds the pager and the
 * tab listener, and registers the scan button so its taps arrive in onClick. updateUi lets another
 * screen jump straight to the second tab with event 3.
 */
package com.fenrolor.android.app.home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenrolor.android.R;
import com.fenrolor.android.activity.TestScanActivity;
import com.fenrolor.android.app.common.tablayout.SlidingTabLayout;
import com.fenrolor.android.app.common.ui.BaseFragment;
import com.fenrolor.android.app.home.activity.LoginActivity;
import com.fenrolor.android.app.home.adapter.FragmentViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabSelectListener;
import unnamed.UserCache;
import unnamed.AccountManager;
import unnamed.DisplayUtils;

public class HomeGuangChangFragment extends BaseFragment {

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
        initStatusBar();
        viewPager = (ViewPager) getView(R.id.fragment_news_viewPager);
        tabLayout = (SlidingTabLayout) getView(R.id.fragment_news_mTabLayout);
        tabLayout.setSelectBg(R.mipmap.title_bg_icon);

        fragments.add(new TuiJianFragment());
        // Order matters: titles are matched to these fragments by index, and updateUi's event 3
        // relies on TieziJiaoLiuFragment being at index 1.
        fragments.add(new TieziJiaoLiuFragment());

        titles.add("\u5e7f\u573a");
        titles.add("\u4ea4\u6d41");

        FragmentViewPagerAdapter viewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), 1, fragments, titles);

        viewPager.setAdapter(viewPagerAdapter);

        tabLayout.setViewPager(viewPager);

        tabLayout.setOnTabSelectListener(new TabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // HomeDongtaiFragment uses the same layout, and only this page registers the scan button
        // and makes it visible.
        iniClickView(R.id.iv_qr_scan);
        getView(R.id.iv_qr_scan).setVisibility(View.VISIBLE);
    }

    public void initStatusBar() {
        DisplayUtils.setTransparent(getActivity(), 0, null);
    }

    @Override
    public void updateUi(int eid, Object obj) {
        super.updateUi(eid, obj);

        switch (eid) {

            case 3: {
                // Index 1 is TieziJiaoLiuFragment. With no break, the case continues into default,
                // which only breaks.
                tabLayout.setCurrentTab(1);

            }

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Both UserManager.getUser() and AccountManager.getUser() must be non-null to open
        // scanning. If either is null, login opens instead.
        if (id == R.id.iv_qr_scan) {
                // scanning requires a logged-in user
                if (AccountManager.getUser() != null && AccountManager.getUser() != null) {
                    startActivity(new Intent(getActivity(), TestScanActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

        }
    }
}
