/*
 * A text view that adds nothing to AppCompatTextView. Its three constructors pass straight to the
 * matching superclass ones, so it can be built in code or inflated from layout XML.
 */
package com.fenrolor.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 说明：标签上的未读消息数
 */
public class MsgView extends AppCompatTextView {

    public MsgView(Context context) {
        super(context);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
