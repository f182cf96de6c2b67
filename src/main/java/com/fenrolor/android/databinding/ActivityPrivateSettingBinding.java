/*
 * Gives typed access to the activity_private_setting layout and its PrivateSettingsViewModel
 * variable. It either inflates that layout or attaches to a view already inflated from it. Each
 * inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated sibling, which hands the layout id to ViewDataBinding.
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
import com.fenrolor.android.viewmodel.PrivateSettingsViewModel;

public abstract class ActivityPrivateSettingBinding extends ViewDataBinding {
  @Bindable
  public PrivateSettingsViewModel mViewModel;

  public ActivityPrivateSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and when the views
   * refresh.
   */
  public abstract void setViewModel(@Nullable PrivateSettingsViewModel viewModel);

  @Nullable
  public PrivateSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root view comes back detached, and
    // the caller has to place it in a hierarchy.
    return ViewDataBinding.<ActivityPrivateSettingBinding>inflateInternal(inflater, R.layout.activity_private_setting, null, false, component);
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivateSettingBinding>inflateInternal(inflater, R.layout.activity_private_setting, root, attachToRoot, component);
  }

  public static ActivityPrivateSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_private_setting inflation.
    return (ActivityPrivateSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_private_setting);
  }
}
