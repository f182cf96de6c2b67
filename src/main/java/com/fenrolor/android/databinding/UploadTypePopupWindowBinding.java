/*
 * Exposes the close icon, a LinearLayout named llStatic and a RelativeLayout named rlDynamic from
 * the upload_type_popup_window layout. It supplies static factories that inflate that layout or
 * bind to an existing tree from it. Inflation ends in ViewDataBinding.inflateInternal with
 * R.layout.upload_type_popup_window, and binding ends in ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class UploadTypePopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llStatic;

  @NonNull
  public final android.widget.RelativeLayout rlDynamic;

  /**
   * The two containers are typed by their layout classes, so the subclass casts must match the
   * view types in the layout or construction fails with a ClassCastException.
   */
  protected UploadTypePopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llStatic,
      android.widget.RelativeLayout rlDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llStatic = llStatic;
    this.rlDynamic = rlDynamic;
  }

  @NonNull
  public static UploadTypePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadTypePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadTypePopupWindowBinding>inflateInternal(inflater, R.layout.upload_type_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static UploadTypePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadTypePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false here, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<UploadTypePopupWindowBinding>inflateInternal(inflater, R.layout.upload_type_popup_window, null, false, component);
  }

  public static UploadTypePopupWindowBinding bind(@NonNull View view) {
    // For a tree that was already inflated; nothing new is created from the layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadTypePopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadTypePopupWindowBinding)bind(component, view, R.layout.upload_type_popup_window);
  }
}
