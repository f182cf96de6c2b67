/*
 * Binds the item_preview_photo layout and exposes its two image views: a BigImageView and a
 * PhotoView from the picture library. There are no data variables, only view references assigned
 * once in the constructor. The inflate overloads pass R.layout.item_preview_photo to
 * ViewDataBinding.inflateInternal. The bind overloads pass the same id to the inherited bind. Both
 * use DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.github.piasy.biv.view.BigImageView;
import com.luck.picture.lib.photoview.PhotoView;

public abstract class ItemPreviewPhotoBinding extends ViewDataBinding {
    @NonNull
    public final BigImageView bigImage;
    @NonNull
    public final PhotoView photoView;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to
     * track; the concrete class passes 0.
     */
    public ItemPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BigImageView bigImage, PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigImage = bigImage;
        this.photoView = photoView;
    }

    /**
     * Without a parent, the layout's root parameters are not resolved against any container.
     */
    @NonNull
    public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPreviewPhotoBinding>inflateInternal(inflater, R.layout.item_preview_photo, null, false, component);
    }

    @NonNull
    public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPreviewPhotoBinding>inflateInternal(inflater, R.layout.item_preview_photo, root, attachToRoot, component);
    }

    /**
     * Returns a binding for a view already inflated from item_preview_photo; the cast relies on
     * that layout id.
     */
    public static ItemPreviewPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPreviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPreviewPhotoBinding)bind(component, view, R.layout.item_preview_photo);
    }
}
