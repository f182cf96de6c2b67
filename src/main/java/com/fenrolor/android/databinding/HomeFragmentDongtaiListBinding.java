/*
 * Declares the typed view handle for the dongtai list layout: a SmartRefreshLayout, the
 * RecyclerView inside it and a bindable CollectViewModel. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.home_fragment_dongtai_list. When
 * the caller names no binding component, DataBindingUtil's default is used. A concrete subclass
 * supplies setViewModel and the logic that pushes the model into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.CollectViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentDongtaiListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView dongtaiRecycler;

  /**
   * Holds the last model given to setViewModel; it stays null until one is set, so getViewModel
   * can return null.
   */
  @Bindable
  public CollectViewModel mViewModel;

  /**
   * The subclass passes the already-located views in, so both view fields are fixed for the
   * binding's life.
   */
  public HomeFragmentDongtaiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView dongtaiRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.dongtaiRecycler = dongtaiRecycler;
  }

  public abstract void setViewModel(@Nullable CollectViewModel viewModel);

  @Nullable
  public CollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentDongtaiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent and attach false, so the returned root
    // is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentDongtaiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentDongtaiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only because this layout id maps to a subclass of this type.
    return (HomeFragmentDongtaiListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_dongtai_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentDongtaiListBinding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attach,@Nullable final Object bindingComponent) {
    return (HomeFragmentDongtaiListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment_dongtai_list, root, attach, bindingComponent);
  }

  @NonNull
  public static HomeFragmentDongtaiListBinding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attach) {
    // Same as the four-argument form but with the default component, for callers that do attach to
    // a parent.
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentDongtaiListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view already inflated from this layout rather than
    // inflating a new one.
    return (HomeFragmentDongtaiListBinding)bind(bindingComponent, view, R.layout.home_fragment_dongtai_list);
  }
}
