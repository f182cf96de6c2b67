/*
 * Declares the abstract binding for the user security screen, which holds the included
 * common-header binding and a UserSafeViewModel. All its static inflate and bind methods resolve
 * to the activity_user_safe layout. The overloads without a component argument pass the library's
 * default binding component to the deprecated overloads that take one. The concrete subclass
 * implements setViewModel.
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
import com.fenrolor.android.viewmodel.UserSafeViewModel;

public abstract class ActivityUserSafeBinding extends ViewDataBinding {
  @NonNull
  public final AtyCommonHeadBinding headBinding;

  @Bindable
  public UserSafeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses, and headBinding
   * arrives already built from the view array.
   */
  public ActivityUserSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AtyCommonHeadBinding headBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBinding = headBinding;
  }

  public abstract void setViewModel(@Nullable UserSafeViewModel viewModel);

  @Nullable
  public UserSafeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. The cast holds because this layout is
    // bound to this type.
    return (ActivityUserSafeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_safe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return (ActivityUserSafeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_safe, null, false, component);
  }

  public static ActivityUserSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityUserSafeBinding)bind(component, view, R.layout.activity_user_safe);
  }
}
