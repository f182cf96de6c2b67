/*
 * Exposes eleven child views of the home_item_hu_dong layout as public final fields: five image
 * views, five text views and one LinearLayout. It also supplies static factories that inflate the
 * layout or bind an existing view from it. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default component and delegate to deprecated overloads, which pass
 * R.layout.home_item_hu_dong to ViewDataBinding. HomeItemHuDongBindingImpl looks up each view and
 * calls the protected constructor.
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

public abstract class HomeItemHuDongBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView actionIcon;

  @NonNull
  public final android.widget.LinearLayout actionRow;

  @NonNull
  public final android.widget.ImageView avatarImg;

  @NonNull
  public final android.widget.ImageView cardImg;

  @NonNull
  public final android.widget.ImageView likeIcon;

  @NonNull
  public final android.widget.TextView nickName;

  @NonNull
  public final android.widget.ImageView replyAvatar;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Each argument is stored unchanged in the field of the same name; ViewDataBinding receives only
   * the component, the root and the observed field count.
   */
  protected HomeItemHuDongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView actionIcon,
      android.widget.LinearLayout actionRow,
      android.widget.ImageView avatarImg,
      android.widget.ImageView cardImg,
      android.widget.ImageView likeIcon,
      android.widget.TextView nickName,
      android.widget.ImageView replyAvatar,
      android.widget.TextView tvContent,
      android.widget.TextView tvFollow,
      android.widget.TextView tvTag,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionRow = actionRow;
    this.avatarImg = avatarImg;
    this.cardImg = cardImg;
    this.likeIcon = likeIcon;
    this.nickName = nickName;
    this.replyAvatar = replyAvatar;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @NonNull
  public static HomeItemHuDongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHuDongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout params without adding the view
    // to root.
    return ViewDataBinding.<HomeItemHuDongBinding>inflateInternal(inflater, R.layout.home_item_hu_dong, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemHuDongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHuDongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree is detached and carries no parent layout params
    // until the caller attaches it.
    return ViewDataBinding.<HomeItemHuDongBinding>inflateInternal(inflater, R.layout.home_item_hu_dong, null, false, component);
  }

  public static HomeItemHuDongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHuDongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from home_item_hu_dong.
    return (HomeItemHuDongBinding)bind(component, view, R.layout.home_item_hu_dong);
  }
}
