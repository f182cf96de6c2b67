/*
 * Typed holder for the avatar, check icon, name text and spacer of the item_share_friend layout,
 * with static factories to inflate the layout or bind an existing view from it. Each factory hands
 * R.layout.item_share_friend to ViewDataBinding.bind or inflateInternal and casts the returned
 * binding to this type. The spacer is an androidx.legacy Space, kept as a field like the visible
 * views.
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
import androidx.legacy.widget.Space;

import com.fenrolor.android.R;
import com.fenrolor.android.widget.NiceImageView;

public abstract class ItemShareFriendBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView avatarIv;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Space space;

  /**
   * Four views are stored once; the implementation supplies them in parameter order and passes 0
   * as _localFieldCount.
   */
  public ItemShareFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView avatarIv, ImageView checkIv, TextView nameTv, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.checkIv = checkIv;
    this.nameTv = nameTv;
    this.space = space;
  }

  public static ItemShareFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_share_friend layout.
    return (ItemShareFriendBinding)bind(component, view, R.layout.item_share_friend);
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as null and false in the
    // four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root right away; with false, root only resolves
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShareFriendBinding)inflateInternal(inflater, R.layout.item_share_friend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemShareFriendBinding)inflateInternal(inflater, R.layout.item_share_friend, null, false, component);
  }
}
