/*
 * Wraps an inflated upload layout that shows a cover image, a frame layer and an upload overlay.
 * The frame layer is a PAG animation or a plain image, picked by the file extension of its URL.
 * Both constructors inflate the layout, so the binding is ready before any setter is called.
 */
package com.fenrolor.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.android.databinding.UploadBinding;

import unnamed.ImageLoader;
import com.fenrolor.android.CommonKt;

public class DynamicAvatarView extends FrameLayout {

    public UploadBinding binding;

    public DynamicAvatarView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public final void initView(Context context, AttributeSet attributeSet) {
        // The layout is inflated with no parent, so the root gets explicit wrap-content (-2)
        // params here before it is added.
        binding = UploadBinding.inflate(LayoutInflater.from(context));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        View root = binding.getRoot();
        root.setLayoutParams(layoutParams);

        addView(root);
    }

    public DynamicAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public void setOverlayVisible(boolean b) {
        binding.tvUpload.setVisibility(b ? VISIBLE : GONE);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void bindMedia(String pagUrl, String cover) {
        // The cover is loaded on every call, even when the URL is empty.
        ImageLoader.load(binding.ivLogo, cover);
        // With an empty URL, both frame views keep whatever visibility they had before.
        if (!TextUtils.isEmpty(pagUrl)) {
            // .pag files are played by the PAG view, anything else is loaded as an image
            if (pagUrl.endsWith(".pag")) {
                binding.pagView.setVisibility(VISIBLE);
                binding.pngView.setVisibility(GONE);

                CommonKt.loadPAGUrl(binding.pagView, pagUrl);
            } else {
                binding.pagView.setVisibility(GONE);
                binding.pngView.setVisibility(VISIBLE);

                // Any URL not ending in .pag, such as a .png or .webp, is loaded here.
                com.bumptech.glide.Glide.with(binding.pngView).load(pagUrl).into(binding.pngView);
            }
        }
    }
}
