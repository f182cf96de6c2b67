/*
 * Stacks up to three centred children in a FrameLayout, each created the first time its setter is
 * called: an avatar image, a PAG animation and a PNG frame. The PAG and PNG setters hide each
 * other, so only one frame layer shows at a time. The avatar sits under whichever frame layer was
 * added after it. Child sizes are read from the width and height captured in onSizeChanged when
 * each child is first created. A setter called before the view is sized therefore builds that
 * child at zero size, and its size is not updated later.
 */
package com.fenrolor.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGImageView;

import com.fenrolor.android.CommonKt;
import unnamed.ImageLoader;
import unnamed.LogUtils;

public class CustomizeYourAvatar extends FrameLayout {

    public PAGImageView pagView;

    public ImageView pngView;

    public ImageView avatarImage;

    public int viewWidth, viewHeight;

    public CustomizeYourAvatar(@NonNull Context context) {
        super(context);
    }

    public CustomizeYourAvatar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reuses the view's existing params when present, so those must be FrameLayout params or the
     * cast fails.
     */
    public final FrameLayout.LayoutParams createCenteredParams(View view, int width, int height) {
        // Width, height and gravity are always overwritten. A newly built child has no params, so
        // the first branch applies.
        FrameLayout.LayoutParams layoutParams = view.getLayoutParams() == null
                ? new FrameLayout.LayoutParams(width, height) : (LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = height;
        return layoutParams;
    }


    public final void logState() {
        LogUtils.log("Srz >>> ");
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These values are used only when a child is first created.
        viewWidth = w;
        viewHeight = h;

        LogUtils.log("Srz >>> " + viewWidth + "/" + viewHeight);
    }

    public void setAvatar(String imageUrl) {
        if (avatarImage == null) {
            avatarImage = new ImageView(getContext());
            // Uses 72% of the view, so a 100x100 view gets a 72x72 avatar. Children are drawn in
            // the order they are added.
            avatarImage.setLayoutParams(createCenteredParams(avatarImage, (int) (viewWidth * 0.72), (int) (viewHeight * 0.72)));
            addView(avatarImage);
        }

        ImageLoader.load(avatarImage, imageUrl);
    }

    public void setPag(String pagFilePath) {
        if (pagView == null) {
            pagView = new PAGImageView(getContext());
            pagView.setLayoutParams(createCenteredParams(pagView, viewWidth, viewHeight));
            addView(pagView);
        }

        // pngView may not exist yet; when present it is hidden in both branches.
        if (TextUtils.isEmpty(pagFilePath)) {
            // An empty path makes the PAG layer invisible rather than gone.
            pagView.setVisibility(INVISIBLE);
            if (pngView != null) pngView.setVisibility(GONE);
        } else {
            pagView.setVisibility(VISIBLE);
            if (pngView != null) pngView.setVisibility(GONE);
            CommonKt.loadPAGUrl(pagView, pagFilePath);
        }
    }

    public void setPng(String pngUrl) {
        if (pngView == null) {
            pngView = new ImageView(getContext());
            pngView.setLayoutParams(createCenteredParams(pngView, viewWidth, viewHeight));
            addView(pngView);
        }

        // pagView may not exist yet; when present it is hidden in both branches.
        if (TextUtils.isEmpty(pngUrl)) {
            if (pagView != null) pagView.setVisibility(GONE);
            pngView.setVisibility(INVISIBLE);
        } else {
            if (pagView != null) pagView.setVisibility(GONE);
            pngView.setVisibility(VISIBLE);

            // Glide loads into the view asynchronously and is bound to this view's context.
            com.bumptech.glide.Glide.with(getContext()).load(pngUrl).into(pngView);
        }

    }

}
