/*
 * Typed access to the arrow icon, avatar, name text and share text of the item_share_im layout,
 * plus static factories that inflate that layout or bind a view already inflated from it. Every
 * factory passes R.layout.item_share_im to ViewDataBinding.bind or inflateInternal and casts the
 * result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemShareImBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrIv;

  @NonNull
  public final NiceImageView avatarIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView shareBtn;

  /**
   * The parameter order (arrIv, avatarIv, nameTv, shareBtn) is the one the implementation must
   * follow when casting its slots.
   */
  public ItemShareImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrIv, NiceImageView avatarIv, TextView nameTv, TextView shareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrIv = arrIv;
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
    this.shareBtn = shareBtn;
  }

  public static ItemShareImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareImBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Holds only for a view that is the root of an item_share_im layout.
    return (ItemShareImBinding)bind(component, view, R.layout.item_share_im);
  }

  @NonNull
  public static ItemShareImBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent resolves the root's layout params; attachToRoot true also adds the root to that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShareImBinding)inflateInternal(inflater, R.layout.item_share_im, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShareImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemShareImBinding)inflateInternal(inflater, R.layout.item_share_im, null, false, component);
  }
}
