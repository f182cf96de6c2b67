/*
 * Abstract binding for the activity_collection_detail layout. It holds final references to the
 * layout's views, including the included empty-data binding, and a bindable CollectionViewModel
 * variable whose setter is left abstract. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter forms fill in
 * DataBindingUtil's default component.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.CollectionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCollectionDetailBinding extends ViewDataBinding {
    @NonNull
    public final EmptyDataLayoutBinding emptyDataLayout;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final View divider;

    /**
     * Only stores views already located by the caller; _localFieldCount goes to ViewDataBinding as
     * the number of observable slots.
     */
    public ActivityCollectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyDataLayoutBinding emptyDataLayout, ImageView headerImage, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, TextView titleText, TextView rightText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDataLayout = emptyDataLayout;
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.rightText = rightText;
        this.divider = divider;
    }

    @Nullable
    public CollectionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CollectionViewModel viewModel);

    @Bindable
    public CollectionViewModel mViewModel;

    /**
     * Inflates into root, attaching only when attachToRoot is true, with the default component.
     */
    @NonNull
    public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCollectionDetailBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_collection_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent given, the view is inflated detached, passing root null and attachToRoot
     * false.
     */
    @Deprecated
    @NonNull
    public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityCollectionDetailBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_collection_detail, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static ActivityCollectionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectionDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityCollectionDetailBinding)bind(component, view, R.layout.activity_collection_detail);
    }
}
