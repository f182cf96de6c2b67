/*
 * Holds the nameTv TextView of R.layout.item_month_comcon and offers static factories that inflate
 * that layout or bind an existing view of it. No bindable variable is declared, so callers fill
 * nameTv themselves. The overloads without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result.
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

public abstract class ItemMonthComconBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view the subclass looked up.
   */
  @NonNull
  public final TextView nameTv;

  public ItemMonthComconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemMonthComconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMonthComconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMonthComconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthComconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns an unattached root that the caller must place in a parent.
    return (ItemMonthComconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_month_comcon, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMonthComconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemMonthComconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_month_comcon, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ItemMonthComconBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMonthComconBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_month_comcon);
  }
}
