/*
 * Declares the abstract binding for the home_aty_modify_user_des layout. It holds the edit box,
 * the included header binding, the length label and the bindable view model. Its static inflate
 * and bind helpers all resolve to that layout's resource id, while a subclass supplies
 * setViewModel and the actual binding logic.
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
import com.fenrolor.android.viewmodel.ModifyUserDesViewModel;

public abstract class HomeAtyModifyUserDesBinding extends ViewDataBinding {
  @NonNull
  public final EditText editDes;

  @NonNull
  public final AtyCommonHeadBinding header;

  @NonNull
  public final TextView textLength;

  /**
   * Written through the abstract setViewModel. getViewModel returns it as is, null included.
   */
  @Bindable
  public ModifyUserDesViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views
   * arrive already resolved from the inflated layout.
   */
  public HomeAtyModifyUserDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editDes, AtyCommonHeadBinding header, TextView textLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editDes = editDes;
    this.header = header;
    this.textLength = textLength;
  }

  public abstract void setViewModel(@Nullable ModifyUserDesViewModel viewModel);

  @Nullable
  public ModifyUserDesViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeAtyModifyUserDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Each overload without a component uses DataBindingUtil's default component. The parentless
    // forms inflate detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAtyModifyUserDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAtyModifyUserDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by its resource id, optionally into root, and returns
    // the binding created for it.
    return ViewDataBinding.<HomeAtyModifyUserDesBinding>inflateInternal(inflater, R.layout.home_aty_modify_user_des, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HomeAtyModifyUserDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeAtyModifyUserDesBinding>inflateInternal(inflater, R.layout.home_aty_modify_user_des, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static HomeAtyModifyUserDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAtyModifyUserDesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the inherited bind create the binding class that belongs to this layout.
    return (HomeAtyModifyUserDesBinding)bind(bindingComponent, view, R.layout.home_aty_modify_user_des);
  }
}
