/*
 * Declares the binding for the block detail activity item. It holds final references to a
 * ShadowLayout and a text view, the StreetActivityDTO to show, and static inflate and bind
 * factories for the layout item_block_detail_active. The subclass implements setStreetActivity and
 * decides what is drawn. This class only stores views and resolves the layout.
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
import com.fenrolor.android.bean.AnimeBlockInfo;
import com.lihang.ShadowLayout;

public abstract class ItemBlockDetailActiveBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout2;

  @NonNull
  public final TextView titleText;

  /**
   * Set by the subclass setter and returned as is by getStreetActivity. It is null until first
   * set.
   */
  @Bindable
  public AnimeBlockInfo.StreetActivityDTO mStreetActivity;

  public ItemBlockDetailActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowLayout2, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout2 = shadowLayout2;
    this.titleText = titleText;
  }

  public abstract void setStreetActivity(@Nullable AnimeBlockInfo.StreetActivityDTO streetActivity);

  @Nullable
  public AnimeBlockInfo.StreetActivityDTO getStreetActivity() {
    return mStreetActivity;
  }

  @NonNull
  public static ItemBlockDetailActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockDetailActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemBlockDetailActiveBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_block_detail_active, null, false, bindingComponent);
  }

  @NonNull
  public static ItemBlockDetailActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through to layout inflation, using the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockDetailActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemBlockDetailActiveBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_block_detail_active, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as the deprecated overload below, with the default binding component filled in.
   */
  public static ItemBlockDetailActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockDetailActiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts whatever binding the library builds for an existing view of item_block_detail_active.
    return (ItemBlockDetailActiveBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_block_detail_active);
  }
}
