/*
 * Base of the home bottom navigation bar; on top of Material's BottomNavigationView it adds only a
 * dp-to-pixel helper.
 */
package com.fenrolor.android.app.common.widget.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * 说明：底部导航栏的基类
 */
public class BottomNavigationViewInner extends BottomNavigationView {

    public BottomNavigationViewInner(Context context) {
        super(context);
    }

    public BottomNavigationViewInner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewInner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Converts dp to pixels with the screen density, then rounds to nearest by adding 0.5 before
     * the int cast truncates. For example, 25dp at density 1.5 gives 37.5 + 0.5 = 38.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
