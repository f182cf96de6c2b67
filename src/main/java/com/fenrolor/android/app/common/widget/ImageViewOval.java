/*
 * A FrameLayout that inflates a fixed layout into itself and exposes the ImageView inside it, so
 * images can be loaded into it by URL. Every constructor runs init, which fills imageView, and
 * loadImage relies on that when it hands the view to ImageLoader.
 */
package com.fenrolor.android.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.R;

import unnamed.ImageLoader;

public class ImageViewOval extends FrameLayout {

    public ImageView imageView;

    public ImageViewOval(@NonNull Context context) {
        // This constructor has no attributes, so init runs with none to set imageView.
        super(context);
        init(context, null);
    }

    public ImageViewOval(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageViewOval(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attributeSet) {
        // Inflating with this as root attaches the layout as a child and returns this frame, so
        // the lookup below searches the inflated children; the attribute set is not read.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_wight_corner, this);
        imageView = view.findViewById(R.id.iv_rl_img);
    }

    public void loadImage(String url, int placeHolder) {
        // The same placeholder resource is passed in both resource slots after the url.
        ImageLoader.load(imageView, url, placeHolder, placeHolder);
    }
}
