/*
 * Declares the binding for the evidence preservation layout: the included header binding, the
 * bindable view model field and static factories that inflate or bind the layout. Subclasses
 * supply setViewModel and the rebinding logic.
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

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.PreservationOfEvidenceViewModel;

public abstract class ActivityPreservationOfEvidenceBinding extends ViewDataBinding {
    @NonNull
    public final AtyCommonHeadBinding includedHead;
    /**
     * Holds the last value given to setViewModel; getViewModel returns it, and it is null until a
     * view model is set.
     */
    @Bindable
    public PreservationOfEvidenceViewModel mViewModel;
    public ActivityPreservationOfEvidenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AtyCommonHeadBinding includedHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHead = includedHead;
    }
    public abstract void setViewModel(@Nullable PreservationOfEvidenceViewModel viewModel);
    @Nullable
    public PreservationOfEvidenceViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPreservationOfEvidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both overloads without a component use DataBindingUtil's default one and end in
        // inflateInternal with activity_preservation_of_evidence. The form that takes no parent
        // never attaches to one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreservationOfEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPreservationOfEvidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreservationOfEvidenceBinding>inflateInternal(inflater, R.layout.activity_preservation_of_evidence, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPreservationOfEvidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreservationOfEvidenceBinding>inflateInternal(inflater, R.layout.activity_preservation_of_evidence, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, for example by setContentView,
     * instead of inflating a new one.
     */
    public static ActivityPreservationOfEvidenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPreservationOfEvidenceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPreservationOfEvidenceBinding)bind(component, view, R.layout.activity_preservation_of_evidence);
    }
}
