/*
 * Gives typed access to the views of activity_change_phone, including the shared head as a nested
 * binding, and holds the ChangePhoneViewModel set on it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and then casts the result.
 * setViewModel is left to a subclass, which decides how the view model reaches the views.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.ChangePhoneViewModel;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTipsView;

  @NonNull
  public final TextView secondTipsView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A binding, not a view. The head's own views and variables are reached through it.
   */
  @NonNull
  public final AtyCommonHeadBinding commonHead;

  @NonNull
  public final TextView submitView;

  /**
   * Holds the last view model given to setViewModel. getViewModel returns it, and it is null until
   * one is set.
   */
  @Bindable
  public ChangePhoneViewModel viewModel;

  /**
   * _localFieldCount is passed through to the base class, which sizes its table of observable
   * listeners from it.
   */
  public ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTipsView, TextView secondTipsView, EditText phoneInput,
      LinearLayout contentLayout, AtyCommonHeadBinding commonHead, TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTipsView = firstTipsView;
    this.secondTipsView = secondTipsView;
    this.phoneInput = phoneInput;
    this.contentLayout = contentLayout;
    this.commonHead = commonHead;
    this.submitView = submitView;
  }

  public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);

  @Nullable
  public ChangePhoneViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the actual inflating. When root is non-null and attachToRoot is false,
    // root only supplies layout parameters.
    return (ActivityChangePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChangePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating one. The cast assumes the tree was built
    // from activity_change_phone.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
