/*
 * Holds the ID-bearing views of the activity_merchant_login layout and creates instances for that
 * layout. It can inflate the layout fresh, or wrap an already inflated view, with either the
 * default binding component or a given one. The concrete subclass chosen by inflateInternal or
 * bind fills the four view fields through the constructor.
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

public abstract class ActivityMerchantLoginBinding extends ViewDataBinding {

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView agreementText;

  /**
   * Stores the four views. The local-field count passes through to ViewDataBinding unchanged.
   */
  public ActivityMerchantLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPasswordText, TextView registerText, ImageView closeIcon,
      TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordText = forgotPasswordText;
    this.registerText = registerText;
    this.closeIcon = closeIcon;
    this.agreementText = agreementText;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument inflate.
   */
  @NonNull
  public static ActivityMerchantLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMerchantLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static ActivityMerchantLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMerchantLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding for
    // R.layout.activity_merchant_login, the layout id passed in.
    return (ActivityMerchantLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_login, viewGroup, attachToParent, component);
  }
  @NonNull
  @Deprecated
  public static ActivityMerchantLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return (ActivityMerchantLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_login, null, false, component);
  }
  @Deprecated
  public static ActivityMerchantLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMerchantLoginBinding)bind(component, view, R.layout.activity_merchant_login);
  }
}
