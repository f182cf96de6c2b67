/*
 * Exposes the twelve id'd views of the video_comment_dialog layout: a blank view, the main and
 * group LinearLayouts, four text views for comment and group info, image views for close, expand
 * and group avatar, a RecyclerView and a SmartRefreshLayout. Static factories create the binding
 * either by inflating that layout through ViewDataBinding.inflateInternal or by binding to an
 * existing tree through ViewDataBinding.bind. The short forms supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass does the view lookup and calls the
 * protected constructor.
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

public abstract class VideoCommentDialogBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View blankView;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final android.widget.TextView commentNumTv;

  @NonNull
  public final android.widget.TextView commentTv;

  @NonNull
  public final android.widget.ImageView expandIv;

  @NonNull
  public final android.widget.ImageView groupAvatarIv;

  @NonNull
  public final android.widget.LinearLayout groupLayout;

  @NonNull
  public final android.widget.TextView groupNameTv;

  @NonNull
  public final android.widget.TextView groupNumTv;

  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The twelve view parameters follow _localFieldCount in alphabetical field order, which the
   * subclass must reproduce when casting its slots. A wrong order either throws a
   * ClassCastException or silently swaps two views of the same type.
   */
  protected VideoCommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View blankView,
      android.widget.ImageView closeIv,
      android.widget.TextView commentNumTv,
      android.widget.TextView commentTv,
      android.widget.ImageView expandIv,
      android.widget.ImageView groupAvatarIv,
      android.widget.LinearLayout groupLayout,
      android.widget.TextView groupNameTv,
      android.widget.TextView groupNumTv,
      android.widget.LinearLayout mainLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.closeIv = closeIv;
    this.commentNumTv = commentNumTv;
    this.commentTv = commentTv;
    this.expandIv = expandIv;
    this.groupAvatarIv = groupAvatarIv;
    this.groupLayout = groupLayout;
    this.groupNameTv = groupNameTv;
    this.groupNumTv = groupNumTv;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static VideoCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The only overload that reaches inflateInternal with a caller-chosen parent; the other
    // inflate forms pass null and false.
    return ViewDataBinding.<VideoCommentDialogBinding>inflateInternal(inflater, R.layout.video_comment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoCommentDialogBinding>inflateInternal(inflater, R.layout.video_comment_dialog, null, false, component);
  }

  /**
   * Binds to an existing view tree instead of inflating a new one.
   */
  public static VideoCommentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCommentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a tree inflated from video_comment_dialog.
    return (VideoCommentDialogBinding)bind(component, view, R.layout.video_comment_dialog);
  }
}
