/*
 * Declares the typed binding for the activity_young_password layout. A subclass constructor passes
 * in the code input widget, the tips and area-code containers, the included common header and four
 * text views. These are kept as final fields next to the bindable view model. Every static inflate
 * and bind overload targets activity_young_password and casts the result. The overloads that take
 * no component argument use DataBindingUtil's default component.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.widget.CaptchaInputView;
import com.fenrolor.android.viewmodel.YoungPasswordViewModel;

public abstract class ActivityYoungPasswordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout areaCode;
    @NonNull
    public final CaptchaInputView captchaInput;
    @NonNull
    public final LinearLayout tipsLayout;
    @NonNull
    public final AtyCommonHeadBinding commonHead;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView titleText;

    @Bindable
    public YoungPasswordViewModel mViewModel;

    public ActivityYoungPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout areaCode,
        CaptchaInputView captchaInput, LinearLayout tipsLayout, AtyCommonHeadBinding commonHead,
        TextView detailText, TextView submitButton, TextView errorText, TextView titleText) {
        // Views are passed by position. Each argument from the subclass must line up with the
        // parameter of the same type and role, or the fields will point at the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaCode = areaCode;
        this.captchaInput = captchaInput;
        this.tipsLayout = tipsLayout;
        this.commonHead = commonHead;
        this.detailText = detailText;
        this.submitButton = submitButton;
        this.errorText = errorText;
        this.titleText = titleText;
    }
    @Nullable
    public YoungPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    @NonNull
    public static ActivityYoungPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true. root may be null.
        return (ActivityYoungPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_young_password, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityYoungPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return (ActivityYoungPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_young_password, null, false, component);
    }

    @NonNull
    public static ActivityYoungPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYoungPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYoungPasswordBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from activity_young_password, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYoungPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYoungPasswordBinding)bind(component, view, R.layout.activity_young_password);
    }

    /**
     * The implementing class stores the model, sets its dirty bit, notifies property listeners and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable YoungPasswordViewModel viewModel);
}
