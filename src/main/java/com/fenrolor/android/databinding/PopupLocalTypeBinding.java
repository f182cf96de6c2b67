/*
 * Gives typed, final references to the close icon and two text views of popup_local_type, plus
 * static ways to get a binding for that layout. Every inflate and bind overload without a
 * component supplies DataBindingUtil's default component. The overloads with a component hand this
 * layout id to ViewDataBinding, which inflates or wraps the views and constructs the concrete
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

public abstract class PopupLocalTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final android.widget.TextView hideText;

  @NonNull
  public final android.widget.TextView showText;

  protected PopupLocalTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeIcon,
      android.widget.TextView hideText,
      android.widget.TextView showText) {
    // The local field count tells the base class how many observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is final, so it stays bound to the same view for the life of the binding.
    this.closeIcon = closeIcon;
    this.hideText = hideText;
    this.showText = showText;
  }

  @NonNull
  public static PopupLocalTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true. Otherwise root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLocalTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses this layout id to choose both the view tree and the binding type.
    return ViewDataBinding.<PopupLocalTypeBinding>inflateInternal(inflater, R.layout.popup_local_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLocalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then inflates with no parent, so the view is detached and
    // gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLocalTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupLocalTypeBinding>inflateInternal(inflater, R.layout.popup_local_type, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating anew.
   */
  public static PopupLocalTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLocalTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the binding type that ViewDataBinding creates for this layout id.
    return (PopupLocalTypeBinding)bind(component, view, R.layout.popup_local_type);
  }
}
