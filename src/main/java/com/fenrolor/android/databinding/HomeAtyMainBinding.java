/*
 * Exposes typed references to the home_aty_main layout's drawer, content container, bottom
 * navigation and four side-menu views, with no bindable variables. Static inflate and bind helpers
 * pass this layout's resource id to the data binding library. The overloads without a component
 * argument call the deprecated overloads, using DataBindingUtil's default component.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fenrolor.android.R;
import com.fenrolor.android.app.common.widget.bottomnavigationviewex.BottomNavigationViewEx;

public abstract class HomeAtyMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationViewEx bottomNav;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView updateDotImage;

  @NonNull
  public final TextView exitLoginText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView youngText;

  /**
   * All seven views are passed in by the subclass after mapping the layout, and each reference is
   * fixed once set because the fields are final.
   */
  public HomeAtyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationViewEx bottomNav, DrawerLayout drawerLayout, FrameLayout container,
      ImageView updateDotImage, TextView exitLoginText, TextView settingText, TextView youngText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.drawerLayout = drawerLayout;
    this.container = container;
    this.updateDotImage = updateDotImage;
    this.exitLoginText = exitLoginText;
    this.settingText = settingText;
    this.youngText = youngText;
  }

  @NonNull
  public static HomeAtyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is returned detached and its root layout params are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAtyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns the binding for a fresh tree inflated from home_aty_main, typed by the
    // inflateInternal call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_aty_main, null, false, bindingComponent);
  }

  @NonNull
  public static HomeAtyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent, which must then be
    // non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAtyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_aty_main, parent, attachToParent, component);
  }

  public static HomeAtyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAtyMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from home_aty_main and casts the base-class result to this type.
    return (HomeAtyMainBinding)bind(component, view, R.layout.home_aty_main);
  }
}
