/*
 * Declares the binding type for the item_block_details_booking layout, which exposes no view
 * fields and one bindable StreetFieldDTO variable. Subclasses implement setStreetField.
 * getStreetField returns whatever was last stored in mStreetField, or null before any set. The
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which use R.layout.item_block_details_booking.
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

public abstract class ItemBlockDetailsBookingBinding extends ViewDataBinding {
  @Bindable
  protected com.fenrolor.android.bean.AnimeBlockInfo.StreetFieldDTO mStreetField;

  protected ItemBlockDetailsBookingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStreetField(@Nullable com.fenrolor.android.bean.AnimeBlockInfo.StreetFieldDTO streetField);

  @Nullable
  public com.fenrolor.android.bean.AnimeBlockInfo.StreetFieldDTO getStreetField() {
    return mStreetField;
  }

  @NonNull
  public static ItemBlockDetailsBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockDetailsBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemBlockDetailsBookingBinding>inflateInternal(inflater, R.layout.item_block_details_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockDetailsBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockDetailsBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the returned view is not attached to anything.
    return ViewDataBinding.<ItemBlockDetailsBookingBinding>inflateInternal(inflater, R.layout.item_block_details_booking, null, false, component);
  }

  public static ItemBlockDetailsBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockDetailsBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_block_details_booking.
    return (ItemBlockDetailsBookingBinding)bind(component, view, R.layout.item_block_details_booking);
  }
}
