/*
 * Holds typed references to the login layout's views (the included common header binding, a check
 * box, an edit text, three text views and a shadow container) plus the bindable login view model.
 * The static bind and inflate overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass R.layout.activity_login to
 * ViewDataBinding and cast the result to this type. A subclass's setViewModel stores the view
 * model, and getViewModel returns it as is.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.LoginViewModel;
import com.lihang.ShadowLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final AtyCommonHeadBinding commonHead;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @Bindable
    public LoginViewModel mViewModel;

    /**
     * Parameters follow the field declaration order, and each view is stored exactly as given, so
     * the fields are only as non-null as the arguments passed in.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AtyCommonHeadBinding commonHead, CheckBox checkBox, EditText editText,
                                TextView textView, ShadowLayout shadowLayout, TextView secondTextView,
                                TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHead = commonHead;
        this.checkBox = checkBox;
        this.editText = editText;
        this.textView = textView;
        this.shadowLayout = shadowLayout;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding returned for this view belongs to the login layout.
        return (ActivityLoginBinding) bind(bindingComponent, view, R.layout.activity_login);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only lends layout parameters, as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller must add the returned root to a hierarchy
        // itself.
        return (ActivityLoginBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_login,
                null, false, bindingComponent);
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
