/*
 * Exposes the five id'd views of the home_fragment_tuijian layout as final typed fields for screen
 * code. The protected constructor stores each view a subclass hands over. The static inflate and
 * bind overloads create or wrap the layout and return the binding, defaulting the component
 * through DataBindingUtil.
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

public abstract class HomeFragmentTuijianBinding extends ViewDataBinding {
  /**
   * A Banner from the com.youth.banner library, so its API is that library's rather than a
   * platform widget's.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the com.scwang.smart library; the concrete binding passes the layout
   * root itself into this field.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvMore;

  /**
   * Parameters are alphabetical by field name, and the subclass must pass views in exactly this
   * order.
   */
  protected HomeFragmentTuijianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.LinearLayout container,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMore = tvMore;
  }

  @NonNull
  public static HomeFragmentTuijianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentTuijianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_fragment_tuijian and returns the binding created for that tree.
    return ViewDataBinding.<HomeFragmentTuijianBinding>inflateInternal(inflater, R.layout.home_fragment_tuijian, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentTuijianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<HomeFragmentTuijianBinding>inflateInternal(inflater, R.layout.home_fragment_tuijian, null, false, component);
  }

  public static HomeFragmentTuijianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentTuijianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_fragment_tuijian.
    return (HomeFragmentTuijianBinding)bind(component, view, R.layout.home_fragment_tuijian);
  }
}
