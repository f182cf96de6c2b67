/*
 * Shows the home_aty_log_class layout and looks up its TabLayout and ViewPager, binding neither to
 * any adapter or listener.
 */
package com.fenrolor.android.app.home.activity;

import androidx.viewpager.widget.ViewPager;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;

@Deprecated
public class DetailClassActivity extends BaseActivity
{
    public TabLayout tabLayout;
    public ViewPager viewPager;
    @Override
    public void initView()
    {
        setContentView(R.layout.home_aty_log_class);
    }

    @Override
    public void initData()
    {
        tabLayout=(TabLayout)findView(R.id.tl_content);
        viewPager=(ViewPager)findView(R.id.viewpager);
    }
}
