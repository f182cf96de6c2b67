/*
 * Typed holder for the image and three text views of the item_select_user_send layout, with static
 * factories that inflate the layout or bind an existing view from it. Each factory passes
 * R.layout.item_select_user_send to ViewDataBinding.bind or inflateInternal and casts the result
 * to this type. The view fields are final and set in the constructor, so they are ready as soon as
 * a factory returns.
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

public abstract class ItemSelectUserSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCommend;

  @NonNull
  public final TextView tvZan;

  /**
   * The four views arrive already cast by the implementation; _localFieldCount is forwarded
   * unchanged to the base class.
   */
  public ItemSelectUserSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, TextView tv1, TextView tvCommend, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.tvCommend = tvCommend;
    this.tvZan = tvZan;
  }

  public static ItemSelectUserSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectUserSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an item_select_user_send layout.
    return (ItemSelectUserSendBinding)bind(component, view, R.layout.item_select_user_send);
  }

  @NonNull
  public static ItemSelectUserSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, like the four-argument form with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectUserSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root immediately; false only uses root to resolve
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectUserSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSelectUserSendBinding)inflateInternal(inflater, R.layout.item_select_user_send, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectUserSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSelectUserSendBinding)inflateInternal(inflater, R.layout.item_select_user_send, null, false, component);
  }
}
