/*
 * Abstract binding for the activity_dynamic_search_user layout. It holds the list and the refresh
 * container as final view fields, and it holds the current DynamicSearchUserViewModel. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and casts the result to this type. The subclass supplies setViewModel and
 * pushes the view model's values onto the two views.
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
import com.fenrolor.android.viewmodel.DynamicSearchUserViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDynamicSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read by getViewModel and by ActivityDynamicSearchUserBindingImpl.executeBindings. It is
   * assigned in that subclass's setViewModel, which also flags a rebind.
   */
  @Bindable
  public DynamicSearchUserViewModel mViewModel;

  public ActivityDynamicSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable DynamicSearchUserViewModel viewModel);

  @Nullable
  public DynamicSearchUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDynamicSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while this layout id maps to this binding type. Any other mapping would
   * fail here with a ClassCastException.
   */
  @Deprecated
  @NonNull
  public static ActivityDynamicSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityDynamicSearchUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_search_user, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared on the layout's root are not applied. This
    // follows normal LayoutInflater rules.
    return (ActivityDynamicSearchUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_search_user, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityDynamicSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicSearchUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDynamicSearchUserBinding)ViewDataBinding.bind(component, view, R.layout.activity_dynamic_search_user);
  }
}
