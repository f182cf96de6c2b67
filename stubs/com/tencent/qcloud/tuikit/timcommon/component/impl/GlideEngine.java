// Stand-in for TUIKit's GlideEngine: loads an image with rounded corners through Glide.
package com.tencent.qcloud.tuikit.timcommon.component.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

public class GlideEngine {
    public static void loadCornerImageWithoutPlaceHolder(ImageView imageView, Object filePath, float radius) {
        loadCornerImageWithoutPlaceHolder(imageView, filePath, null, radius);
    }

    public static void loadCornerImageWithoutPlaceHolder(ImageView imageView, Object filePath, RequestListener<Drawable> listener, float radius) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(filePath).listener(listener);
        if ((int) radius > 0) {
            request = request.transform(new CenterCrop(), new RoundedCorners((int) radius));
        }
        request.into(imageView);
    }
}
