/*
 * Keeps references to the five views of the item_comment_load_more layout and provides the static
 * ways to obtain it. Callers either inflate the layout through one of the inflate overloads or
 * wrap an existing view with bind. Each path ends in a ViewDataBinding helper keyed by
 * R.layout.item_comment_load_more and casts what the library returns. No variables are declared,
 * so the binding only exposes views.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class ItemCommentLoadMoreBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llExpandLoadMore;

  @NonNull
  public final LinearLayout llFold;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreFold;

  /**
   * The views are stored once in final fields, and the subclass must pass its cast slots in
   * exactly this parameter order.
   */
  public ItemCommentLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExpandLoadMore, LinearLayout llFold, ProgressBar progressBar, TextView tvMore,
      TextView tvMoreFold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExpandLoadMore = llExpandLoadMore;
    this.llFold = llFold;
    this.progressBar = progressBar;
    this.tvMore = tvMore;
    this.tvMoreFold = tvMoreFold;
  }

  @NonNull
  public static ItemCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and falls through to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Passing a parent with attachToParent false still gives the root correct layout params
    // without adding it.
    return (ItemCommentLoadMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_load_more, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: no parent, so the root has no parent layout params yet.
    return (ItemCommentLoadMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_load_more, null, false, bindingComponent);
  }

  public static ItemCommentLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentLoadMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_comment_load_more, because the library resolves the binding by
    // that layout id before the cast.
    return (ItemCommentLoadMoreBinding)bind(bindingComponent, view, R.layout.item_comment_load_more);
  }
}
