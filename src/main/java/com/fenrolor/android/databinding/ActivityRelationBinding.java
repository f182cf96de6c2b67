/*
 * Declares the typed binding for the activity_relation layout. It holds that layout's recycler
 * view and refresh layout plus the bound RelationViewModel. All static inflate and bind entry
 * points resolve to that same layout resource, and setViewModel is left abstract for a concrete
 * subclass.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRelationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Bindable
    public com.fenrolor.android.viewmodel.RelationViewModel mViewModel;

    public ActivityRelationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // _localFieldCount goes to the base class as the number of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable com.fenrolor.android.viewmodel.RelationViewModel viewModel);
    @Nullable
    public com.fenrolor.android.viewmodel.RelationViewModel getViewModel() {
        // Returns whatever setViewModel last stored in mViewModel, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with the activity_relation layout; with a null root and
        // attachToRoot false, the views are created unattached.
        return inflateInternal(inflater, com.fenrolor.android.R.layout.activity_relation, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, com.fenrolor.android.R.layout.activity_relation, null, false, bindingComponent);
    }

    public static ActivityRelationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRelationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is activity_relation.
        return (ActivityRelationBinding) bind(bindingComponent, view, com.fenrolor.android.R.layout.activity_relation);
    }
}
