/*
 * Exposes the five views of the activity_signature layout, namely three TextViews, an ImageView
 * and a SignaturePad, as public final fields. The static inflate overloads build a new view tree
 * from the layout, and the bind overloads wrap a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component. No variables are declared, so the
 * binding only offers typed access to the views.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final SignaturePad signaturePad;

  /**
   * Stores the views handed over by the subclass. The subclass passes _localFieldCount 0, because
   * nothing is observed.
   */
  public ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTv, TextView clearTv, ImageView imageIv, TextView saveTv,
      SignaturePad signaturePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.clearTv = clearTv;
    this.imageIv = imageIv;
    this.saveTv = saveTv;
    this.signaturePad = signaturePad;
  }

  /**
   * Inflates into root using the default binding component.
   */
  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_signature into the optional root and returns the
   * binding created for it.
   */
  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, but with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_signature rather than inflating it again.
   */
  public static ActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
  }
}
