/*
 * A GridView whose width is measured against a very large AT_MOST limit instead of the width spec
 * its parent gives. The height spec passes through unchanged.
 */
package com.fenrolor.android.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class NoSlidingGridViewHor extends GridView {

    public NoSlidingGridViewHor(Context context) {
        super(context);
    }

    public NoSlidingGridViewHor( Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSlidingGridViewHor( Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifted right by two so the size fits in the bits below the two mode bits of a
        // MeasureSpec.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(expandSpec, heightMeasureSpec);
    }
}
