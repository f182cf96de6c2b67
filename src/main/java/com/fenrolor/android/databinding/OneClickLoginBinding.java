/*
 * Lets callers inflate or bind the one_click_login layout without exposing any of its views.
 * Overloads without a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). Those twins pass R.layout.one_click_login to the
 * ViewDataBinding helpers, and OneClickLoginBindingImpl builds the instance.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class OneClickLoginBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because this binding holds no view references;
   * OneClickLoginBindingImpl passes 0 for _localFieldCount.
   */
  protected OneClickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true and a non-null root, the tree is added to root; otherwise root only
   * shapes the layout parameters.
   */
  @NonNull
  public static OneClickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneClickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneClickLoginBinding>inflateInternal(inflater, R.layout.one_click_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply and the result is not
   * attached.
   */
  @NonNull
  public static OneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneClickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OneClickLoginBinding>inflateInternal(inflater, R.layout.one_click_login, null, false, component);
  }

  /**
   * view should be the root of a one_click_login tree, because the layout id below chooses the
   * binding type.
   */
  public static OneClickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneClickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper building the binding tied to R.layout.one_click_login.
    return (OneClickLoginBinding)bind(component, view, R.layout.one_click_login);
  }
}
