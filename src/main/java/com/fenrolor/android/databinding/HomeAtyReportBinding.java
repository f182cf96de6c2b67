/*
 * Binds the home_aty_report layout to a ReportViewModel. It exposes the layout's RecyclerView and
 * submit TextView as final fields and holds the bindable view model. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.home_aty_report, and uses the default component when none is passed. The concrete
 * subclass supplies setViewModel and the rebinding logic.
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
import com.fenrolor.android.viewmodel.ReportViewModel;

public abstract class HomeAtyReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitButton;

  @Bindable
  public ReportViewModel viewModel;

  /**
   * The views arrive already looked up. _localFieldCount tells the base class how many observable
   * slots to track, and the subclass passes 1.
   */
  public HomeAtyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  /**
   * Abstract so the implementation can mark the view model dirty and schedule a rebind, not just
   * store the field.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return viewModel;
  }

  @NonNull
  public static HomeAtyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAtyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAtyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params, as LayoutInflater does.
    return ViewDataBinding.<HomeAtyReportBinding>inflateInternal(inflater, R.layout.home_aty_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeAtyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAtyReportBinding>inflateInternal(inflater, R.layout.home_aty_report, null, false, component);
  }

  public static HomeAtyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAtyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated home_aty_report layout.
    return (HomeAtyReportBinding)bind(component, view, R.layout.home_aty_report);
  }
}
