/*
 * Gives typed access to three views of the item_create_co layout: avatarIv, nameTv and removeIv.
 * Every inflate and bind factory ends in ViewDataBinding with the item_create_co layout id, so the
 * library builds the concrete subclass and hands the three views to this constructor. Nothing in
 * this layout is data-bound, so callers fill the views and attach listeners themselves.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class ItemCreateCoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarIv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView removeIv;

    /**
     * The views are stored as given and never reassigned. _localFieldCount is 0 in the subclass.
     */
    public ItemCreateCoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarIv, TextView nameTv, ImageView removeIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.nameTv = nameTv;
        this.removeIv = removeIv;
    }

    @NonNull
    public static ItemCreateCoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the DataBindingComponent registered as the default, which is null when none was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreateCoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root keeps no layout params from a container.
        return (ItemCreateCoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_create_co, null, false,
                component);
    }

    @NonNull
    @Deprecated
    public static ItemCreateCoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemCreateCoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_create_co, root,
                attachToRoot, component);
    }

    /**
     * The view must have been inflated from item_create_co.
     */
    public static ItemCreateCoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateCoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // This is the non-deprecated overload for list adapters and passes the parent for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreateCoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCreateCoBinding) ViewDataBinding.bind(component, view, R.layout.item_create_co);
    }

}
