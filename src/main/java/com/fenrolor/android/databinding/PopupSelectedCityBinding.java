/*
 * Exposes the close icon and two RecyclerViews of the popup_selected_city layout, named
 * hotRecyclerView and recyclerView, and supplies static factories that inflate that layout or bind
 * to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.popup_selected_city, and every bind overload ends
 * in ViewDataBinding.bind. The forms without a component supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PopupSelectedCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hotRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass supplies the three views in this parameter order, closeIcon, hotRecyclerView,
   * recyclerView, and must cast its slots to match.
   */
  protected PopupSelectedCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeIcon,
      androidx.recyclerview.widget.RecyclerView hotRecyclerView,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.hotRecyclerView = hotRecyclerView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupSelectedCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectedCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectedCityBinding>inflateInternal(inflater, R.layout.popup_selected_city, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectedCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectedCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<PopupSelectedCityBinding>inflateInternal(inflater, R.layout.popup_selected_city, null, false, component);
  }

  public static PopupSelectedCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectedCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popup_selected_city.
    return (PopupSelectedCityBinding)bind(component, view, R.layout.popup_selected_city);
  }
}
