package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.fenrolor.android.app.common.tablayout.SlidingTabLayout;

/**
 * Makes a tapped tab of a SlidingTabLayout turn its ViewPager to that page.
 */
public class TabViewPagerBinder {

    public static void bind(SlidingTabLayout tabLayout, ViewPager viewPager) {
        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only a tab tap turns the pager here. This binding does not send swipes of the
                // pager back to the tabs.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }
}
