/*
 * Exposes nine child views of the home_item_search_tag layout as public final fields: three image
 * views, five text views and one LinearLayout. It also provides static factories that inflate the
 * layout or bind a view inflated from it. Overloads without a component supply DataBindingUtil's
 * default component and forward to deprecated overloads. Those pass R.layout.home_item_search_tag
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Because the class is abstract, a
 * subclass must locate the views and pass them to the protected constructor.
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

public abstract class HomeItemSearchTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView ivWorks;

  @NonNull
  public final android.widget.TextView statusDesc;

  @NonNull
  public final android.widget.LinearLayout statusLayout;

  @NonNull
  public final android.widget.TextView statusTv;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvZan;

  /**
   * The local field count goes to ViewDataBinding as the number of observable fields to track; the
   * nine views follow in alphabetical field order.
   */
  protected HomeItemSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo,
      android.widget.ImageView ivPlay,
      android.widget.ImageView ivWorks,
      android.widget.TextView statusDesc,
      android.widget.LinearLayout statusLayout,
      android.widget.TextView statusTv,
      android.widget.TextView tvContent,
      android.widget.TextView tvName,
      android.widget.TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.ivWorks = ivWorks;
    this.statusDesc = statusDesc;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvZan = tvZan;
  }

  @NonNull
  public static HomeItemSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<HomeItemSearchTagBinding>inflateInternal(inflater, R.layout.home_item_search_tag, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent and returned detached.
    return ViewDataBinding.<HomeItemSearchTagBinding>inflateInternal(inflater, R.layout.home_item_search_tag, null, false, component);
  }

  public static HomeItemSearchTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_item_search_tag.
    return (HomeItemSearchTagBinding)bind(component, view, R.layout.home_item_search_tag);
  }
}
