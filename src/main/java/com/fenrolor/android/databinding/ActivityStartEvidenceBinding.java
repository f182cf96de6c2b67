/*
 * Declares the typed handle for the start-evidence screen, which exposes only the included head
 * binding and a bindable view model slot. inflate and bind resolve
 * R.layout.activity_start_evidence and return the concrete binding for it. The subclass supplies
 * setViewModel, and getViewModel returns whatever was last stored in mViewModel.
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
import com.fenrolor.android.viewmodel.StartEvidenceViewModel;

public abstract class ActivityStartEvidenceBinding extends ViewDataBinding {
  @NonNull
  public final AtyCommonHeadBinding commonHead;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  public StartEvidenceViewModel mViewModel;

  public ActivityStartEvidenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AtyCommonHeadBinding commonHead) {
    // _localFieldCount is the number of observable fields the subclass will track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHead = commonHead;
  }

  public abstract void setViewModel(@Nullable StartEvidenceViewModel viewModel);

  @Nullable
  public StartEvidenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStartEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller places the root view.
    return ViewDataBinding.<ActivityStartEvidenceBinding>inflateInternal(inflater, R.layout.activity_start_evidence, null, false, component);
  }

  @NonNull
  public static ActivityStartEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root during inflation.
    return ViewDataBinding.<ActivityStartEvidenceBinding>inflateInternal(inflater, R.layout.activity_start_evidence, root, attachToRoot, component);
  }

  public static ActivityStartEvidenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartEvidenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_start_evidence layout.
    return (ActivityStartEvidenceBinding)bind(component, view, R.layout.activity_start_evidence);
  }
}
