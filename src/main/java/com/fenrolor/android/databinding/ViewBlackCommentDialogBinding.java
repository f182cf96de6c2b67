/*
 * Data-binding holder for the view_black_comment_dialog layout. It exposes the layout's blank view
 * and its no and yes images as final fields. Its static factories either inflate that layout or
 * attach to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, each with
 * this layout's id. The overloads without a component pass DataBindingUtil's default component.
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

public abstract class ViewBlackCommentDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View blank;

  @NonNull
  public final android.widget.ImageView no;

  @NonNull
  public final android.widget.ImageView yes;

  protected ViewBlackCommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View blank,
      android.widget.ImageView no,
      android.widget.ImageView yes) {
    // The three views arrive already looked up by the subclass, so these fields are set once here
    // and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.no = no;
    this.yes = yes;
  }

  @NonNull
  public static ViewBlackCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBlackCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null, as with LayoutInflater; the returned
    // binding is typed to this class.
    return ViewDataBinding.<ViewBlackCommentDialogBinding>inflateInternal(inflater, R.layout.view_black_comment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBlackCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBlackCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return ViewDataBinding.<ViewBlackCommentDialogBinding>inflateInternal(inflater, R.layout.view_black_comment_dialog, null, false, component);
  }

  public static ViewBlackCommentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBlackCommentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_black_comment_dialog layout, since the
    // binding found for that layout id is returned as this type.
    return (ViewBlackCommentDialogBinding)bind(component, view, R.layout.view_black_comment_dialog);
  }
}
