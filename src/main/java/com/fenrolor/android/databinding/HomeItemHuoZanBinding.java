/*
 * Gives typed access to the two image views and two text views of the home_item_huo_zan layout,
 * and provides the static inflate and bind entry points for it. Overloads lacking a component fill
 * in DataBindingUtil's default component. They then call deprecated overloads that pass
 * R.layout.home_item_huo_zan to ViewDataBinding. HomeItemHuoZanBindingImpl supplies the four views
 * to the protected constructor.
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

public abstract class HomeItemHuoZanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Arguments arrive as ivLogo, ivRight, tvName, tvTime, in alphabetical rather than slot order,
   * and each is stored once in its final field.
   */
  protected HomeItemHuoZanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo,
      android.widget.ImageView ivRight,
      android.widget.TextView tvName,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static HomeItemHuoZanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHuoZanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemHuoZanBinding>inflateInternal(inflater, R.layout.home_item_huo_zan, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemHuoZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHuoZanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view: with no parent, the caller must add it to a container before it can
    // show.
    return ViewDataBinding.<HomeItemHuoZanBinding>inflateInternal(inflater, R.layout.home_item_huo_zan, null, false, component);
  }

  public static HomeItemHuoZanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHuoZanBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from home_item_huo_zan.
    return (HomeItemHuoZanBinding)bind(component, view, R.layout.home_item_huo_zan);
  }
}
