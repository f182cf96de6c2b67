/*
 * Declares the typed handle for the settings screen: the rows and text views it exposes, the
 * included head binding and a bindable view model slot. inflate and bind resolve
 * R.layout.activity_setting and return the concrete binding. The subclass supplies setViewModel
 * and fills the final view fields through this constructor, so its arguments have to follow this
 * parameter order.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once by the constructor, and declared non-null, so the layout
   * has to provide every one of them.
   */
  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final TextView customerText;

  @NonNull
  public final TextView privateSettingText;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final TextView userPrivacyText;

  @NonNull
  public final TextView userProtocolText;

  @NonNull
  public final TextView userSafeText;

  /**
   * Binding of the included head layout rather than a plain view; the head's own views are reached
   * through it.
   */
  @NonNull
  public final AtyCommonHeadBinding commonHead;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView versionNameText;

  /**
   * Last value passed to setViewModel; null until one is set.
   */
  @Bindable
  public SettingViewModel mViewModel;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clearCacheLayout, TextView customerText, TextView privateSettingText,
      LinearLayout updateLayout, TextView userPrivacyText, TextView userProtocolText,
      TextView userSafeText, AtyCommonHeadBinding commonHead, TextView cacheText,
      TextView updateText, TextView versionNameText) {
    // The concrete subclass passes 1 here, the head binding being its only observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearCacheLayout = clearCacheLayout;
    this.customerText = customerText;
    this.privateSettingText = privateSettingText;
    this.updateLayout = updateLayout;
    this.userPrivacyText = userPrivacyText;
    this.userProtocolText = userProtocolText;
    this.userSafeText = userSafeText;
    this.commonHead = commonHead;
    this.cacheText = cacheText;
    this.updateText = updateText;
    this.versionNameText = versionNameText;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
