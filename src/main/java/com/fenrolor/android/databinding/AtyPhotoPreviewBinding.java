/*
 * Binds the aty_photo_preview layout, whose only referenced view is a HackyViewPager exposed as
 * the final field photoPager. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.aty_photo_preview, and the bind overloads in ViewDataBinding.bind with that id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), which is null unless
 * set.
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
import com.fenrolor.android.app.common.widget.HackyViewPager;

public abstract class AtyPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final HackyViewPager photoPager;

  /**
   * The pager passed in is set once here and never reassigned.
   */
  public AtyPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HackyViewPager photoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoPager = photoPager;
  }

  @NonNull
  public static AtyPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same effect as inflate(inflater, null, false): no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AtyPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller adds getRoot() to a view hierarchy itself.
    return ViewDataBinding.<AtyPhotoPreviewBinding>inflateInternal(inflater, R.layout.aty_photo_preview, null, false, component);
  }

  @NonNull
  public static AtyPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AtyPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root as it is inflated.
    return ViewDataBinding.<AtyPhotoPreviewBinding>inflateInternal(inflater, R.layout.aty_photo_preview, root, attachToRoot, component);
  }

  public static AtyPhotoPreviewBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AtyPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from aty_photo_preview. The cast relies on that
    // layout id mapping to this type.
    return (AtyPhotoPreviewBinding)bind(component, view, R.layout.aty_photo_preview);
  }
}
