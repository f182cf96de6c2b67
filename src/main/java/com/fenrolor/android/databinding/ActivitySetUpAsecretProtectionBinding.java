/*
 * Declares the typed handle for the secret-protection setup screen: its add text, the included
 * head binding and a bindable view model slot. Callers get an instance through inflate or bind,
 * which resolve R.layout.activity_set_up_asecret_protection and return the concrete binding for
 * it. The subclass supplies setViewModel, and the subclass also schedules the rebind.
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
import com.fenrolor.android.viewmodel.SetUpASecretProtectionViewModel;

public abstract class ActivitySetUpAsecretProtectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  @NonNull
  public final AtyCommonHeadBinding commonHead;

  /**
   * Holds the last view model passed to setViewModel; null until one is set.
   */
  @Bindable
  public SetUpASecretProtectionViewModel mViewModel;

  public ActivitySetUpAsecretProtectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addText, AtyCommonHeadBinding commonHead) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
    this.commonHead = commonHead;
  }

  public abstract void setViewModel(@Nullable SetUpASecretProtectionViewModel viewModel);

  @Nullable
  public SetUpASecretProtectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetUpAsecretProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetUpAsecretProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivitySetUpAsecretProtectionBinding>inflateInternal(inflater, R.layout.activity_set_up_asecret_protection, null, false, component);
  }

  @NonNull
  public static ActivitySetUpAsecretProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetUpAsecretProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root during inflation.
    return ViewDataBinding.<ActivitySetUpAsecretProtectionBinding>inflateInternal(inflater, R.layout.activity_set_up_asecret_protection, root, attachToRoot, component);
  }

  public static ActivitySetUpAsecretProtectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUpAsecretProtectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated activity_set_up_asecret_protection layout; the
    // cast assumes the binding found for it has this type.
    return (ActivitySetUpAsecretProtectionBinding)bind(component, view, R.layout.activity_set_up_asecret_protection);
  }
}
