/*
 * Declares the typed view holder for the introduction_to_evidence_deposit layout: it keeps final
 * references to the back image, three text views, the ShadowLayout and the root RelativeLayout,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Every factory ends in a data binding library call given this layout's id, and the result is
 * cast to this class, so that id must map to a binding of this type.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.lihang.ShadowLayout;

public abstract class IntroductionToEvidenceDepositBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView readText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ShadowLayout yesShadowLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the views in the order received; callers must keep exactly this parameter order,
     * because noteText, readText and titleText share a type and a swap would compile and run while
     * pointing fields at the wrong views.
     */
    public IntroductionToEvidenceDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   RelativeLayout rootLayout, ImageView ivBack, ShadowLayout yesShadowLayout, TextView noteText, TextView readText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.yesShadowLayout = yesShadowLayout;
        this.noteText = noteText;
        this.readText = readText;
        this.titleText = titleText;
    }

    @NonNull
    public static IntroductionToEvidenceDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params from the XML are not applied
        // until it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntroductionToEvidenceDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds only the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroductionToEvidenceDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (IntroductionToEvidenceDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.introduction_to_evidence_deposit, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IntroductionToEvidenceDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (IntroductionToEvidenceDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.introduction_to_evidence_deposit, null, false, _bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static IntroductionToEvidenceDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntroductionToEvidenceDepositBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id tells the library which layout the view came from; the cast assumes it
        // returns a binding of this class for that id.
        return (IntroductionToEvidenceDepositBinding)bind(_bindingComponent, view, R.layout.introduction_to_evidence_deposit);
    }
}
