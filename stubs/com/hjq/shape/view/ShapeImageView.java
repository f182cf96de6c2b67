// Stand-in for getActivity's ShapeView ShapeImageView: an AppCompatImageView (the code sets no shape on it from Java).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShapeImageView extends AppCompatImageView {
    public ShapeImageView(Context context) {
        super(context);
    }

    /**
     * Unlike ShapeView, this stub ignores the shape attributes given in layout XML.
     */
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
