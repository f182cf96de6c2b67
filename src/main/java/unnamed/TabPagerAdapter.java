/*
 * Supplies MagicIndicator's navigator with one title view per TabInfo, a bitmap indicator and
 * click handling. Each title shows either an icon or text, plus a MsgView badge kept by position
 * in msgViews. setMessageCount also stores the count on the TabInfo, so a rebuilt title restores
 * it. Selection switches the text size, weight and color, while swipe progress scales the titles
 * between 0.8 and 1.0. Clicks go to the OnTabSelectListener when one is set, otherwise to the
 * ViewPager2.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ImageUtils;
import com.fenrolor.android.R;
import com.fenrolor.android.bean.TabInfo;
import com.fenrolor.android.widget.MsgView;
import com.fenrolor.android.widget.magicindicator.BitmapIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * msgViews holds the newest badge view of each tab position. It is used to update the message
 * badges in place.
 */
public class TabPagerAdapter extends CommonNavigatorAdapter {
    public Bitmap indicatorBitmap;
    public OnTabSelectListener listener;
    public List<MsgView> msgViews;
    public ViewPager2 pager;
    public float selectedSize;
    public List<TabInfo> tabs;
    public float unselectedSize;

    public TabPagerAdapter(List<TabInfo> tabs) {
        this(tabs, null);
    }

    /**
     * The listener takes precedence, and the pager moves only when there is no listener; with
     * neither, the click does nothing.
     */
    private void onTabClicked(int position, View view) {
        if (this.listener == null) {
            if (this.pager != null) {
                this.pager.setCurrentItem(position);
            }
            return;
        }
        this.listener.onTabSelected(position);
    }

    public void clearMessage(@IntRange(from = 0) int position) {
        // A count of zero hides the badge.
        setMessageCount(position, 0L);
    }

    public List<TabInfo> getDataList() {
        return this.tabs;
    }

    /**
     * Positions shift after removal, so every badge view is dropped and getTitleView refills the
     * list as titles are built again. Until then, setMessageCount ignores all positions.
     */
    public void removeTab(int position) {
        this.tabs.remove(position);
        this.msgViews.clear();
        notifyDataSetChanged();
    }

    public void setIndicatorBitmap(Bitmap bitmap) {
        // The bitmap is only stored; it takes effect when getIndicator next builds an indicator.
        this.indicatorBitmap = bitmap;
    }

    public void setIndicatorImage(@DrawableRes int resId) {
        this.indicatorBitmap = ImageUtils.getBitmap(resId);
    }

    public void setMessageCount(@IntRange(from = 0) int position, long count) {
        // A position with no badge view yet returns here, without storing the count on the TabInfo
        // either.
        if (position >= this.msgViews.size()) {
            return;
        }
        this.tabs.get(position).messageCount = count;
        MsgView view = this.msgViews.get(position);
        if (count != 0) {
            view.setVisibility(View.VISIBLE);
            // A negative count hands the badge to MsgViewHelper.showTip with 0 instead of showing
            // a number. Above 99 the text is capped, so 150 shows "99+" while 7 shows "7".
            if (count < 0) {
                MsgViewHelper.showTip(view, 0);
            } else if (count > 99) {
                view.setText("99+");
            } else {
                view.setText(String.valueOf(count));
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedSize(float size) {
        // Both sizes are read by onSelected and onDeselected when those fire, so a new value
        // applies at the next selection change.
        this.selectedSize = size;
    }

    public void setUnselectedSize(float size) {
        this.unselectedSize = size;
    }

    @Override
    public int getCount() {
        // A null tab list counts as no tabs.
        if (this.tabs == null) {
            return 0;
        }
        return this.tabs.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        BitmapIndicator bitmapIndicator = new BitmapIndicator(context, this.indicatorBitmap);
        bitmapIndicator.setMode(2);
        // The 3 dp offset is converted to pixels.
        bitmapIndicator.setYOffset(DensityUtils.dp2px(3));
        return bitmapIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // The layout is inflated without a parent and then becomes the content of the
        // CommonPagerTitleView.
        View titleView = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null);
        final ImageView imageView = (ImageView) titleView.findViewById(R.id.title_img);
        final TextView textView = (TextView) titleView.findViewById(R.id.title_text);
        MsgView msgView = (MsgView) titleView.findViewById(R.id.rtv_msg_tip);
        TabInfo tabInfo = this.tabs.get(index);
        // Each position keeps only its newest badge view, so rebuilding title views never leaves a stale one.
        if (index < this.msgViews.size()) {
            this.msgViews.set(index, msgView);
        } else {
            this.msgViews.add(msgView);
        }
        setMessageCount(index, tabInfo.messageCount);
        int titleIcon = tabInfo.titleIcon;
        // A titleIcon above -1 is used as a drawable resource. The text is made INVISIBLE rather
        // than GONE, so it still takes layout space, and its text is set either way.
        if (titleIcon > -1) {
            imageView.setImageResource(titleIcon);
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(tabInfo.title);
        commonPagerTitleView.setContentView(titleView);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int selectedIndex, int totalCount) {
                textView.setTextSize(TabPagerAdapter.this.unselectedSize);
                textView.setTypeface(Typeface.defaultFromStyle(0));
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_838788));
            }

            @Override
            public void onEnter(int enterIndex, int totalCount, float fraction, boolean leftToRight) {
                // The entering title grows with fraction: 0 gives 0.8, 0.5 gives 0.9, and 1 gives
                // about 1.0.
                float scale = (fraction * 0.19999999f) + 0.8f;
                textView.setScaleX(scale);
                textView.setScaleY(scale);
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
            }

            @Override
            public void onLeave(int leaveIndex, int totalCount, float fraction, boolean leftToRight) {
                // The leaving title shrinks the other way: fraction 0 gives 1.0 and 1 gives about
                // 0.8.
                float scale = ((-0.19999999f) * fraction) + 1.0f;
                textView.setScaleX(scale);
                textView.setScaleY(scale);
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
            }

            @Override
            public void onSelected(int selectedIndex, int totalCount) {
                textView.setTextSize(TabPagerAdapter.this.selectedSize);
                textView.setTypeface(Typeface.defaultFromStyle(1));
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            }
        });
        // The lambda captures index, so a click reports the position this title was built for.
        commonPagerTitleView.setOnClickListener(view -> onTabClicked(index, view));
        return commonPagerTitleView;
    }

    public TabPagerAdapter(List<TabInfo> tabs, ViewPager2 viewPager) {
        // Loads a default drawable as the indicator bitmap.
        this(tabs, viewPager, ImageUtils.getBitmap(R.drawable.bg_tab_select_star_ring));
    }

    public TabPagerAdapter(List<TabInfo> tabs, ViewPager2 viewPager, Bitmap indicatorBitmap) {
        this.listener = null;
        this.indicatorBitmap = null;
        // Default text sizes are 24 when selected and 18 otherwise; TextView.setTextSize(float)
        // reads them as sp.
        this.selectedSize = 24.0f;
        this.unselectedSize = 18.0f;
        this.msgViews = new ArrayList();
        this.tabs = tabs;
        this.pager = viewPager;
        this.indicatorBitmap = indicatorBitmap;
    }
}
