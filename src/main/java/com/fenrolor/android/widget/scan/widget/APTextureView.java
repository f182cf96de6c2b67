/*
 * A TextureView that adds nothing of its own. Its three constructors pass straight to the matching
 * superclass ones, so it can be built in code or inflated from layout XML.
 */
package com.fenrolor.android.widget.scan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 说明：扫码页的相机预览
 */
public class APTextureView extends TextureView {

    public APTextureView(Context context) {
        super(context);
    }

    public APTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public APTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
