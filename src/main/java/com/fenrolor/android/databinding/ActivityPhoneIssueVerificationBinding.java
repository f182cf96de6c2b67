/*
 * Abstract data binding class for the activity_phone_issue_verification layout. It exposes phone
 * and verification-code inputs, a send-code text, a hint, a container, an XDownListView and the
 * binding of an included header, plus a bindable PhoneIssueVerificationViewModel. The inflate and
 * bind helpers all resolve through ViewDataBinding with the layout id. The overloads without a
 * component pass DataBindingUtil's default component, which the parameter annotations allow to be
 * null. Subclasses must implement setViewModel and the binding logic.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.PhoneIssueVerificationViewModel;
import com.fenrolor.android.widget.XDownListView;

public abstract class ActivityPhoneIssueVerificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVerifyCode;
    @NonNull
    public final LinearLayout layoutContainer;
    /**
     * This is a binding object of its own for the included header layout, not a view, so the
     * header's views are reached through its fields.
     */
    @NonNull
    public final AtyCommonHeadBinding headBinding;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final XDownListView listView;

    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns whatever is
     * there.
     */
    @Bindable
    public PhoneIssueVerificationViewModel mViewModel;

    /**
     * All view references are final and assigned once here, so they live as long as the binding
     * and cannot be swapped later.
     */
    public ActivityPhoneIssueVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSendCode, EditText etPhone, EditText etVerifyCode, LinearLayout layoutContainer, AtyCommonHeadBinding headBinding, TextView tvHint, XDownListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSendCode = tvSendCode;
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.layoutContainer = layoutContainer;
        this.headBinding = headBinding;
        this.tvHint = tvHint;
        this.listView = listView;
    }

    public abstract void setViewModel(@Nullable PhoneIssueVerificationViewModel viewModel);

    @Nullable
    public PhoneIssueVerificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPhoneIssueVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the component overload, which inflates with a null parent and attachToRoot
        // false, so the caller must add the returned root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneIssueVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneIssueVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root and root must be non-null.
        // With false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityPhoneIssueVerificationBinding>inflateInternal(inflater, R.layout.activity_phone_issue_verification, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneIssueVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhoneIssueVerificationBinding>inflateInternal(inflater, R.layout.activity_phone_issue_verification, null, false, component);
    }

    public static ActivityPhoneIssueVerificationBinding bind(@NonNull View view) {
        // Expects the root view of an inflated activity_phone_issue_verification layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneIssueVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding generated for
        // R.layout.activity_phone_issue_verification.
        return (ActivityPhoneIssueVerificationBinding)ViewDataBinding.bind(component, view, R.layout.activity_phone_issue_verification);
    }
}
