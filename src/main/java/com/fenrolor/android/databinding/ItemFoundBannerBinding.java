/*
 * Wraps the item_found_banner layout, whose only exposed view is a Banner from the
 * com.youth.banner library, and supplies inflate and bind factories. Non-deprecated overloads fill
 * in DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_found_banner and cast the result to
 * this class.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.youth.banner.Banner;

public abstract class ItemFoundBannerBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    public ItemFoundBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once at construction. The subclass passes in slot 0 of its mapped array, which is
        // the layout's root.
        this.banner = banner;
    }

    @NonNull
    public static ItemFoundBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFoundBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFoundBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to root. In either case a non-null
        // root supplies the layout parameters.
        return (ItemFoundBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_found_banner, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemFoundBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemFoundBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_found_banner, null, false, bindingComponent);
    }

    @NonNull
    public static ItemFoundBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFoundBannerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemFoundBannerBinding)bind(bindingComponent, view, R.layout.item_found_banner);
    }
}
