/*
 * Exposes the image and text child views of the home_item_black_list layout as public final
 * fields, and offers static factories that inflate that layout or wrap a view already inflated
 * from it. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. HomeItemBlackListBindingImpl locates the two views and passes them to the
 * protected constructor.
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

public abstract class HomeItemBlackListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.TextView name;

  /**
   * The local field count tells ViewDataBinding how many observable fields to track;
   * HomeItemBlackListBindingImpl passes 0.
   */
  protected HomeItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView logo,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.name = name;
  }

  @NonNull
  public static HomeItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemBlackListBinding>inflateInternal(inflater, R.layout.home_item_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached and without
    // parent layout params, so the caller must add it to a container.
    return ViewDataBinding.<HomeItemBlackListBinding>inflateInternal(inflater, R.layout.home_item_black_list, null, false, component);
  }

  public static HomeItemBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemBlackListBinding)bind(component, view, R.layout.home_item_black_list);
  }
}
