/*
 * Declares the binding for R.layout.item_identity: a root FrameLayout field and a bindable
 * Identity.TdIdentityMarkListDTO value that subclasses must accept through setIdentity.
 * getIdentity only returns the stored field, so it reflects the last value given to setIdentity.
 * The static inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which load or bind
 * item_identity through ViewDataBinding and cast the result to this type.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.Identity;

public abstract class ItemIdentityBinding extends ViewDataBinding {
  /**
   * Marked Bindable so a change can be announced through notifyPropertyChanged;
   * ItemIdentityBindingImpl.setIdentity writes it.
   */
  @Bindable
  public Identity.TdIdentityMarkListDTO mIdentity;

  @NonNull
  public final FrameLayout rootLayout;

  public ItemIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the value and schedule a rebind, so callers can set it without knowing
   * the concrete class.
   */
  public abstract void setIdentity(@Nullable Identity.TdIdentityMarkListDTO identity);

  @Nullable
  public Identity.TdIdentityMarkListDTO getIdentity() {
    return mIdentity;
  }

  @NonNull
  public static ItemIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent.
    return (ItemIdentityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_identity, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemIdentityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_identity, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ItemIdentityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view as item_identity with the given component.
    return (ItemIdentityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_identity);
  }
}
