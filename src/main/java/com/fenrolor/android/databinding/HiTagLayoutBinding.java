/*
 * Gives typed access to the three views of the hi_tag_layout layout: a close ImageView, a
 * RecyclerView and a bottom TextView. Each static inflate or bind path ends in a ViewDataBinding
 * helper given R.layout.hi_tag_layout. The binding that helper returns runs the protected
 * constructor, which stores the located views in the final public fields. Overloads without a
 * component argument pass DataBindingUtil's default component instead.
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

public abstract class HiTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvBottom;

  /**
   * Only subclasses call this. The fields are final and marked non-null, so each view must already
   * have been found in the inflated tree.
   */
  protected HiTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static HiTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HiTagLayoutBinding>inflateInternal(inflater, R.layout.hi_tag_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HiTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached. As with LayoutInflater,
    // its layout_ attributes are not applied as layout params.
    return ViewDataBinding.<HiTagLayoutBinding>inflateInternal(inflater, R.layout.hi_tag_layout, null, false, component);
  }

  public static HiTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper binds the view against hi_tag_layout and returns that
    // layout's binding type.
    return (HiTagLayoutBinding)bind(component, view, R.layout.hi_tag_layout);
  }
}
