/*
 * Typed binding for the authentication screen layout: it exposes the included common header
 * binding and a bindable AuthenticationViewModel. Its static factories either inflate
 * R.layout.activity_authentication or attach to a view that is already inflated. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with that layout id, and uses
 * DataBindingUtil's default component when none is given. The concrete subclass implements
 * setViewModel and the work that copies view model values into the views.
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
import com.fenrolor.android.viewmodel.AuthenticationViewModel;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final AtyCommonHeadBinding commonHeadBinding;

  /**
   * The subclass's setViewModel writes this field and also marks the binding dirty. Assigning the
   * public field directly skips that step, so no rebind follows.
   */
  @Bindable
  public AuthenticationViewModel viewModel;

  public ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AtyCommonHeadBinding commonHeadBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    // The header binding is fixed at construction, so callers can reach the included layout's
    // views without a lookup.
    this.commonHeadBinding = commonHeadBinding;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_authentication, because the overload below casts
   * bind's result to this type.
   */
  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
