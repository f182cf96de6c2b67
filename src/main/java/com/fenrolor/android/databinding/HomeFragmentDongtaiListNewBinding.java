/*
 * Holds typed references to the three views of home_fragment_dongtai_list_new, a
 * SmartRefreshLayout that is also the layout's root, a RecyclerView and a TextView, all set once
 * by the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal, and every
 * bind overload in ViewDataBinding.bind, both with R.layout.home_fragment_dongtai_list_new.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentDongtaiListNewBinding extends ViewDataBinding {
  /**
   * This view is slot 0 of the mapped views, so it is the layout's root as well as the refresh
   * container.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView dongtaiList;

  @NonNull
  public final TextView noDataText;

  /**
   * HomeFragmentDongtaiListNewBindingImpl passes 0 for the local field count, because nothing in
   * this layout is observed.
   */
  public HomeFragmentDongtaiListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView dongtaiList,
      TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.dongtaiList = dongtaiList;
    this.noDataText = noDataText;
  }

  @NonNull
  public static HomeFragmentDongtaiListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentDongtaiListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentDongtaiListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentDongtaiListNewBinding>inflateInternal(inflater, R.layout.home_fragment_dongtai_list_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentDongtaiListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached.
    return ViewDataBinding.<HomeFragmentDongtaiListNewBinding>inflateInternal(inflater, R.layout.home_fragment_dongtai_list_new, null, false, component);
  }

  public static HomeFragmentDongtaiListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentDongtaiListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view tree must come from home_fragment_dongtai_list_new, because the binding is built
    // for that layout id before the cast.
    return (HomeFragmentDongtaiListNewBinding)bind(component, view, R.layout.home_fragment_dongtai_list_new);
  }
}
