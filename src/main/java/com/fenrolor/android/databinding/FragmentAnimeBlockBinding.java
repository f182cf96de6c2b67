/*
 * Declares the binding type for the fragment_anime_block layout, holding its SmartRefreshLayout
 * and city TextView as final fields and the bound AnimeBlockViewModel in mViewModel. The concrete
 * subclass implements setViewModel, which stores the model and schedules a rebind, while
 * getViewModel just returns the stored field. Static inflate overloads fetch the default component
 * when none is given and end in inflateInternal with R.layout.fragment_anime_block. The bind
 * methods wrap an already inflated view of that layout.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.block.AnimeBlockViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAnimeBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set by the subclass's setViewModel; it stays null until a model is given.
   */
  @Bindable
  public AnimeBlockViewModel mViewModel;

  /**
   * The parameters come as refresh layout then city text, and the subclass's super call follows
   * this order.
   */
  public FragmentAnimeBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, TextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.cityText = cityText;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so the views pick up the
   * new values.
   */
  public abstract void setViewModel(@Nullable AnimeBlockViewModel viewModel);

  @Nullable
  public AnimeBlockViewModel getViewModel() {
    // Returns whatever was last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAnimeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the returned root detached.
    return ViewDataBinding.<FragmentAnimeBlockBinding>inflateInternal(inflater, R.layout.fragment_anime_block, null, false, component);
  }

  @NonNull
  public static FragmentAnimeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view.
    return ViewDataBinding.<FragmentAnimeBlockBinding>inflateInternal(inflater, R.layout.fragment_anime_block, root, attachToRoot, component);
  }

  public static FragmentAnimeBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimeBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding to this type.
    return (FragmentAnimeBlockBinding)bind(component, view, R.layout.fragment_anime_block);
  }
}
