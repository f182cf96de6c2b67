/*
 * Keeps references to the nine views of the item_comment_parent layout, so code can reach them
 * without lookups. It also supplies static factories to inflate that layout or wrap an already
 * inflated view. Each factory ends in a ViewDataBinding helper keyed by
 * R.layout.item_comment_parent and casts the result, so the library's layout lookup picks the
 * concrete object. No variables are declared, so only the views are exposed.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class ItemCommentParentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout areaLike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTime;

  /**
   * The nine views are assigned once to final fields; the subclass must hand over its cast slots
   * in this parameter order.
   */
  public ItemCommentParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaLike, ImageView ivLike, ImageView ivLogo, TextView tvContent,
      TextView tvLikeNum, TextView tvName, TextView tvName1, TextView tvReplay, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLike = areaLike;
    this.ivLike = ivLike;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent false, parent only provides layout params and the root is returned
    // unattached.
    return (ItemCommentParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_parent, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is inflated detached, without parent layout params.
    return (ItemCommentParentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_parent, null, false, bindingComponent);
  }

  public static ItemCommentParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentParentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The binding is resolved from the item_comment_parent layout id and built around the given
    // view, and the result is then cast.
    return (ItemCommentParentBinding)bind(bindingComponent, view, R.layout.item_comment_parent);
  }
}
