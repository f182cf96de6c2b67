/*
 * Binds the home_item_media layout, exposing its root FrameLayout, two image views and one text
 * view as public final fields, and offers inflate and bind factories for it. Each factory without
 * a component uses DataBindingUtil's default component. Each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.home_item_media.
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

public abstract class HomeItemMediaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.ImageView image1;

  @NonNull
  public final android.widget.ImageView iv2;

  @NonNull
  public final android.widget.TextView tvNum;

  /**
   * frameLayout is the layout's root view, not a child, because HomeItemMediaBindingImpl passes
   * bindings[0] for it; the other three are id-mapped children.
   */
  protected HomeItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout,
      android.widget.ImageView image1,
      android.widget.ImageView iv2,
      android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.image1 = image1;
    this.iv2 = iv2;
    this.tvNum = tvNum;
  }

  @NonNull
  public static HomeItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // so any custom binding adapters come from there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemMediaBinding>inflateInternal(inflater, R.layout.home_item_media, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeItemMediaBinding>inflateInternal(inflater, R.layout.home_item_media, null, false, component);
  }

  public static HomeItemMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from home_item_media.
    return (HomeItemMediaBinding)bind(component, view, R.layout.home_item_media);
  }
}
