/*
 * Holds typed references to five views of the fragment_personal_about layout and a single bindable
 * PersonalAboutViewModel, along with static factories that inflate the layout or wrap an existing
 * view. setViewModel is abstract, so a subclass decides how a new view model reaches the views,
 * and getViewModel only returns the stored field. Overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one, and that overload supplies
 * R.layout.fragment_personal_about to the ViewDataBinding helpers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.PersonalAboutViewModel;

public abstract class FragmentPersonalAboutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFensi;

  @NonNull
  public final TextView tvAddConcern;

  @NonNull
  public final TextView tvNameSelect;

  @NonNull
  public final TextView tvSign;

  /**
   * Null until setViewModel is called, and it may be set back to null.
   */
  @Bindable
  public PersonalAboutViewModel mViewModel;

  /**
   * The views arrive already found in the inflated hierarchy and are kept for the holder's
   * lifetime.
   */
  public FragmentPersonalAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvFensi, TextView tvAddConcern,
      TextView tvNameSelect, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvFensi = tvFensi;
    this.tvAddConcern = tvAddConcern;
    this.tvNameSelect = tvNameSelect;
    this.tvSign = tvSign;
  }

  public abstract void setViewModel(@Nullable PersonalAboutViewModel viewModel);

  @Nullable
  public PersonalAboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to fragment_personal_about.
    return ViewDataBinding.<FragmentPersonalAboutBinding>inflateInternal(inflater, R.layout.fragment_personal_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalAboutBinding>inflateInternal(inflater, R.layout.fragment_personal_about, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated fragment_personal_about layout.
   */
  public static FragmentPersonalAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalAboutBinding)bind(component, view, R.layout.fragment_personal_about);
  }
}
