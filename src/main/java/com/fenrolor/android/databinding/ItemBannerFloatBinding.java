/*
 * Holds the single ImageView of the item_banner_float layout and creates or wraps bindings for it.
 * The two-argument inflate gives a detached view, the four-argument versions let the caller choose
 * a parent and whether to attach, and bind wraps a tree that was already inflated from
 * item_banner_float. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class ItemBannerFloatBinding extends ViewDataBinding {
  /**
   * This view is slot 1 of the mapped views, found by R.id.iv; the ConstraintLayout root is held
   * only by ItemBannerFloatBindingImpl.
   */
  @NonNull
  public final ImageView bannerImage;

  public ItemBannerFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  @NonNull
  public static ItemBannerFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerFloatBinding>inflateInternal(inflater, R.layout.item_banner_float, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerFloatBinding>inflateInternal(inflater, R.layout.item_banner_float, null, false, component);
  }

  public static ItemBannerFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_banner_float, because the binding is built for that layout id.
    return (ItemBannerFloatBinding)bind(component, view, R.layout.item_banner_float);
  }
}
