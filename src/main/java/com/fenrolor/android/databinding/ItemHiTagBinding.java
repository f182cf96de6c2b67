/*
 * Holds the single TextView of the item_hi_tag layout and offers static inflate and bind entry
 * points for it. Each entry point passes R.layout.item_hi_tag to the data binding runtime, which
 * builds the concrete subclass and sets tagText through the constructor. The overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class ItemHiTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  /**
   * tagText is the layout's only view, so it is also the root returned by getRoot().
   */
  public ItemHiTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  @NonNull
  public static ItemHiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root. A false one uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemHiTagBinding>inflateInternal(inflater, R.layout.item_hi_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHiTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must place the returned root.
    return ViewDataBinding.<ItemHiTagBinding>inflateInternal(inflater, R.layout.item_hi_tag, null, false, component);
  }

  public static ItemHiTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHiTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is picked by R.layout.item_hi_tag, so the cast holds only for a view from
    // that layout.
    return (ItemHiTagBinding)bind(component, view, R.layout.item_hi_tag);
  }
}
