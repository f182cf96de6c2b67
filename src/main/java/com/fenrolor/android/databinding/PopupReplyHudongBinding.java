/*
 * Exposes the single EditText of the popup_reply_hudong layout and offers static ways to create
 * the binding, either by inflating that layout or by attaching to an already inflated view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.popup_reply_hudong, and
 * the bind overloads end in ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PopupReplyHudongBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etComment1;

  /**
   * Called by the concrete subclass with the view it found for et_comment1; _localFieldCount is
   * passed straight on to ViewDataBinding.
   */
  protected PopupReplyHudongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etComment1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment1 = etComment1;
  }

  @NonNull
  public static PopupReplyHudongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReplyHudongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupReplyHudongBinding>inflateInternal(inflater, R.layout.popup_reply_hudong, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static PopupReplyHudongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReplyHudongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupReplyHudongBinding>inflateInternal(inflater, R.layout.popup_reply_hudong, null, false, component);
  }

  public static PopupReplyHudongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupReplyHudongBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to the given view using the popup_reply_hudong layout id, then narrows the result to
    // this type.
    return (PopupReplyHudongBinding)bind(component, view, R.layout.popup_reply_hudong);
  }
}
