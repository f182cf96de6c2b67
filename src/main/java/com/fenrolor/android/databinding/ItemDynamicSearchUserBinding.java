/*
 * Gives typed access to the eight child views of the item_dynamic_search_user layout. The four
 * static inflate methods and two bind methods pass the item_dynamic_search_user layout id to
 * ViewDataBinding, which builds the concrete subclass and supplies the views. The layout has no
 * data variables, so callers fill every view themselves. The head picture has two views, pagView
 * (a PAGImageView) and pngIv (an ImageView), held in logoLayout, and the caller decides which one
 * is used.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

import org.libpag.PAGImageView;

public abstract class ItemDynamicSearchUserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarIv;

    @NonNull
    public final FrameLayout logoLayout;

    /**
     * A PAGImageView from the libpag library, which sits next to pngIv inside logoLayout.
     */
    @NonNull
    public final PAGImageView pagView;

    @NonNull
    public final ImageView pngIv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView nameTv2;

    @NonNull
    public final TextView fansTv;

    @NonNull
    public final TextView showsTv;

    /**
     * Stores the views in parameter order. The subclass supplies them from the id slots, and the
     * names here do not always match the layout ids.
     */
    public ItemDynamicSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarIv, FrameLayout logoLayout, PAGImageView pagView,
      ImageView pngIv, TextView nameTv, TextView nameTv2, TextView fansTv, TextView showsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.logoLayout = logoLayout;
        this.pagView = pagView;
        this.pngIv = pngIv;
        this.nameTv = nameTv;
        this.nameTv2 = nameTv2;
        this.fansTv = fansTv;
        this.showsTv = showsTv;
    }

    @NonNull
    public static ItemDynamicSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the DataBindingComponent registered as the default, which is null when none was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDynamicSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so layout params from a list parent are lost.
        return (ItemDynamicSearchUserBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_dynamic_search_user, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemDynamicSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies the
        // layout params.
        return (ItemDynamicSearchUserBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_dynamic_search_user, root, attachToRoot, component);
    }

    /**
     * The view must have been inflated from item_dynamic_search_user.
     */
    public static ItemDynamicSearchUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the overload meant for adapters; it keeps the parent's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicSearchUserBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemDynamicSearchUserBinding) ViewDataBinding.bind(component, view, R.layout.item_dynamic_search_user);
    }

}
