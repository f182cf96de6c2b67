/*
 * Declares the binding for the item_evidence layout: two TextViews, one bindable
 * PreservationOfEvidence variable, and factory methods. The subclass's setEvidence stores the
 * variable in mEvidence and schedules a rebind; getEvidence returns whatever was last set. Every
 * non-deprecated inflate and bind overload adds DataBindingUtil's default component and forwards
 * to a deprecated overload, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.item_evidence.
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
import com.fenrolor.android.bean.PreservationOfEvidence;

public abstract class ItemEvidenceBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView titleView;

    /**
     * Written only by setEvidence in the subclass and read by executeBindings. Null is allowed; it
     * leads to a null title and to the formatters receiving zero values.
     */
    @Bindable
    public PreservationOfEvidence mEvidence;

    public ItemEvidenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView statusView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.titleView = titleView;
    }

    /**
     * Implementations must also set the dirty bit and request a rebind, or the views keep showing
     * the previous evidence.
     */
    public abstract void setEvidence(@Nullable PreservationOfEvidence evidence);

    @Nullable
    public PreservationOfEvidence getEvidence() {
        return mEvidence;
    }

    @NonNull
    public static ItemEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvidenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEvidenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemEvidenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_evidence, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemEvidenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemEvidenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_evidence, null, false, bindingComponent);
    }

    @NonNull
    public static ItemEvidenceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEvidenceBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemEvidenceBinding)bind(bindingComponent, view, R.layout.item_evidence);
    }
}
