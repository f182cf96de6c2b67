/*
 * Gives typed, final references to the close icon and the image and video text views of
 * popup_publish_type, plus static ways to obtain a binding for that layout. Overloads without a
 * component pass DataBindingUtil's default component on. The overloads with one hand this layout
 * id to ViewDataBinding, which inflates or wraps the views and creates the concrete binding. The
 * constructor only stores the views a subclass maps for it.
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

public abstract class PopupPublishTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvImage;

  @NonNull
  public final android.widget.TextView tvVideo;

  protected PopupPublishTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvImage,
      android.widget.TextView tvVideo) {
    // The local field count tells the base class how many observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Final fields, set once, so the references never change after construction.
    this.ivClose = ivClose;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static PopupPublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the view to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout id picks both the inflated view tree and the binding type returned.
    return ViewDataBinding.<PopupPublishTypeBinding>inflateInternal(inflater, R.layout.popup_publish_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then inflates with no parent, so the view is detached and
    // gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupPublishTypeBinding>inflateInternal(inflater, R.layout.popup_publish_type, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static PopupPublishTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPublishTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the type ViewDataBinding builds for this layout id.
    return (PopupPublishTypeBinding)bind(component, view, R.layout.popup_publish_type);
  }
}
