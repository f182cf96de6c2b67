/*
 * Typed holder for the icon and label of the item_sort_comcon layout, with static factories that
 * inflate the layout or bind an existing view from it. All factories end in ViewDataBinding.bind
 * or inflateInternal with R.layout.item_sort_comcon and cast the result to this type, and the
 * overloads without a component add DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSortComconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * The icon and label are stored once in final fields; _localFieldCount is forwarded to the base
   * class.
   */
  public ItemSortComconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public static ItemSortComconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortComconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an item_sort_comcon layout.
    return (ItemSortComconBinding)bind(component, view, R.layout.item_sort_comcon);
  }

  @NonNull
  public static ItemSortComconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSortComconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSortComconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSortComconBinding)inflateInternal(inflater, R.layout.item_sort_comcon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSortComconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSortComconBinding)inflateInternal(inflater, R.layout.item_sort_comcon, null, false, component);
  }
}
