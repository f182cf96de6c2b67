/*
 * Holds the three views of the item_realtion layout, a text, an icon image and a second text, as
 * public final fields, and offers static ways to create a binding. Each inflate overload without a
 * component argument delegates to the deprecated overload, passing the default component from
 * DataBindingUtil, and that overload calls inflateInternal with R.layout.item_realtion. bind works
 * the same way for a view that has already been inflated.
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

public abstract class ItemRealtionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView secondText;

  /**
   * _localFieldCount goes straight to the parent class; the subclass sets the view fields once
   * here, and they never change afterwards.
   */
  protected ItemRealtionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView firstText,
      android.widget.ImageView iconImage,
      android.widget.TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.iconImage = iconImage;
    this.secondText = secondText;
  }

  @NonNull
  public static ItemRealtionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a binding component set for the whole app also
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealtionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealtionBinding>inflateInternal(inflater, R.layout.item_realtion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealtionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealtionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false means the new view is not attached to anything; the caller must
    // add the root itself.
    return ViewDataBinding.<ItemRealtionBinding>inflateInternal(inflater, R.layout.item_realtion, null, false, component);
  }

  public static ItemRealtionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealtionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_realtion, because the layout id is what
    // chooses which binding class is built.
    return (ItemRealtionBinding)bind(component, view, R.layout.item_realtion);
  }
}
