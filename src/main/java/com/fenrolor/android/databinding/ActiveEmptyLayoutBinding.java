/*
 * Exposes the ImageView and TextView of the active_empty_layout layout, plus static entry points
 * that inflate that layout or bind an existing view to it. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). All of them funnel into inflateInternal or
 * ViewDataBinding.bind with R.layout.active_empty_layout, which return the concrete binding for
 * that layout.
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

public abstract class ActiveEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Receives views the subclass constructor has already located; _localFieldCount is the number of
   * observed fields that the subclass tracks.
   */
  public ActiveEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ActiveEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiveEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiveEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveEmptyLayoutBinding>inflateInternal(inflater, R.layout.active_empty_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ActiveEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActiveEmptyLayoutBinding>inflateInternal(inflater, R.layout.active_empty_layout, null, false, component);
  }

  public static ActiveEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActiveEmptyLayoutBinding)bind(component, view, R.layout.active_empty_layout);
  }
}
