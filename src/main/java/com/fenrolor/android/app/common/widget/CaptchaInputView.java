/*
 * An AppCompatEditText with no behaviour of its own. The three constructors only pass through;
 * layout inflation calls the two-argument one.
 */
package com.fenrolor.android.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 说明：验证码输入框
 */
public class CaptchaInputView extends AppCompatEditText {

    public CaptchaInputView(Context context) {
        super(context);
    }

    public CaptchaInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptchaInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
