/*
 * Binds the popup_tips layout, whose one exposed view is the btKnow button. Callers either inflate
 * the layout through an inflate overload, which creates the concrete subclass via ViewDataBinding,
 * or wrap an existing root with bind. Overloads without a component use the default one.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class PopupTipsBinding extends ViewDataBinding {
  @NonNull
  public final Button btKnow;

  /**
   * btKnow arrives already cast from the subclass's slot 1. _localFieldCount is forwarded so the
   * base class knows how many observed fields exist.
   */
  public PopupTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btKnow = btKnow;
  }

  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // When a container is given, it supplies the root's layout params whether or not the root is
    // attached.
    return ViewDataBinding.<PopupTipsBinding>inflateInternal(inflater, R.layout.popup_tips, container, attachToParent, component);
  }

  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached, with no parent, so the caller adds the root to a window or
    // container itself.
    return ViewDataBinding.<PopupTipsBinding>inflateInternal(inflater, R.layout.popup_tips, null, false, component);
  }

  public static PopupTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the layout id yields, so a view from another layout would not give a
    // PopupTipsBinding.
    return (PopupTipsBinding)bind(component, view, R.layout.popup_tips);
  }
}
