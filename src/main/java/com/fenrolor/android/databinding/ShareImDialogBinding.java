/*
 * Exposes typed references to nine views of the share_im_dialog layout, among them a search field
 * with a clear ImageView, a SmartRefreshLayout with its MaterialHeader, friend and group
 * RecyclerViews, and a group ConstraintLayout with its back ImageView. The binding is created by
 * inflating R.layout.share_im_dialog or by binding an already inflated view. Every path ends in
 * ViewDataBinding. A concrete subclass supplies the views to the constructor, which stores them in
 * final fields.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ShareImDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View blankView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final RecyclerView friendRv;

  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText searchEt;

  /**
   * backIv and clearIv are both ImageView, and friendRv and groupRv are both RecyclerView, so the
   * compiler cannot catch swapped arguments within either pair.
   */
  public ShareImDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, View blankView, ImageView clearIv, RecyclerView friendRv,
      ConstraintLayout groupLayout, RecyclerView groupRv, MaterialHeader header,
      SmartRefreshLayout refreshLayout, AppCompatEditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.blankView = blankView;
    this.clearIv = clearIv;
    this.friendRv = friendRv;
    this.groupLayout = groupLayout;
    this.groupRv = groupRv;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
  }

  @NonNull
  public static ShareImDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareImDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareImDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result, so the layout id must map to a subclass of this
    // class.
    return ViewDataBinding.<ShareImDialogBinding>inflateInternal(inflater, R.layout.share_im_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareImDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ShareImDialogBinding>inflateInternal(inflater, R.layout.share_im_dialog, null, false, component);
  }

  public static ShareImDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareImDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated share_im_dialog layout.
    return (ShareImDialogBinding)bind(component, view, R.layout.share_im_dialog);
  }
}
