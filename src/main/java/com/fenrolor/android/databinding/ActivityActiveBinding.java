/*
 * Declares the binding for the activity_active layout. It holds the included common-header binding
 * and a bindable ActiveViewModel, and offers static helpers that inflate the layout or bind an
 * existing view to it. The concrete subclass implements setViewModel so that assigning a model
 * also marks it dirty and triggers a rebind; getViewModel returns the stored field.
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
import com.fenrolor.android.viewmodel.ActiveViewModel;

public abstract class ActivityActiveBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in the subclass, which then marks it dirty; null is allowed and makes
   * the subclass bind a null adapter and null commands.
   */
  @Bindable
  public ActiveViewModel mViewModel;

  /**
   * Binding for the aty_common_head include; the subclass constructor builds it and passes it in.
   */
  @NonNull
  public final AtyCommonHeadBinding includedHead;

  public ActivityActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AtyCommonHeadBinding includedHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHead = includedHead;
  }

  public abstract void setViewModel(@Nullable ActiveViewModel viewModel);

  @Nullable
  public ActiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveBinding>inflateInternal(inflater, R.layout.activity_active, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the caller places the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveBinding>inflateInternal(inflater, R.layout.activity_active, null, false, component);
  }

  public static ActivityActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActiveBinding)bind(component, view, R.layout.activity_active);
  }
}
