/*
 * Holds references to ten views of the fragment_dynamic_search layout and to a
 * DynamicSearchViewModel. Its static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_dynamic_search. A
 * subclass supplies setViewModel; callers reach views through the final fields and the model
 * through getViewModel.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.DynamicSearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDynamicSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textfourth;

  @NonNull
  public final TextView textfifth;

  @Bindable
  public DynamicSearchViewModel mViewModel;

  /**
   * Stores the views by parameter position. recyclerView and searchRecycler share a type, as do
   * the five TextViews, so swapping those arguments compiles but ties fields to the wrong views.
   */
  public FragmentDynamicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, LinearLayout linearLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RecyclerView searchRecycler, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textfourth, TextView textfifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchRecycler = searchRecycler;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textfourth = textfourth;
    this.textfifth = textfifth;
  }

  /**
   * Left to a subclass, which decides how storing the model leads to rebinding; null is an
   * accepted value.
   */
  public abstract void setViewModel(@Nullable DynamicSearchViewModel viewModel);

  @Nullable
  public DynamicSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses no parent and attachToRoot false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentDynamicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads reach this path with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicSearchBinding>inflateInternal(inflater, R.layout.fragment_dynamic_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicSearchBinding>inflateInternal(inflater, R.layout.fragment_dynamic_search, null, false, component);
  }

  /**
   * For a view already inflated from fragment_dynamic_search; the overload below casts whatever
   * the library returns for that layout id.
   */
  public static FragmentDynamicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDynamicSearchBinding)bind(component, view, R.layout.fragment_dynamic_search);
  }
}
