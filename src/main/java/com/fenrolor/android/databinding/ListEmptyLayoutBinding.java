/*
 * Lets callers inflate or bind the list_empty_layout layout. It exposes no view fields, only the
 * binding itself and its root. Overloads without a component argument forward to their deprecated
 * twins with DataBindingUtil.getDefaultComponent(). Those twins hand R.layout.list_empty_layout to
 * the ViewDataBinding helpers, and ListEmptyLayoutBindingImpl builds the instance.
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

public abstract class ListEmptyLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because this binding keeps no view references;
   * ListEmptyLayoutBindingImpl passes 0 for _localFieldCount.
   */
  protected ListEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise root
   * only provides layout parameters.
   */
  @NonNull
  public static ListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListEmptyLayoutBinding>inflateInternal(inflater, R.layout.list_empty_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the tree is not attached.
   */
  @NonNull
  public static ListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListEmptyLayoutBinding>inflateInternal(inflater, R.layout.list_empty_layout, null, false, component);
  }

  /**
   * view should be the root of a list_empty_layout tree, because the layout id below chooses the
   * binding type.
   */
  public static ListEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper building the binding tied to R.layout.list_empty_layout.
    return (ListEmptyLayoutBinding)bind(component, view, R.layout.list_empty_layout);
  }
}
