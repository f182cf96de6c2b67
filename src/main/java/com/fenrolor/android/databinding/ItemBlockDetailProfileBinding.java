/*
 * Declares the binding for a profile image item whose only variable is a String. It offers static
 * inflate and bind factories for item_block_detail_profile. It holds no view references itself.
 * The subclass locates the image and implements setProfile.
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

public abstract class ItemBlockDetailProfileBinding extends ViewDataBinding {
  /**
   * Updated by the subclass setter. getProfile returns it unchanged, so it is null until set.
   */
  @Bindable
  public String mProfile;

  public ItemBlockDetailProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProfile(@Nullable String profile);

  @Nullable
  public String getProfile() {
    return mProfile;
  }

  @NonNull
  public static ItemBlockDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemBlockDetailProfileBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_block_detail_profile, null, false, bindingComponent);
  }

  @NonNull
  public static ItemBlockDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach choice through, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemBlockDetailProfileBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_block_detail_profile, root, attachToRoot, bindingComponent);
  }

  public static ItemBlockDetailProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockDetailProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding the library builds for an existing view. The view must come from
    // item_block_detail_profile for the cast to hold.
    return (ItemBlockDetailProfileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_block_detail_profile);
  }
}
