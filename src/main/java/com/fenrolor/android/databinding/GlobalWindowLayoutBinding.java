/*
 * Gives typed access to the two views of the global_window_layout layout: a Banner from the
 * com.youth.banner library and an ImageView. Each static inflate or bind path ends in a
 * ViewDataBinding helper given R.layout.global_window_layout. The binding that helper returns runs
 * the protected constructor, which stores both views in the final public fields. Overloads without
 * a component argument pass DataBindingUtil's default component instead.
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

public abstract class GlobalWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.ImageView bottomButton;

  /**
   * Only subclasses call this. The fields are final and marked non-null, so both views must
   * already have been found in the inflated tree.
   */
  protected GlobalWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.ImageView bottomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomButton = bottomButton;
  }

  @NonNull
  public static GlobalWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalWindowLayoutBinding>inflateInternal(inflater, R.layout.global_window_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached. As with LayoutInflater,
    // its layout_ attributes are not applied as layout params.
    return ViewDataBinding.<GlobalWindowLayoutBinding>inflateInternal(inflater, R.layout.global_window_layout, null, false, component);
  }

  public static GlobalWindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalWindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper binds the view against global_window_layout and returns
    // that layout's binding type.
    return (GlobalWindowLayoutBinding)bind(component, view, R.layout.global_window_layout);
  }
}
