/*
 * Declares the binding type for the empty_data_layout layout, holding its one TextView tvNoData as
 * a final field. Static inflate overloads take an explicit component or fetch the default and
 * forward, ending in inflateInternal with R.layout.empty_data_layout. The bind methods wrap an
 * already inflated view of that layout and cast the result.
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

public abstract class EmptyDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoData;

  /**
   * The text view comes in already resolved by the subclass and is only stored.
   */
  public EmptyDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached.
    return ViewDataBinding.<EmptyDataLayoutBinding>inflateInternal(inflater, R.layout.empty_data_layout, null, false, component);
  }

  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view; the binding is returned in both
    // cases.
    return ViewDataBinding.<EmptyDataLayoutBinding>inflateInternal(inflater, R.layout.empty_data_layout, root, attachToRoot, component);
  }

  public static EmptyDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding to this type.
    return (EmptyDataLayoutBinding)bind(component, view, R.layout.empty_data_layout);
  }
}
