/*
 * A FrameLayout that adds nothing of its own. Its three constructors pass straight to the matching
 * superclass ones, so it can be built in code or inflated from layout XML.
 */
package com.fenrolor.android.widget.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 说明：卡片的根布局
 */
public class SwipeTouchLayout extends FrameLayout {

    public SwipeTouchLayout(Context context) {
        super(context);
    }

    public SwipeTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
