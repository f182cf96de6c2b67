/*
 * Binds the popup_setting layout and exposes its close ImageView and delete ShapeTextView as
 * fields. Callers get an instance in one of two ways: an inflate overload builds the layout and
 * its concrete subclass through ViewDataBinding, or bind wraps a root that is already inflated.
 * Overloads that take no component pass the default component to the deprecated forms.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class PopupSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvDelete;

  /**
   * The subclass finds and casts both views before this runs, and they are assigned only here.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public PopupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ShapeTextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PopupSettingBinding>inflateInternal(inflater, R.layout.popup_setting, container, attachToParent, component);
  }

  @NonNull
  public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no container, so the root is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<PopupSettingBinding>inflateInternal(inflater, R.layout.popup_setting, null, false, component);
  }

  public static PopupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, so the view must come from
    // popup_setting for this cast to succeed.
    return (PopupSettingBinding)bind(component, view, R.layout.popup_setting);
  }
}
