/*
 * Keeps a horizontally scrolling row of tabs in step with a ViewPager. setViewPager registers this
 * view as the pager's page listener and builds one tab per page from the adapter's titles;
 * setTitleImg rebuilds the row with an image above each title. A tap on another tab goes to the
 * TabSelectListener when one is set, otherwise to the pager. When the pager changes page,
 * onPageSelected stores the index, restyles every tab and scrolls the chosen one toward the
 * middle. setCurrentTab, setSelectBg and each rebuild restyle from currentTab.
 */
package com.fenrolor.android.app.common.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenrolor.android.app.home.model.LogModel;

import java.util.List;

import unnamed.TabSelectListener;

/**
 * 说明：跟随ViewPager的标签栏。Each page title is a tab; tapping a tab selects its page, and the
 * selected tab is bold and carries the selected background.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * The only child of this scroll view; its children are the tabs in page order, which
     * updateTabSelection and onPageSelected index by position.
     */
    private final LinearLayout tabsContainer;
    /**
     * Null until setViewPager; tabs are only built once it is set, so their click handlers can use
     * it.
     */
    private ViewPager viewPager;
    /**
     * When set, a tap on another tab is reported here instead of changing the page, so the
     * listener must move the pager itself.
     */
    private TabSelectListener listener;
    /**
     * Matched to tabs by index; a tab whose index is past the end of this list gets no image.
     */
    private List<LogModel> titleImgs;
    /**
     * Drawable resource for the selected tab; 0 leaves tab backgrounds untouched.
     */
    private int selectBg;
    /**
     * Index of the selected tab; if it is past the last tab, no tab is styled as selected.
     */
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the row to the scroll view's width when the tabs together are
        // narrower.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per page of the pager's adapter and follows its page changes.
     */
    public void setViewPager(ViewPager vp) {
        this.viewPager = vp;
        // Removing first means a second call with the same pager does not register this view
        // twice, which would handle each page change twice.
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        // Taken from the pager so the rebuilt row starts on the page already showing.
        currentTab = vp.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(TabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabSelection(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * 选中标签的背景
     */
    public void setSelectBg(int resId) {
        this.selectBg = resId;
        updateTabSelection(currentTab);
    }

    /**
     * 每个标签在标题上方显示分类的图片 (LogModel.img)，和标题同序
     */
    public void setTitleImg(List<LogModel> titleImgs) {
        this.titleImgs = titleImgs;
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // With no pager or adapter the row stays empty; a later setViewPager rebuilds it.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title becomes an empty tab, so the tab count still equals the page
            // count.
            addTab(i, title == null ? "" : title.toString());
        }
        updateTabSelection(currentTab);
    }

    private void addTab(final int position, String title) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);
        // 10 dp of side padding; at a display density of 3 this is 30 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        tab.setPadding(padding, 0, padding, 0);
        // The image sits above the text because the tab is vertical and the image is added first.
        if (titleImgs != null && position < titleImgs.size()) {
            ImageView image = new ImageView(getContext());
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            tab.addView(image, new LinearLayout.LayoutParams(size, size));
            Glide.with(image).load(titleImgs.get(position).getImg()).into(image);
        }
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(title);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.addView(text);
        tab.setOnClickListener(v -> {
            // Goes by the pager's page: a tap on another tab selects it, through the listener if
            // one is set; a tap on the current tab only notifies the listener.
            if (viewPager.getCurrentItem() != position) {
                if (listener != null) {
                    listener.onTabSelect(position);
                } else {
                    viewPager.setCurrentItem(position);
                }
            } else if (listener != null) {
                listener.onTabReselect(position);
            }
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            // The title is always the tab's last child, whether or not an image sits above it.
            TextView text = (TextView) tab.getChildAt(tab.getChildCount() - 1);
            text.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // With no selectBg set, tab backgrounds are left alone, so a background set elsewhere
            // is not cleared.
            if (selectBg != 0) {
                tab.setBackgroundResource(selected ? selectBg : 0);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabSelection(position);
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab: a 200 px tab at left 1500 in a 1080 px wide bar scrolls to 1500 -
            // (1080 - 200) / 2 = 1060. HorizontalScrollView clamps values past either end.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
