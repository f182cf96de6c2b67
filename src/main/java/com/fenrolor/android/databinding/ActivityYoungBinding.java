/*
 * Declares the typed binding for the activity_young layout. A subclass constructor passes in the
 * two text views and the included common header, which are kept as final fields next to the
 * bindable view model. Every static inflate and bind method resolves to activity_young and casts
 * the result. The overloads that take no component fill in the default component from
 * DataBindingUtil.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.YoungViewModel;

public abstract class ActivityYoungBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;
    @NonNull
    public final AtyCommonHeadBinding commonHead;
    @NonNull
    public final TextView titleView;

    @Bindable
    public YoungViewModel mViewModel;

    public ActivityYoungBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentView,
        AtyCommonHeadBinding commonHead, TextView titleView) {
        // _localFieldCount is the number of observable slots the subclass will register. The view
        // references come from its mapped bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.commonHead = commonHead;
        this.titleView = titleView;
    }
    @Nullable
    public YoungViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static ActivityYoungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityYoungBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_young, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityYoungBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ActivityYoungBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_young, null, false, component);
    }

    @NonNull
    public static ActivityYoungBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the same path as the deprecated overload above, supplying the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYoungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYoungBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYoungBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from activity_young. The default-component bind
        // overload above delegates here.
        return (ActivityYoungBinding)bind(component, view, R.layout.activity_young);
    }

    /**
     * The implementing class stores the model, sets its dirty bit, notifies property listeners and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable YoungViewModel viewModel);
}
