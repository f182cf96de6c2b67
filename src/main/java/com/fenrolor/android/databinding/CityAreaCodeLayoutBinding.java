/*
 * Binds the city_area_code_layout layout: an ExpandableListView, a RelativeLayout, a RecyclerView,
 * a TextView, and a nested AtyCommonHeadBinding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.city_area_code_layout, and each bind overload in
 * ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The nested header's views are reached through
 * headBinding, for example headBinding.titleText, not as fields of this class.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;

public abstract class CityAreaCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView areaListView;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final RecyclerView cityRecyclerView;

  /**
   * A complete binding of its own for the aty_common_head views inside this layout. Its fields,
   * such as titleText and headRightIcon, hold those views.
   */
  @NonNull
  public final AtyCommonHeadBinding headBinding;

  @NonNull
  public final TextView hintText;

  /**
   * All five references are final and set here once. headBinding arrives already built, and the
   * same positional order must be kept by any subclass.
   */
  public CityAreaCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView areaListView, RelativeLayout cityLayout, RecyclerView cityRecyclerView,
      AtyCommonHeadBinding headBinding, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaListView = areaListView;
    this.cityLayout = cityLayout;
    this.cityRecyclerView = cityRecyclerView;
    this.headBinding = headBinding;
    this.hintText = hintText;
  }

  @NonNull
  public static CityAreaCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same effect as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CityAreaCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<CityAreaCodeLayoutBinding>inflateInternal(inflater, R.layout.city_area_code_layout, null, false, component);
  }

  @NonNull
  public static CityAreaCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CityAreaCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, and the binding refers to the layout's
    // own root.
    return ViewDataBinding.<CityAreaCodeLayoutBinding>inflateInternal(inflater, R.layout.city_area_code_layout, root, attachToRoot, component);
  }

  public static CityAreaCodeLayoutBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CityAreaCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from city_area_code_layout, since that layout id selects the
    // cast type.
    return (CityAreaCodeLayoutBinding)bind(component, view, R.layout.city_area_code_layout);
  }
}
