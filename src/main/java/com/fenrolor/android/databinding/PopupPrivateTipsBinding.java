/*
 * Gives typed, final references to the three text views of popup_private_tips, plus static entry
 * points that return a binding for that layout. Overloads without a component supply
 * DataBindingUtil's default component. The overloads with one pass this layout id to
 * ViewDataBinding, which inflates or wraps the views and builds the concrete binding. The
 * constructor only stores the views a subclass maps for it.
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

public abstract class PopupPrivateTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btConsented;

  @NonNull
  public final android.widget.TextView btDisagree;

  @NonNull
  public final android.widget.TextView content;

  protected PopupPrivateTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btConsented,
      android.widget.TextView btDisagree,
      android.widget.TextView content) {
    // The local field count tells the base class how many observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned once, so the view references stay fixed.
    this.btConsented = btConsented;
    this.btDisagree = btDisagree;
    this.content = content;
  }

  @NonNull
  public static PopupPrivateTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the view to root only when attachToRoot is true. Otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPrivateTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id chooses both the view tree to inflate and the binding type returned.
    return ViewDataBinding.<PopupPrivateTipsBinding>inflateInternal(inflater, R.layout.popup_private_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPrivateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then inflates without a parent, so the result is detached
    // and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPrivateTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupPrivateTipsBinding>inflateInternal(inflater, R.layout.popup_private_tips, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static PopupPrivateTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPrivateTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the type ViewDataBinding creates for this layout id.
    return (PopupPrivateTipsBinding)bind(component, view, R.layout.popup_private_tips);
  }
}
