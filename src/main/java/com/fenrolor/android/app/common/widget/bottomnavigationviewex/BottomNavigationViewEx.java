package com.fenrolor.android.app.common.widget.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 说明：主页的底部导航栏。Items are addressed by their index in the menu.
 */
public class BottomNavigationViewEx extends BottomNavigationViewInner {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Selects the item at index, as a tap on it would (the item selected listener is called).
     */
    public void selectItem(int index) {
        // index is the position in menu order, not an item id.
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    public View getItemView(int index) {
        // The menu view's children are the item views in menu order. An index past the end gives
        // null, and the setters below then fail on it.
        return ((ViewGroup) getMenuView()).getChildAt(index);
    }

    /**
     * 设置第index项图标的宽高，单位dp
     */
    public void setIconSize(int index, float width, float height) {
        View icon = getItemView(index).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        // Converted to px with rounding, e.g. 24dp at density 3 gives 72px.
        params.width = dpToPx(getContext(), width);
        params.height = dpToPx(getContext(), height);
        icon.setLayoutParams(params);
    }

    /**
     * 设置第index项顶部的内边距，单位px
     */
    public void setItemPadding(int index, int paddingTop) {
        View item = getItemView(index);
        // Only the top changes; the left, right and bottom padding are kept.
        item.setPadding(item.getPaddingLeft(), paddingTop, item.getPaddingRight(), item.getPaddingBottom());
    }

    /**
     * Shifting moves the items sideways when one is selected.
     */
    public void setShiftingEnabled(boolean enabled) {
        setItemHorizontalTranslationEnabled(enabled);
    }

    public void setLabelVisible(boolean visible) {
        setLabelVisibilityMode(visible ? LABEL_VISIBILITY_LABELED : LABEL_VISIBILITY_UNLABELED);
    }

    /**
     * The selection animation grows the selected label; with it off both labels keep one size.
     */
    public void setAnimationEnabled(boolean enabled) {
        // Passing true leaves the current text appearances as they are.
        if (!enabled) {
            setItemTextAppearanceActive(getItemTextAppearanceInactive());
        }
    }
}
