/*
 * Gives typed, non-null references to the nine id-bearing views of the select_friend_dialog
 * layout. The binding is created either by inflating that layout or by attaching to a view already
 * inflated from it. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.select_friend_dialog. A concrete subclass supplies the
 * views through the constructor, so each final field is assigned once and never changes.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SelectFriendDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View blankView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView friendRv;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView text1;

  /**
   * Views arrive in the order the subclass pulls them from its mapped array. _localFieldCount is
   * the number of observable fields watched, passed straight to ViewDataBinding.
   */
  public SelectFriendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, View blankView, TextView confirmTv, RecyclerView friendRv,
      MaterialHeader header, SmartRefreshLayout refreshLayout, AppCompatEditText searchEt,
      TextView searchTv, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.blankView = blankView;
    this.confirmTv = confirmTv;
    this.friendRv = friendRv;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.text1 = text1;
  }

  @NonNull
  public static SelectFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed by the generic argument, so it matches this class only because the
    // layout id resolves to a subclass of it.
    return ViewDataBinding.<SelectFriendDialogBinding>inflateInternal(inflater, R.layout.select_friend_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view with no parent layout
    // params applied.
    return ViewDataBinding.<SelectFriendDialogBinding>inflateInternal(inflater, R.layout.select_friend_dialog, null, false, component);
  }

  public static SelectFriendDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectFriendDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated select_friend_dialog layout, since the layout
    // id is what selects the binding class.
    return (SelectFriendDialogBinding)bind(component, view, R.layout.select_friend_dialog);
  }
}
