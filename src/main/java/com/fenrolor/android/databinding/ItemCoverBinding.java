/*
 * Gives typed access to the single image view, videoFrameIv, of the item_cover layout. The inflate
 * and bind factories pass the item_cover layout id to ViewDataBinding, and the library builds the
 * concrete subclass. The layout declares no data variables, so callers set the image on
 * videoFrameIv themselves.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class ItemCoverBinding extends ViewDataBinding {

    @NonNull
    public final ImageView videoFrameIv;

    /**
     * The subclass passes 0 for _localFieldCount because nothing observable is bound.
     */
    public ItemCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView videoFrameIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoFrameIv = videoFrameIv;
    }

    @NonNull
    public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and not attached, so a list parent's layout params
        // are not applied. Adapters should use the three-argument overload.
        return (ItemCoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cover, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing root with attachToRoot false keeps the parent's layout params without adding the
        // view.
        return (ItemCoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cover, root, attachToRoot,
                component);
    }

    /**
     * The view must come from item_cover.
     */
    public static ItemCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoverBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCoverBinding) ViewDataBinding.bind(component, view, R.layout.item_cover);
    }

}
