/*
 * Declares the binding for R.layout.item_map_app, with a View field named line and a bindable
 * MapAppInfo that subclasses accept through setMapApp; getMapApp returns the last stored value.
 * The factory overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which inflate or bind item_map_app through ViewDataBinding and cast the result
 * to this type.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.MapAppInfo;

public abstract class ItemMapAppBinding extends ViewDataBinding {
  /**
   * The subclass's setMapApp assigns this and also flags the change for rebinding.
   */
  @Bindable
  public MapAppInfo mMapApp;

  /**
   * It is typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  public ItemMapAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  public abstract void setMapApp(@Nullable MapAppInfo mapApp);

  @Nullable
  public MapAppInfo getMapApp() {
    return mMapApp;
  }

  @NonNull
  public static ItemMapAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMapAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMapAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached.
    return (ItemMapAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_map_app, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMapAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemMapAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_map_app, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ItemMapAppBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view as item_map_app with the given component.
    return (ItemMapAppBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_map_app);
  }
}
