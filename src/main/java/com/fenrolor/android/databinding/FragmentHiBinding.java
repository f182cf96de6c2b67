/*
 * Declares the typed handle for the fragment_hi layout. It has thirteen final references, twelve
 * of them views and one the binding of an included empty_data_layout, all assigned once by the
 * constructor. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with the fragment_hi layout id, substituting DataBindingUtil's default component when none
 * is given. It declares no bindable variable.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btHi;
    @NonNull
    public final android.widget.CheckBox cbCollect;
    @NonNull
    public final android.widget.CheckBox cbLike;
    /**
     * This is a nested binding rather than a View, and the included layout's own views are reached
     * through it.
     */
    @NonNull
    public final com.fenrolor.android.databinding.EmptyDataLayoutBinding emptyDataLayout;
    @NonNull
    public final android.widget.FrameLayout flCollect;
    @NonNull
    public final android.widget.FrameLayout flLike;
    @NonNull
    public final android.widget.ImageView ivDown;
    @NonNull
    public final android.widget.ImageView ivSettings;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final android.widget.TextView tips;
    @NonNull
    public final android.widget.TextView tvStats;
    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The remaining arguments must follow
     * the same order as the fields, since each one is stored in the field of the same name.
     */
    public FragmentHiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btHi
        , android.widget.CheckBox cbCollect
        , android.widget.CheckBox cbLike
        , com.fenrolor.android.databinding.EmptyDataLayoutBinding emptyDataLayout
        , android.widget.FrameLayout flCollect
        , android.widget.FrameLayout flLike
        , android.widget.ImageView ivDown
        , android.widget.ImageView ivSettings
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , android.widget.TextView tips
        , android.widget.TextView tvStats
        , android.widget.TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btHi = btHi;
        this.cbCollect = cbCollect;
        this.cbLike = cbLike;
        this.emptyDataLayout = emptyDataLayout;
        this.flCollect = flCollect;
        this.flLike = flLike;
        this.ivDown = ivDown;
        this.ivSettings = ivSettings;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.tips = tips;
        this.tvStats = tvStats;
        this.tvTips = tvTips;
    }

    @NonNull
    public static FragmentHiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the component overload, which inflates with a null parent and attachToRoot
        // set to false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only for a binding created for fragment_hi, which is the layout id passed
        // here.
        return ((FragmentHiBinding)ViewDataBinding.inflateInternal(inflater, com.fenrolor.android.R.layout.fragment_hi, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static FragmentHiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentHiBinding)ViewDataBinding.inflateInternal(inflater, com.fenrolor.android.R.layout.fragment_hi, null, false, component));
    }
    public static FragmentHiBinding bind(@NonNull android.view.View view) {
        // The fragment_hi layout id is passed along with the view so the binding built for it
        // matches this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHiBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentHiBinding)bind(component, view, com.fenrolor.android.R.layout.fragment_hi);
    }
}
