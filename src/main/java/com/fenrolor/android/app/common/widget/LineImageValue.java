/*
 * An image view for one avatar in a row of stacked avatars; setRoundImageView passes the view and
 * a URL to ImageLoader.loadAvatar, which does all the loading.
 */
package com.fenrolor.android.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ImageLoader;

/**
 * 说明：点赞用户一排叠放的圆形头像
 */
public class LineImageValue extends AppCompatImageView {

    public LineImageValue(Context context) {
        super(context);
    }

    public LineImageValue(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the avatar at url cropped to a circle.
     */
    public void setRoundImageView(String url) {
        ImageLoader.loadAvatar(this, url);
    }
}
