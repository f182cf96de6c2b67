/*
 * Holds final references to eight views of home_fragment_concern, among them an app bar, a tab
 * layout, a view pager, a refresh layout and a recycler view. No bindable variables are declared.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.home_fragment_concern, and bind casts the inherited bind result for that layout.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolor.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentConcernBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are stored in declaration order, one per field. _localFieldCount goes to the base
   * class, which uses it to size its observable tracking.
   */
  public HomeFragmentConcernBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayoutCompat linearLayout,
      CoordinatorLayout coordinatorLayout, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TabLayout tabLayout, TextView textView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.linearLayout = linearLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeFragmentConcernBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<HomeFragmentConcernBinding>inflateInternal(inflater, R.layout.home_fragment_concern, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HomeFragmentConcernBinding>inflateInternal(inflater, R.layout.home_fragment_concern, null, false, component);
  }

  public static HomeFragmentConcernBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentConcernBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated home_fragment_concern layout.
    return (HomeFragmentConcernBinding)bind(component, view, R.layout.home_fragment_concern);
  }
}
