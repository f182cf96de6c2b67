/*
 * Exposes the three child views of the item_user_album_gv_filter_image layout: an ImageView, a
 * mask typed only as a plain View, and an index TextView. It offers inflate and bind entry points
 * for that layout. Overloads without a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). Those twins pass R.layout.item_user_album_gv_filter_image
 * to the ViewDataBinding helpers. ItemUserAlbumGvFilterImageBindingImpl fills the fields.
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

public abstract class ItemUserAlbumGvFilterImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Typed as plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final android.view.View photoPickerMaskView;

  @NonNull
  public final android.widget.TextView tvIndex;

  /**
   * ItemUserAlbumGvFilterImageBindingImpl passes 0 for _localFieldCount. The three views arrive in
   * field order and are never reassigned. The root view is not kept here.
   */
  protected ItemUserAlbumGvFilterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      android.view.View photoPickerMaskView,
      android.widget.TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.photoPickerMaskView = photoPickerMaskView;
    this.tvIndex = tvIndex;
  }

  /**
   * root may be null. With attachToRoot true and a non-null root, the tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemUserAlbumGvFilterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAlbumGvFilterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserAlbumGvFilterImageBinding>inflateInternal(inflater, R.layout.item_user_album_gv_filter_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the tree is returned
   * unattached.
   */
  @NonNull
  public static ItemUserAlbumGvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAlbumGvFilterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserAlbumGvFilterImageBinding>inflateInternal(inflater, R.layout.item_user_album_gv_filter_image, null, false, component);
  }

  /**
   * view should be the root of this layout, since the layout id below decides which binding the
   * helper builds.
   */
  public static ItemUserAlbumGvFilterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserAlbumGvFilterImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the helper builds the binding tied to
    // R.layout.item_user_album_gv_filter_image.
    return (ItemUserAlbumGvFilterImageBinding)bind(component, view, R.layout.item_user_album_gv_filter_image);
  }
}
