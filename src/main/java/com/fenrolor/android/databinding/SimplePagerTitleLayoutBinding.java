/*
 * Provides typed references to a MsgView, an ImageView and a TextView from the
 * simple_pager_title_layout layout. Instances come from the inflate overloads or from bind on an
 * already inflated view. Each ends in ViewDataBinding with R.layout.simple_pager_title_layout. A
 * concrete subclass supplies the three views to the constructor, which keeps them in final fields.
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
import com.fenrolor.android.widget.MsgView;

public abstract class SimplePagerTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MsgView msgView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * imageView and textView are distinct types, so the compiler rejects swapping them.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public SimplePagerTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MsgView msgView, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgView = msgView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, and the generic argument types the
    // result.
    return ViewDataBinding.<SimplePagerTitleLayoutBinding>inflateInternal(inflater, R.layout.simple_pager_title_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, attachToRoot false.
    return ViewDataBinding.<SimplePagerTitleLayoutBinding>inflateInternal(inflater, R.layout.simple_pager_title_layout, null, false, component);
  }

  public static SimplePagerTitleLayoutBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimplePagerTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated simple_pager_title_layout for the layout id lookup to
    // fit.
    return (SimplePagerTitleLayoutBinding)bind(component, view, R.layout.simple_pager_title_layout);
  }
}
