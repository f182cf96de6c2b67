// Stand-in for TUIKit's UserIconView: an avatar that loads the first icon url, or shows the default image.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class UserIconView extends FrameLayout {
    private final ImageView imageView;
    private int defaultImageResId;

    public UserIconView(Context context) {
        this(context, null);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDefaultImageResId(int resId) {
        defaultImageResId = resId;
        if (imageView.getDrawable() == null && resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * Only the first url is loaded in this stub, while TUIKit's view combines several urls into
     * one group avatar.
     */
    public void setIconUrls(List<Object> iconUrls) {
        if (iconUrls == null || iconUrls.isEmpty()) {
            if (defaultImageResId != 0) {
                imageView.setImageResource(defaultImageResId);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        Glide.with(getContext()).load(iconUrls.get(0)).into(imageView);
    }
}
