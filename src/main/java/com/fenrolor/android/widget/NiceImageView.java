/*
 * An image view that adds nothing to AppCompatImageView. Its three constructors pass straight to
 * the matching superclass ones, so it can be built in code or inflated from layout XML.
 */
package com.fenrolor.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 说明：头像、封面等图片
 */
public class NiceImageView extends AppCompatImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
