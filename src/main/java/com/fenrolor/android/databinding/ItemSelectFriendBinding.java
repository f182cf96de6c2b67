/*
 * Gives typed access to the avatar, check mark and name views of the item_select_friend layout,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_select_friend, and the result is cast to this type. The undeprecated overloads
 * only add DataBindingUtil.getDefaultComponent() as the component.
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
import com.fenrolor.android.widget.NiceImageView;

public abstract class ItemSelectFriendBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView avatarIv;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView nameTv;

  /**
   * The views are stored once in final fields; _localFieldCount goes to the base class, and the
   * implementation passes 0.
   */
  public ItemSelectFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView avatarIv, ImageView checkBox, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.nameTv = nameTv;
  }

  public static ItemSelectFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_select_friend layout, so that the
    // layout id resolves to this binding type.
    return (ItemSelectFriendBinding)bind(component, view, R.layout.item_select_friend);
  }

  @NonNull
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the XML root's layout
    // attributes are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout params be resolved; attachToRoot true also adds the
    // inflated root to that parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSelectFriendBinding)inflateInternal(inflater, R.layout.item_select_friend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSelectFriendBinding)inflateInternal(inflater, R.layout.item_select_friend, null, false, component);
  }
}
