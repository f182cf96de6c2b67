/*
 * Declares the abstract binding for the fragment_tag_sub layout. It holds the refresh layout and
 * recycler view found in the inflated tree plus a bindable view model field, and offers static
 * factories that either inflate the layout or wrap a view already inflated from it. A subclass
 * supplies both views through the constructor and implements setViewModel, and getViewModel
 * returns whatever that implementation stored in the field.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.TagSubViewModel;

public abstract class FragmentTagSubBinding extends ViewDataBinding {


    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Stays null until a setViewModel implementation writes it.
     */
    @Bindable
    public TagSubViewModel viewModel;

    /**
     * _localFieldCount is the number of observable registration slots the subclass reserves in the
     * base class.
     */
    public FragmentTagSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable TagSubViewModel ViewModel);

    @Nullable
    public TagSubViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentTagSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTagSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentTagSubBinding>inflateInternal(inflater, R.layout.fragment_tag_sub, null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentTagSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTagSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentTagSubBinding>inflateInternal(inflater, R.layout.fragment_tag_sub, root, attachToRoot, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_tag_sub and casts the result to this type.
     */
    public static FragmentTagSubBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTagSubBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentTagSubBinding)bind(_bindingComponent, view, R.layout.fragment_tag_sub);
    }
}
