// Stand-in for getActivity's ShapeView ShapeLinearLayout: a LinearLayout (the code sets no shape on it from Java).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    /**
     * Unlike ShapeView, this stub ignores the shape attributes given in layout XML.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
