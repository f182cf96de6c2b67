/*
 * Keeps direct references to the nine views of the item_comment_child layout, so callers can reach
 * them without findViewById. It also offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.item_comment_child and casts the result, so the library's layout lookup decides which
 * concrete object comes back. The layout declares no variables, so the binding only exposes views.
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

public abstract class ItemCommentChildBinding extends ViewDataBinding {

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
   * Each view argument is stored once in a final field, and the parameter order must match the
   * order in which the subclass passes its cast view slots.
   */
  public ItemCommentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default binding component and forwards to the two-argument overload, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout params for the root.
    return (ItemCommentChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_child, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false leaves the root without parent layout params until someone
    // adds it to a container.
    return (ItemCommentChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_child, null, false, bindingComponent);
  }

  public static ItemCommentChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library builds the binding for the item_comment_child layout id around the existing
    // view, and the result is cast to this type.
    return (ItemCommentChildBinding)bind(bindingComponent, view, R.layout.item_comment_child);
  }
}
