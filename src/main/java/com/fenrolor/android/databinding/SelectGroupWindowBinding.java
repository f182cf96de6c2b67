/*
 * Exposes typed references to a back ImageView, a group RecyclerView and the root LinearLayout of
 * the select_group_window layout. The binding is created by inflating that layout or by binding to
 * an already inflated view. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.select_group_window. A concrete subclass passes the three
 * views into the constructor.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;

public abstract class SelectGroupWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Parameters come in backIv, rootLayout, groupRv order, which differs from the field order, so
   * callers must pass them by position.
   */
  public SelectGroupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, LinearLayout rootLayout, RecyclerView groupRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.rootLayout = rootLayout;
    this.groupRv = groupRv;
  }

  @NonNull
  public static SelectGroupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectGroupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectGroupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged.
    return ViewDataBinding.<SelectGroupWindowBinding>inflateInternal(inflater, R.layout.select_group_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectGroupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<SelectGroupWindowBinding>inflateInternal(inflater, R.layout.select_group_window, null, false, component);
  }

  public static SelectGroupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectGroupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated select_group_window layout.
    return (SelectGroupWindowBinding)bind(component, view, R.layout.select_group_window);
  }
}
