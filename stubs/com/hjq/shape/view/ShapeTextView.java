// Stand-in for getActivity's ShapeView ShapeTextView: an AppCompatTextView (the code sets no shape on it from Java).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    /**
     * Unlike ShapeView, this stub ignores the shape attributes given in layout XML.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
