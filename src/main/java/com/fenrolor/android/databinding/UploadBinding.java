/*
 * Exposes four views of the upload layout, including a PAGImageView from libpag alongside a plain
 * ImageView. It provides static factories that inflate the layout or bind to an existing view tree
 * from it. All inflate overloads finish in ViewDataBinding.inflateInternal with R.layout.upload,
 * and all bind overloads finish in ViewDataBinding.bind. The short forms add
 * DataBindingUtil.getDefaultComponent().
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

public abstract class UploadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final org.libpag.PAGImageView pagView;

  @NonNull
  public final android.widget.ImageView pngView;

  @NonNull
  public final android.widget.TextView tvUpload;

  /**
   * Parameters are in field order ivLogo, pagView, pngView, tvUpload, which the subclass must
   * follow when casting its slots.
   */
  protected UploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo,
      org.libpag.PAGImageView pagView,
      android.widget.ImageView pngView,
      android.widget.TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.pagView = pagView;
    this.pngView = pngView;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static UploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadBinding>inflateInternal(inflater, R.layout.upload, root, attachToRoot, component);
  }

  @NonNull
  public static UploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UploadBinding>inflateInternal(inflater, R.layout.upload, null, false, component);
  }

  /**
   * Attaches to a view that already holds the upload layout, without inflating anything.
   */
  public static UploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadBinding)bind(component, view, R.layout.upload);
  }
}
