/*
 * Abstract typed holder for the views of the cp_activity_city_list layout, including nested
 * bindings for the included search and no-result layouts. The static inflate and bind methods pass
 * this layout's resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * obtain the concrete subclass from the registered mapper. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.fenrolor.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.city.R;
import com.fenrolor.city.view.SideLetterBar;

public abstract class CpActivityCityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final ImageView rightImage;

  /**
   * Child binding for the included no-search-result layout. Its views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final CpViewNoSearchResultBinding noSearchResultBinding;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ListView cityListView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Child binding for the included search bar. Its edit box, icons and texts live on this object.
   */
  @NonNull
  public final CpViewSearchBinding searchBinding;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final TextView letterOverlay;

  /**
   * Views arrive already resolved by the subclass. _localFieldCount is the number of observed
   * fields the base class tracks, and the Impl passes 2 for the two included bindings.
   */
  public CpActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, TextView middleText, ImageView rightImage,
      CpViewNoSearchResultBinding noSearchResultBinding, LinearLayout leftLayout,
      ListView cityListView, RelativeLayout contentLayout, CpViewSearchBinding searchBinding,
      SideLetterBar sideLetterBar, TextView letterText, TextView letterOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.middleText = middleText;
    this.rightImage = rightImage;
    this.noSearchResultBinding = noSearchResultBinding;
    this.leftLayout = leftLayout;
    this.cityListView = cityListView;
    this.contentLayout = contentLayout;
    this.searchBinding = searchBinding;
    this.sideLetterBar = sideLetterBar;
    this.letterText = letterText;
    this.letterOverlay = letterOverlay;
  }

  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in inflateInternal with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed through. With attachToRoot true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper builds a CpActivityCityListBindingImpl for this layout's
    // tag. A view with a different tag throws in the mapper instead.
    return (CpActivityCityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cp_activity_city_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CpActivityCityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cp_activity_city_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated. Its tag must match this layout, or DataBinderMapperImpl
   * throws.
   */
  public static CpActivityCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpActivityCityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CpActivityCityListBinding)ViewDataBinding.bind(component, view, R.layout.cp_activity_city_list);
  }
}
