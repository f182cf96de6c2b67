/*
 * Declares the typed view references and the view-model slot for the home_activity_relation_list
 * layout, a RecyclerView plus a SmartRefreshLayout. It also offers static factories that inflate
 * that layout or bind an existing view to it. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to the deprecated form that takes one. Those
 * forms pass the fixed layout resource to ViewDataBinding.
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

public abstract class HomeActivityRelationListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Holds the last model given to setViewModel. It is null until then, and getViewModel reads it
   * back with no side effects.
   */
  @Bindable
  protected com.fenrolor.android.viewmodel.PraisedViewModel mViewModel;

  protected HomeActivityRelationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    // _localFieldCount is the number of observed fields the subclass tracks;
    // HomeActivityRelationListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * An implementation stores the model, marks it dirty and schedules a rebind, as
   * HomeActivityRelationListBindingImpl does.
   */
  public abstract void setViewModel(@Nullable com.fenrolor.android.viewmodel.PraisedViewModel viewModel);

  @Nullable
  public com.fenrolor.android.viewmodel.PraisedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeActivityRelationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it, with the same meaning as for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRelationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityRelationListBinding>inflateInternal(inflater, R.layout.home_activity_relation_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityRelationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRelationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<HomeActivityRelationListBinding>inflateInternal(inflater, R.layout.home_activity_relation_list, null, false, component);
  }

  public static HomeActivityRelationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityRelationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this abstract type.
    return (HomeActivityRelationListBinding)bind(component, view, R.layout.home_activity_relation_list);
  }
}
