/*
 * Holds typed references to the evidence web-view layout's views (the included common header
 * binding, the shadow container and the WebView) together with the bindable view model. Each
 * static bind and inflate overload without a component argument fills in DataBindingUtil's default
 * component and delegates to its deprecated counterpart. That counterpart passes
 * R.layout.activity_evidence_web_view to ViewDataBinding and casts the result back to this type.
 * Subclasses supply setViewModel, and getViewModel only returns the stored field.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.EvidenceWebViewModel;
import com.lihang.ShadowLayout;

public abstract class ActivityEvidenceWebViewBinding extends ViewDataBinding {
    @NonNull
    public final AtyCommonHeadBinding commonHead;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final WebView webView;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    public EvidenceWebViewModel mViewModel;

    /**
     * Arguments arrive as shadow layout, header, then web view, an order that differs from the
     * field declarations, so callers must pass views in this parameter order.
     */
    public ActivityEvidenceWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ShadowLayout shadowLayout, AtyCommonHeadBinding commonHead, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.commonHead = commonHead;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable EvidenceWebViewModel viewModel);

    public static ActivityEvidenceWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEvidenceWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which layout to bind the view against; the cast
        // assumes the returned binding belongs to that layout.
        return (ActivityEvidenceWebViewBinding) bind(bindingComponent, view, R.layout.activity_evidence_web_view);
    }

    @NonNull
    public static ActivityEvidenceWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEvidenceWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
        // parameters without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEvidenceWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object bindingComponent) {
        return (ActivityEvidenceWebViewBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_evidence_web_view, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityEvidenceWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root view has no parent layout
        // parameters until the caller adds it somewhere.
        return (ActivityEvidenceWebViewBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_evidence_web_view,
                null, false, bindingComponent);
    }

    @Nullable
    public EvidenceWebViewModel getViewModel() {
        return mViewModel;
    }
}
