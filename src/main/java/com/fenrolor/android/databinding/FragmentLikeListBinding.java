/*
 * Typed view holder for the fragment_like_list layout: it keeps that layout's SmartRefreshLayout
 * and RecyclerView as final fields, alongside the current LikeViewModel. It also offers static
 * factories that inflate or bind the layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the base
 * bind lookup. Callers therefore get back the concrete subclass that the data binding runtime
 * picks for the layout.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.viewmodel.LikeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLikeListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the subclass's setViewModel assigns this; getViewModel returns it, or null before any
   * assignment.
   */
  @Bindable
  public LikeViewModel mViewModel;

  /**
   * Unlike the similar bindings, this constructor takes the refresh layout first and the recycler
   * view second.
   */
  public FragmentLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LikeViewModel viewModel);

  @Nullable
  public LikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the view comes back detached, built with the default
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeListBinding>inflateInternal(inflater, com.fenrolor.android.R.layout.fragment_like_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLikeListBinding>inflateInternal(inflater, com.fenrolor.android.R.layout.fragment_like_list, null, false, component);
  }

  public static FragmentLikeListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime choose the binding class for fragment_like_list; the base
    // result is cast to this type.
    return (FragmentLikeListBinding)bind(component, view, com.fenrolor.android.R.layout.fragment_like_list);
  }
}
