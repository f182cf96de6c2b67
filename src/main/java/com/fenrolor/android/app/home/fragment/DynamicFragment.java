/*
 * Hosts three feed pages (FoundFragment, ConcernFragment and HiFragment) in a ViewPager2 driven by
 * a MagicIndicator tab strip. initView builds the pages, the navigator and tabAdapter, and
 * initEvent then attaches listeners to them, so initView has to run first. The page at index 2
 * needs login: both a tab tap and a swipe to it send a logged-out user back to index 0 and open
 * login. A type 2 EventBus message with no data also returns to the first page.
 */
package com.fenrolor.android.app.home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolor.android.R;
import com.fenrolor.android.activity.SearchDynamicActivity;
import com.fenrolor.android.adapter.ViewPager2FragmentAdapter;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.android.base.BasicFragment;
import com.fenrolor.android.bean.evnet.EventMessage;
import com.fenrolor.android.databinding.HomeFragmentDynamicBinding;
import com.fenrolor.android.viewmodel.DynamicViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.android.widget.magicindicator.MagicIndicatorTitle;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.TabPagerAdapter;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoginHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewPager2Helper;

public class DynamicFragment extends BasicFragment<HomeFragmentDynamicBinding, DynamicViewModel> {
    
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public CommonNavigator navigator;
    public TabPagerAdapter tabAdapter;

    @Override
    public int bindLayoutId() {
        return R.layout.home_fragment_dynamic;
    }

    @Override
    public int bindViewModelId() {
        return 7;
    }

    @Override
    public DynamicViewModel bindViewModel() {
        return obtainViewModel(FunctionViewModelFactory.get(baseActivity), DynamicViewModel.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        fragments.add(new FoundFragment());
        fragments.add(new ConcernFragment());
        fragments.add(new HiFragment());
        bind.viewPager.setAdapter(new ViewPager2FragmentAdapter(this, fragments));
        // The limit equals the page count (3), so all pages stay created and none is rebuilt while
        // switching.
        bind.viewPager.setOffscreenPageLimit(fragments.size());
        navigator = new CommonNavigator(baseActivity);
        navigator.setReselectWhenLayout(true);
        navigator.setLeftPadding(10);
        // Tab titles come from MagicIndicatorTitle.dynamicTab, and the adapter is tied to the same
        // ViewPager2.
        tabAdapter = new TabPagerAdapter(MagicIndicatorTitle.dynamicTab(baseActivity), bind.viewPager);
        navigator.setAdapter(tabAdapter);
        bind.magicIndicator.setNavigator(navigator);
        ViewPager2Helper.bind(bind.magicIndicator, bind.viewPager);
    }

    @Override
    public void initEvent() {
        bind.ivSearch.setOnClickListener(this::onSearchClick);
        tabAdapter.setOnTabSelectListener(this::onTabSelected);
        // The page callback also catches swipes, which never pass through onTabSelected.
        bind.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Index 2 is HiFragment, matching the order the pages were added in initView.
                if (position == 2) {
                    if (!LoginHelper.isLogin()){
                        bind.viewPager.setCurrentItem(0);
                        LoginHelper.toLogin(baseActivity);
                    }
                }
            }
        });
    }

    @Override
    public void initObserver() {

    }
    
    /**
     * Only index 2 is gated by login. Any other index is shown directly.
     */
    private void onTabSelected(int index) {
        if (index == 2) {
            if (!LoginHelper.isLogin()) {
                bind.viewPager.setCurrentItem(0);
                LoginHelper.toLogin(baseActivity);
            } else {
                bind.viewPager.setCurrentItem(index);
            }
        } else {
            bind.viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Unlike ConcernFragment's subscriber this one is not sticky, so only messages posted while
     * this fragment is registered arrive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessage<LogModel> eventMessage) {
        if (eventMessage.data == null){
            // Only a type 2 message without data moves back to the first page. Messages that carry
            // data are ignored here.
            if (eventMessage.type == 2) {
                bind.viewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * Opens the search screen as a new activity.
     */
    private void onSearchClick(View v) {
        startActivity(new Intent(baseActivity, SearchDynamicActivity.class));
    }
    
}
