/*
 * Builds the tabbed posts screen. lazyLoad fetches up to 100 categories, and onSuccess turns each
 * category into a ListTieZiFragment page with its own tab title. The pager and the tab layout are
 * then connected, so swiping and tapping tabs stay in step.
 */
package com.fenrolor.android.app.home.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.tablayout.SlidingTabLayout;
import com.fenrolor.android.app.common.ui.BaseFragment;
import com.fenrolor.android.app.home.adapter.FragmentViewPagerAdapter;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.JsonUtils;
import unnamed.TabSelectListener;
import unnamed.UiUtil;

public class TieziJiaoLiuFragment extends BaseFragment {
    public ViewPager viewPager;
    public List<String> titles = new ArrayList();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public SlidingTabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_jiaoliu;
    }

    @Override
    public void initView(View view) {
        viewPager = getView(R.id.fragment_news_viewPager);
        tabLayout = getView(R.id.fragment_news_mTabLayout);
    }

    @Override
    public void lazyLoad() {
        // Request code 4097 is the only one onSuccess handles; page 1 with size 100 loads the
        // category list in one call.
        postURL(4097, "/tdcard/type/findPage", "page", "1", "size", "100");
    }

    @Override
    public void onSuccess(int requestCode, JSONObject response) {
        super.onSuccess(requestCode, response);
        if (requestCode == 4097) {
            List<LogModel> types = JsonUtils.parseArray(response.optString("data"), LogModel.class);
            if (types != null && types.size() > 0) {
                for (LogModel logModel : types) {
                    // Passing null keeps the list fragment's default request path, so the pages
                    // differ only by category id.
                    fragments.add(new ListTieZiFragment(logModel.getId(), null));
                    titles.add(logModel.getName());
                }
                //没有限制布局显示的
                viewPager.setOffscreenPageLimit(types.size());
                // fragments and titles are filled in the same order, so index i of each belongs to
                // the i-th category.
                viewPager.setAdapter(new FragmentViewPagerAdapter(getChildFragmentManager(), 2, fragments, titles));
                tabLayout.setTitleImg(types);
                tabLayout.setViewPager(viewPager);
                tabLayout.setOnTabSelectListener(new TabSelectListener() {
                    @Override
                    public void onTabReselect(int position) {

                    }

                    @Override
                    public void onTabSelect(int position) {
                        // Tapping a tab moves the pager; reselecting the current tab does nothing.
                        viewPager.setCurrentItem(position);
                    }
                });
            } else {
                // With no categories, no pages are built and only a toast is shown.
                UiUtil.showToast("分类数据为空");
            }
        }
    }
}
