/*
 * Declares the typed view handles for the home_item_tiezi layout and the static ways to obtain a
 * binding for it. Each inflate overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin. That twin inflates
 * R.layout.home_item_tiezi through ViewDataBinding.inflateInternal. bind does the same for a view
 * that already exists. The view fields are final and are set once, by the constructor, from a
 * subclass.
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

public abstract class HomeItemTieziBinding extends ViewDataBinding {
  @NonNull
  public final com.fenrolor.android.app.common.widget.NoSlidingGridView gridView;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.RelativeLayout rlZan;

  @NonNull
  public final android.widget.TextView tvCommend;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Receives each view already found by the subclass. _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  protected HomeItemTieziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenrolor.android.app.common.widget.NoSlidingGridView gridView,
      android.widget.ImageView ivLogo,
      android.widget.RelativeLayout rlZan,
      android.widget.TextView tvCommend,
      android.widget.TextView tvContent,
      android.widget.TextView tvLike,
      android.widget.TextView tvName,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.ivLogo = ivLogo;
    this.rlZan = rlZan;
    this.tvCommend = tvCommend;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static HomeItemTieziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemTieziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it. With true, the view is added to root.
    return ViewDataBinding.<HomeItemTieziBinding>inflateInternal(inflater, R.layout.home_item_tiezi, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemTieziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemTieziBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<HomeItemTieziBinding>inflateInternal(inflater, R.layout.home_item_tiezi, null, false, component);
  }

  public static HomeItemTieziBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemTieziBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from home_item_tiezi.
    return (HomeItemTieziBinding)bind(component, view, R.layout.home_item_tiezi);
  }
}
