/*
 * Holds typed references to eleven child views of the home_item_dongtai_rv layout (five image
 * views, five text views and one LinearLayout) and provides static factories that inflate that
 * layout or bind a view already inflated from it. Every factory without a component argument
 * forwards DataBindingUtil's default component to a deprecated overload. That overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.home_item_dongtai_rv. The
 * fields are final and set once in the protected constructor, which HomeItemDongtaiRvBindingImpl
 * calls after locating each view.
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

public abstract class HomeItemDongtaiRvBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLiked;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView ivUnliked;

  @NonNull
  public final android.widget.ImageView ivWorks;

  @NonNull
  public final android.widget.LinearLayout layoutStatus;

  @NonNull
  public final android.widget.ImageView pubImageView;

  @NonNull
  public final android.widget.TextView tvLikeNum;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvReason;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters come in alphabetical field order, not the slot order used by
   * HomeItemDongtaiRvBindingImpl, so each argument must be matched to its field by name.
   */
  protected HomeItemDongtaiRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLiked,
      android.widget.ImageView ivPlay,
      android.widget.ImageView ivUnliked,
      android.widget.ImageView ivWorks,
      android.widget.LinearLayout layoutStatus,
      android.widget.ImageView pubImageView,
      android.widget.TextView tvLikeNum,
      android.widget.TextView tvName,
      android.widget.TextView tvReason,
      android.widget.TextView tvStatus,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiked = ivLiked;
    this.ivPlay = ivPlay;
    this.ivUnliked = ivUnliked;
    this.ivWorks = ivWorks;
    this.layoutStatus = layoutStatus;
    this.pubImageView = pubImageView;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeItemDongtaiRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDongtaiRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, a non-null
    // root still supplies layout params.
    return ViewDataBinding.<HomeItemDongtaiRvBinding>inflateInternal(inflater, R.layout.home_item_dongtai_rv, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemDongtaiRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDongtaiRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeItemDongtaiRvBinding>inflateInternal(inflater, R.layout.home_item_dongtai_rv, null, false, component);
  }

  public static HomeItemDongtaiRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemDongtaiRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_item_dongtai_rv.
    return (HomeItemDongtaiRvBinding)bind(component, view, R.layout.home_item_dongtai_rv);
  }
}
