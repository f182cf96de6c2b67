/*
 * Exposes an ImageView named loadingImage and a TextView named tipsText from the loading_window
 * layout. It offers inflate and bind entry points for that layout. Overloads without a component
 * argument forward to their deprecated twins with DataBindingUtil.getDefaultComponent(). Those
 * twins hand R.layout.loading_window to the ViewDataBinding helpers. LoadingWindowBindingImpl
 * fills both fields.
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

public abstract class LoadingWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView loadingImage;

  @NonNull
  public final android.widget.TextView tipsText;

  /**
   * LoadingWindowBindingImpl passes 0 for _localFieldCount. The two views are stored once in this
   * order, and the root is not kept here.
   */
  protected LoadingWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView loadingImage,
      android.widget.TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    this.tipsText = tipsText;
  }

  /**
   * root may be null. With attachToRoot true and a non-null root, the tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LoadingWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingWindowBinding>inflateInternal(inflater, R.layout.loading_window, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree gets no parent layout parameters and is returned
   * detached.
   */
  @NonNull
  public static LoadingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoadingWindowBinding>inflateInternal(inflater, R.layout.loading_window, null, false, component);
  }

  /**
   * view should be the root of a loading_window tree, since the layout id below decides which
   * binding is built.
   */
  public static LoadingWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the helper builds the binding tied to R.layout.loading_window.
    return (LoadingWindowBinding)bind(component, view, R.layout.loading_window);
  }
}
