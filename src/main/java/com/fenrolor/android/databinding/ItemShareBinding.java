/*
 * Typed access to the avatar image and name text of the item_share layout, plus static factories
 * that inflate that layout or bind a view already inflated from it. All factories resolve through
 * ViewDataBinding.bind or inflateInternal using R.layout.item_share and cast the result to this
 * class. Overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import com.fenrolor.android.widget.NiceImageView;

public abstract class ItemShareBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView avatarIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Both views are kept in final fields; the implementation passes 0 as _localFieldCount.
   */
  public ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView avatarIv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
  }

  public static ItemShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only when view is the root of an item_share layout, so the layout id maps to this
    // binding type.
    return (ItemShareBinding)bind(component, view, R.layout.item_share);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the inflated root is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShareBinding)inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemShareBinding)inflateInternal(inflater, R.layout.item_share, null, false, component);
  }
}
