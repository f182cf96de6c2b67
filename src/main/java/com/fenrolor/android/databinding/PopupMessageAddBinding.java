/*
 * Gives typed, final references to the two text views of popup_message_add, plus static entry
 * points that yield a binding for that layout. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads give this
 * layout id to ViewDataBinding, which inflates or wraps the views and creates the concrete
 * binding. The constructor only stores the views a subclass maps for it.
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

public abstract class PopupMessageAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView createGroupText;

  @NonNull
  public final android.widget.TextView startSessionText;

  protected PopupMessageAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView createGroupText,
      android.widget.TextView startSessionText) {
    // The local field count tells the base class how many observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Final fields, each set once, so the view references never change.
    this.createGroupText = createGroupText;
    this.startSessionText = startSessionText;
  }

  @NonNull
  public static PopupMessageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the view to root only when attachToRoot is true. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMessageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id selects both the view tree to inflate and the binding type returned.
    return ViewDataBinding.<PopupMessageAddBinding>inflateInternal(inflater, R.layout.popup_message_add, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMessageAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then inflates without a parent, so the result is detached
    // and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMessageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupMessageAddBinding>inflateInternal(inflater, R.layout.popup_message_add, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating anew.
   */
  public static PopupMessageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMessageAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the type ViewDataBinding builds for this layout id.
    return (PopupMessageAddBinding)bind(component, view, R.layout.popup_message_add);
  }
}
