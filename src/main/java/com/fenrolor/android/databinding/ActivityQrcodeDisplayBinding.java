/*
 * Abstract data-binding class for the activity_qrcode_display layout: it holds the four views with
 * ids and the bound QRCodeDisplayViewModel, and offers static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_qrcode_display, using the default DataBindingComponent unless one is passed,
 * and setViewModel is left to a subclass.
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

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.QRCodeDisplayViewModel;

public abstract class ActivityQrcodeDisplayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView qrCodeImageView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView tipTextView;

    @NonNull
    public final TextView saveTextView;

    /**
     * getViewModel returns this field; setViewModel is abstract here, so a subclass decides how it
     * is assigned.
     */
    @Bindable
    public QRCodeDisplayViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, passed on unchanged
     * to ViewDataBinding.
     */
    public ActivityQrcodeDisplayBinding(Object _bindingComponent,
                                           View _root,
                                           int _localFieldCount,
                                           ImageView qrCodeImageView,
                                           TextView titleTextView,
                                           TextView tipTextView,
                                           TextView saveTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeImageView = qrCodeImageView;
        this.titleTextView = titleTextView;
        this.tipTextView = tipTextView;
        this.saveTextView = saveTextView;
    }

    @NonNull
    public static ActivityQrcodeDisplayBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates through the deprecated overload with the default component, which inflates
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrcodeDisplayBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodeDisplayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false creates the view detached from any parent.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodeDisplayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Inflates activity_qrcode_display and returns the binding the data-binding library builds
        // for it, cast to this type.
        return ViewDataBinding
                .<ActivityQrcodeDisplayBinding>inflateInternal(inflater,
                        R.layout.activity_qrcode_display, root, attachToRoot, component);
    }

    public static ActivityQrcodeDisplayBinding bind(@NonNull View view) {
        // Uses the default component for a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrcodeDisplayBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_qrcode_display.
        return (ActivityQrcodeDisplayBinding) ViewDataBinding.bind(component, view, R.layout.activity_qrcode_display);
    }

    public abstract void setViewModel(@Nullable QRCodeDisplayViewModel viewModel);

    @Nullable
    public QRCodeDisplayViewModel getViewModel() {
        return viewModel;
    }
}
