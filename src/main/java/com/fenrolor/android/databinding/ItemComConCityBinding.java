/*
 * Holds the three TextViews of the item_com_con_city layout (a letter, a name and a number label)
 * and provides static factories that bind an existing view or inflate the layout. Overloads
 * without a component argument supply the app-wide default component and forward to deprecated
 * overloads. Those overloads call into ViewDataBinding and cast the result to this type.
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

public abstract class ItemComConCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView letterText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  /**
   * The views come in letter, name, number order, and the subclass passes its array slots 1, 2 and
   * 3 in that same order.
   */
  public ItemComConCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView letterText, TextView nameText, TextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterText = letterText;
    this.nameText = nameText;
    this.numText = numText;
  }

  public static ItemComConCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComConCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemComConCityBinding)bind(component, view, R.layout.item_com_con_city);
  }

  @NonNull
  public static ItemComConCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComConCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComConCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemComConCityBinding)inflateInternal(inflater, R.layout.item_com_con_city, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemComConCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return (ItemComConCityBinding)inflateInternal(inflater, R.layout.item_com_con_city, null, false, component);
  }
}
