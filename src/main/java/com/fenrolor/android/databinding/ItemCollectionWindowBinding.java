/*
 * Exposes the single TextView of the item_collection_window layout as a typed field, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument fetches the app-wide default binding component and
 * forwards to a deprecated overload that takes one. Those overloads delegate to the
 * ViewDataBinding base and cast its result back to this type, while
 * ItemCollectionWindowBindingImpl supplies the actual view.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class ItemCollectionWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Receives the view already located by the subclass. The local field count goes to the base,
   * which sizes its observable-field tracking from it.
   */
  public ItemCollectionWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static ItemCollectionWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCollectionWindowBinding) ViewDataBinding.bind(component, view, R.layout.item_collection_window);
  }

  @NonNull
  public static ItemCollectionWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemCollectionWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_window, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCollectionWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCollectionWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_window, null, false, component);
  }
}
