/*
 * Declares the typed handle for the fragment_found layout. It holds the list view, the refresh
 * view and the bindable FoundViewModel, and leaves setViewModel to a subclass. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_found layout id, substitutes DataBindingUtil's default component when none is given,
 * and casts the result.
 */
package com.fenrolor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.viewmodel.FoundViewModel;

public abstract class FragmentFoundBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    public FoundViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The two views are
     * assigned once here and are final.
     */
    public FragmentFoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable FoundViewModel viewModel);

    @Nullable
    public FoundViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFoundBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the component overload, which inflates with a null parent and attachToRoot
        // set to false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFoundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFoundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentFoundBinding)ViewDataBinding.inflateInternal(inflater, com.fenrolor.android.R.layout.fragment_found, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static FragmentFoundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentFoundBinding)ViewDataBinding.inflateInternal(inflater, com.fenrolor.android.R.layout.fragment_found, null, false, component));
    }
    /**
     * The fragment_found layout id is passed along with the view so the binding built for it
     * matches this layout.
     */
    public static FragmentFoundBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFoundBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentFoundBinding)bind(component, view, com.fenrolor.android.R.layout.fragment_found);
    }
}
