/*
 * Gives access to the single ImageView of the item_picture_detail layout and holds one bindable
 * String, the image URL. The getter reads the field directly. The setter is left to the concrete
 * class. Static inflate and bind methods resolve R.layout.item_picture_detail through
 * ViewDataBinding and use the default component when none is passed.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class ItemPictureDetailBinding extends ViewDataBinding {
    @Bindable
    public String mImageUrl;
    @NonNull
    public final ImageView imageView;

    public ItemPictureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImageUrl(@Nullable String ImageUrl);

    /**
     * Returns whatever was last stored, including null, without reading the view.
     */
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPictureDetailBinding>inflateInternal(inflater, R.layout.item_picture_detail, null, false, component);
    }

    /**
     * root supplies layout parameters; the item joins it only when attachToRoot is true.
     */
    @NonNull
    public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPictureDetailBinding>inflateInternal(inflater, R.layout.item_picture_detail, root, attachToRoot, component);
    }

    /**
     * The view must come from item_picture_detail, since the layout id selects the binding class
     * for the cast.
     */
    public static ItemPictureDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPictureDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPictureDetailBinding)bind(component, view, R.layout.item_picture_detail);
    }
}
