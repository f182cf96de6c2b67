/*
 * Holds the tag search layout's view references and its bindable viewModel, and provides static
 * inflate and bind entry points that all resolve to R.layout.activity_search_tag. The overloads
 * without a component argument pass DataBindingUtil's default component. The concrete subclass
 * supplies setViewModel and the logic that applies the view model to these views.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.SearchTagViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchTagBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText searchEditText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tagLabel;

    @NonNull
    public final View divider;

    /**
     * The field is public, but assigning it directly skips the dirty flag and rebind that the
     * subclass's setViewModel performs, so the views would not update.
     */
    @Bindable
    public SearchTagViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. The view
     * references are stored as given and are expected to be non-null.
     */
    public ActivitySearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText searchEditText,
                                       RecyclerView recyclerView,
                                       SmartRefreshLayout refreshLayout, TextView tagLabel, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tagLabel = tagLabel;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable SearchTagViewModel viewModel);

    @Nullable
    public SearchTagViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivitySearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component. With attachToRoot false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it.
        return ViewDataBinding.<com.fenrolor.android.databinding.ActivitySearchTagBinding>inflateInternal(inflater, R.layout.activity_search_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<com.fenrolor.android.databinding.ActivitySearchTagBinding>inflateInternal(inflater, R.layout.activity_search_tag, null, false, component);
    }

    public static ActivitySearchTagBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_search_tag, otherwise the cast to this
        // type fails.
        return (ActivitySearchTagBinding) bind(component, view, R.layout.activity_search_tag);
    }
}
