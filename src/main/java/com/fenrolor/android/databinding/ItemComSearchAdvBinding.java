/*
 * Wraps the item_com_search_adv layout, whose only exposed view is a NiceImageView, and offers
 * static factories that bind an existing view or inflate the layout. Overloads without a component
 * use the app-wide default one and forward to deprecated overloads. Those overloads delegate to
 * ViewDataBinding and cast the returned binding to this type.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.widget.NiceImageView;

public abstract class ItemComSearchAdvBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView imageView;

  /**
   * The image view arrives already found by the subclass, taken from slot 1 of its view array.
   */
  public ItemComSearchAdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public static ItemComSearchAdvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComSearchAdvBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemComSearchAdvBinding)bind(component, view, R.layout.item_com_search_adv);
  }

  @NonNull
  public static ItemComSearchAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComSearchAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComSearchAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemComSearchAdvBinding)inflateInternal(inflater, R.layout.item_com_search_adv, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemComSearchAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the parented overload with a null parent and no attaching, so the caller must
    // place the returned root into a layout itself.
    return (ItemComSearchAdvBinding)inflateInternal(inflater, R.layout.item_com_search_adv, null, false, component);
  }
}
