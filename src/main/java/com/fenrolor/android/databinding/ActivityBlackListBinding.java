/*
 * Typed binding for the blacklist screen layout, exposing its RecyclerView, the
 * SmartRefreshLayout, the included common header binding and a bindable BlacklistViewModel. The
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_black_list. They use DataBindingUtil's default component when none is
 * supplied. The subclass implements setBlacklistViewModel and copies view model values into the
 * views.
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
import com.fenrolor.android.viewmodel.BlacklistViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The header binding is fixed at construction, so callers reach the included layout's views
   * through it without a lookup.
   */
  @NonNull
  public final AtyCommonHeadBinding commonHeadBinding;

  /**
   * Set this through setBlacklistViewModel so the dirty bit is raised; writing the field alone
   * triggers no rebind.
   */
  @Bindable
  public BlacklistViewModel blacklistViewModel;

  public ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AtyCommonHeadBinding commonHeadBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.commonHeadBinding = commonHeadBinding;
  }

  public abstract void setBlacklistViewModel(@Nullable BlacklistViewModel blacklistViewModel);

  @Nullable
  public BlacklistViewModel getBlacklistViewModel() {
    return blacklistViewModel;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps attachToRoot as given and fills in DataBindingUtil's default component before
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }

  /**
   * Only for views inflated from R.layout.activity_black_list, because the overload casts bind's
   * result to this type.
   */
  public static ActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
  }
}
