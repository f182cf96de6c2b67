/*
 * Gives typed access to the views of the auth_settings layout: one plain View and seven TextViews.
 * The inflate overloads reach ViewDataBinding.inflateInternal with R.layout.auth_settings, and the
 * bind overloads reach ViewDataBinding.bind with that id. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The fields are final and are assigned once in the
 * constructor, in parameter order.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class AuthSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View blankView;

  @NonNull
  public final TextView blackStatusText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView friendText;

  @NonNull
  public final TextView privateText;

  @NonNull
  public final TextView publicText;

  /**
   * Parameters are positional. Because seven of them share the TextView type, a subclass that
   * swaps two arguments still compiles but binds the wrong views.
   */
  public AuthSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankView, TextView blackStatusText, TextView deleteText, TextView editText,
      TextView fansText, TextView friendText, TextView privateText, TextView publicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.blackStatusText = blackStatusText;
    this.deleteText = deleteText;
    this.editText = editText;
    this.fansText = fansText;
    this.friendText = friendText;
    this.privateText = privateText;
    this.publicText = publicText;
  }

  @NonNull
  public static AuthSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AuthSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave adding getRoot() to a hierarchy to the caller.
    return ViewDataBinding.<AuthSettingsBinding>inflateInternal(inflater, R.layout.auth_settings, null, false, component);
  }

  @NonNull
  public static AuthSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AuthSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated tree; the binding still refers to the
    // layout's own root.
    return ViewDataBinding.<AuthSettingsBinding>inflateInternal(inflater, R.layout.auth_settings, root, attachToRoot, component);
  }

  public static AuthSettingsBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AuthSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from auth_settings, since that layout id selects the
    // binding type.
    return (AuthSettingsBinding)bind(component, view, R.layout.auth_settings);
  }
}
