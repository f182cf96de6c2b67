/*
 * Gives typed, final references to the back text and the RecyclerView of popup_open_map, plus
 * static ways to obtain a binding for that layout. Overloads without a component supply
 * DataBindingUtil's default component. The overloads with one pass this layout id to
 * ViewDataBinding, which inflates or wraps the views and creates the concrete binding. The
 * constructor only keeps the views a subclass maps for it.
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

public abstract class PopupOpenMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView backText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected PopupOpenMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView backText,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // The local field count tells the base class how many observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Final fields, set once, so the references never point elsewhere.
    this.backText = backText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupOpenMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. Otherwise root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOpenMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id decides both the inflated tree and the binding type.
    return ViewDataBinding.<PopupOpenMapBinding>inflateInternal(inflater, R.layout.popup_open_map, root, attachToRoot, component);
  }

  @NonNull
  public static PopupOpenMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then inflates with no parent, so the view is detached and
    // gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOpenMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupOpenMapBinding>inflateInternal(inflater, R.layout.popup_open_map, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating one.
   */
  public static PopupOpenMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOpenMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the type ViewDataBinding creates for this layout id.
    return (PopupOpenMapBinding)bind(component, view, R.layout.popup_open_map);
  }
}
