/*
 * Declares the typed binding for the activity_search_dynamic layout. It holds sixteen view
 * references, among them three recycler views (historyList, dynamicList, resultList), two
 * constraint-layout groups (emptyGroup, resultGroup) and the searchInput edit text, plus the bound
 * SearchDynamicViewModel. The static inflate and bind methods all resolve to that one layout
 * resource, and setViewModel is left abstract for a concrete subclass.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchDynamicBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.FrameLayout searchContainer;
    @NonNull
    public final RecyclerView dynamicList;
    @NonNull
    public final androidx.constraintlayout.widget.Group emptyGroup;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final android.widget.TextView hintText;
    /**
     * Typed as a plain View, so only generic View operations are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScroll;
    @NonNull
    public final androidx.constraintlayout.widget.Group resultGroup;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final android.widget.TextView searchButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    // variables
    @Bindable
    public com.fenrolor.android.viewmodel.SearchDynamicViewModel mViewModel;

    /**
     * Each view is assigned by position to the same-named final field, so a caller has to pass the
     * views in exactly this parameter order.
     */
    public ActivitySearchDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIcon
        , android.widget.ImageView clearIcon
        , android.widget.TextView cancelText
        , android.widget.FrameLayout searchContainer
        , RecyclerView dynamicList
        , androidx.constraintlayout.widget.Group emptyGroup
        , RecyclerView historyList
        , TextView historyTitle
        , android.widget.TextView hintText
        , View divider
        , androidx.core.widget.NestedScrollView contentScroll
        , androidx.constraintlayout.widget.Group resultGroup
        , RecyclerView resultList
        , TextView emptyText
        , android.widget.TextView searchButton
        , androidx.appcompat.widget.AppCompatEditText searchInput
    ) {
        // _localFieldCount goes to the base class as the number of observable fields a subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.cancelText = cancelText;
        this.searchContainer = searchContainer;
        this.dynamicList = dynamicList;
        this.emptyGroup = emptyGroup;
        this.historyList = historyList;
        this.historyTitle = historyTitle;
        this.hintText = hintText;
        this.divider = divider;
        this.contentScroll = contentScroll;
        this.resultGroup = resultGroup;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
    }
    /**
     * getViewModel reads mViewModel, so an implementation has to assign that field for the getter
     * to return the new model.
     */
    public abstract void setViewModel(@Nullable com.fenrolor.android.viewmodel.SearchDynamicViewModel viewModel);
    @Nullable
    public com.fenrolor.android.viewmodel.SearchDynamicViewModel getViewModel() {
        // Null until a model has been stored in mViewModel.
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component to the two-argument inflate, which inflates
        // with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot decide where the inflated views are placed; the result is returned
        // as this binding type.
        return inflateInternal(inflater, com.fenrolor.android.R.layout.activity_search_dynamic, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivitySearchDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses the same layout with no parent and no attachment, so the caller must add the root
        // view to a hierarchy itself.
        return inflateInternal(inflater, com.fenrolor.android.R.layout.activity_search_dynamic, null, false, bindingComponent);
    }

    public static ActivitySearchDynamicBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchDynamicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to an activity_search_dynamic layout.
        return (ActivitySearchDynamicBinding) bind(bindingComponent, view, com.fenrolor.android.R.layout.activity_search_dynamic);
    }
}
