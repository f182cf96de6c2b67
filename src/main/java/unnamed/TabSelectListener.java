/*
 * Both callbacks get the tab's position, which a binder can pass straight to
 * ViewPager.setCurrentItem.
 */
package unnamed;

/**
 * SlidingTabLayout 的标签选中与再次点击。
 */
public interface TabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
