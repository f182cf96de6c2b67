/*
 * Declares the typed view references and the bindable view-model slot for the
 * home_aty_family_local layout, leaving the actual binding work to a subclass that implements
 * setViewModel. Static inflate and bind helpers wrap the data binding library's inflateInternal
 * and bind calls with this layout's resource id. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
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
import com.fenrolor.android.viewmodel.LocalSelectViewModel;

public abstract class HomeAtyFamilyLocalBinding extends ViewDataBinding {
  @NonNull
  public final View currentAddressLine;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView districtText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView notSetForNowView;

  @NonNull
  public final TextView provinceText;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; null until a view
   * model is set.
   */
  @Bindable
  public LocalSelectViewModel mViewModel;

  /**
   * The views arrive already located by the subclass's mapBindings call, and _localFieldCount
   * tells the base class how many observable fields the subclass will register.
   */
  public HomeAtyFamilyLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View currentAddressLine, TextView cityText, TextView districtText, TextView positionText,
      TextView notSetForNowView, TextView provinceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentAddressLine = currentAddressLine;
    this.cityText = cityText;
    this.districtText = districtText;
    this.positionText = positionText;
    this.notSetForNowView = notSetForNowView;
    this.provinceText = provinceText;
  }

  public abstract void setViewModel(@Nullable LocalSelectViewModel viewModel);

  @Nullable
  public LocalSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeAtyFamilyLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which is the same as passing a null parent
    // and false to the four-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAtyFamilyLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false mean the layout params of the root are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_aty_family_local, null, false, bindingComponent);
  }

  @NonNull
  public static HomeAtyFamilyLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAtyFamilyLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_aty_family_local, parent, attachToParent, component);
  }

  public static HomeAtyFamilyLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAtyFamilyLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from home_aty_family_local and casts the
    // base-class result to this type.
    return (HomeAtyFamilyLocalBinding)bind(component, view, R.layout.home_aty_family_local);
  }
}
