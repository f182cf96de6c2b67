/*
 * Declares the abstract binding for the home_aty_modify_user_name layout. It holds the name edit
 * box, the included header binding, the length label and the bindable view model. Its static
 * inflate and bind helpers all resolve to that layout's resource id, while a subclass supplies
 * setViewModel and the binding logic itself.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.ModifyUserNameViewModel;

public abstract class HomeAtyModifyUserNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final AtyCommonHeadBinding header;

  @NonNull
  public final TextView textLength;

  /**
   * Written through the abstract setViewModel. getViewModel returns it unchanged, null included.
   */
  @Bindable
  public ModifyUserNameViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * three views arrive already resolved from the inflated layout.
   */
  public HomeAtyModifyUserNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nameEdit, AtyCommonHeadBinding header, TextView textLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.header = header;
    this.textLength = textLength;
  }

  public abstract void setViewModel(@Nullable ModifyUserNameViewModel viewModel);

  @Nullable
  public ModifyUserNameViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeAtyModifyUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Each overload without a component uses DataBindingUtil's default component. The parentless
    // forms inflate with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAtyModifyUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAtyModifyUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by resource id, optionally attaching it to root, and
    // returns its binding.
    return ViewDataBinding.<HomeAtyModifyUserNameBinding>inflateInternal(inflater, R.layout.home_aty_modify_user_name, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HomeAtyModifyUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeAtyModifyUserNameBinding>inflateInternal(inflater, R.layout.home_aty_modify_user_name, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static HomeAtyModifyUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAtyModifyUserNameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the inherited bind produce the binding class registered for this layout.
    return (HomeAtyModifyUserNameBinding)bind(bindingComponent, view, R.layout.home_aty_modify_user_name);
  }
}
