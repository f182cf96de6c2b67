/*
 * Holds typed references to five views of the item_hot_com_con layout: a fire icon and four text
 * views. It also offers static inflate and bind entry points for the layout. Each entry point
 * passes R.layout.item_hot_com_con to the data binding runtime. The runtime builds the concrete
 * subclass, which assigns these final fields through the constructor. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class ItemHotComConBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fireIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView placeText2;

  /**
   * The parameters arrive in this fixed order. The subclass must supply each view from the slot
   * that matches its id, or two text views would swap.
   */
  public ItemHotComConBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fireIcon, TextView nameText, TextView numText, TextView placeText,
      TextView placeText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fireIcon = fireIcon;
    this.nameText = nameText;
    this.numText = numText;
    this.placeText = placeText;
    this.placeText2 = placeText2;
  }

  @NonNull
  public static ItemHotComConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotComConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and may be null.
    return ViewDataBinding.<ItemHotComConBinding>inflateInternal(inflater, R.layout.item_hot_com_con, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotComConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotComConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<ItemHotComConBinding>inflateInternal(inflater, R.layout.item_hot_com_con, null, false, component);
  }

  public static ItemHotComConBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotComConBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class by R.layout.item_hot_com_con, so the view must come
    // from that layout.
    return (ItemHotComConBinding)bind(component, view, R.layout.item_hot_com_con);
  }
}
