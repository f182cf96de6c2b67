/*
 * Declares the binding type for the item_city_area_code layout, with no view fields and no
 * variables. The four inflate overloads and two bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_city_area_code. Those without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCityAreaCodeBinding extends ViewDataBinding {
  /**
   * Only a subclass calls this; _localFieldCount is the number of observable fields to watch.
   */
  protected ItemCityAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCityAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root also becomes the parent of the inflated view.
    return ViewDataBinding.<ItemCityAreaCodeBinding>inflateInternal(inflater, R.layout.item_city_area_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.<ItemCityAreaCodeBinding>inflateInternal(inflater, R.layout.item_city_area_code, null, false, component);
  }

  public static ItemCityAreaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityAreaCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_city_area_code.
    return (ItemCityAreaCodeBinding)bind(component, view, R.layout.item_city_area_code);
  }
}
