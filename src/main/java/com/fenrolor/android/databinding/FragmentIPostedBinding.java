/*
 * Typed view holder for the fragment_i_posted layout: it keeps that layout's RecyclerView and
 * SmartRefreshLayout as final fields, alongside the current IPostedViewModel. It also offers
 * static factories that inflate or bind the layout. Each inflate overload ends in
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

import com.fenrolor.android.viewmodel.IPostedViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentIPostedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel. It stays null until
   * a view model is set.
   */
  @Bindable
  public IPostedViewModel mViewModel;

  /**
   * Both views arrive already located by the subclass; this base class only stores them.
   */
  public FragmentIPostedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable IPostedViewModel viewModel);

  @Nullable
  public IPostedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIPostedBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with a null parent and attachToRoot false, through
    // the component overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIPostedBinding>inflateInternal(inflater, com.fenrolor.android.R.layout.fragment_i_posted, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIPostedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIPostedBinding>inflateInternal(inflater, com.fenrolor.android.R.layout.fragment_i_posted, null, false, component);
  }

  public static FragmentIPostedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIPostedBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the runtime looks up the binding class for fragment_i_posted. The
    // result is cast down to this type.
    return (FragmentIPostedBinding)bind(component, view, com.fenrolor.android.R.layout.fragment_i_posted);
  }
}
