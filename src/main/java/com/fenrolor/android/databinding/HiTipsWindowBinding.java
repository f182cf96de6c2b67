/*
 * Exposes the hi_tips_window layout, whose only bound view is the TextView held in tipsTv. The
 * static inflate overloads build the layout, and the bind overloads wrap a view that is already
 * inflated. The forms without a component pass DataBindingUtil's default component.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class HiTipsWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsTv;

  /**
   * Stores the single view given by the subclass, which is the layout's root.
   */
  public HiTipsWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsTv = tipsTv;
  }

  @NonNull
  public static HiTipsWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HiTipsWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.hi_tips_window into the optional root and returns the
   * binding for it.
   */
  @NonNull
  @Deprecated
  public static HiTipsWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HiTipsWindowBinding>inflateInternal(inflater, R.layout.hi_tips_window, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HiTipsWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HiTipsWindowBinding>inflateInternal(inflater, R.layout.hi_tips_window, null, false, component);
  }

  /**
   * Wraps a view already inflated from hi_tips_window.
   */
  public static HiTipsWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiTipsWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (HiTipsWindowBinding)bind(component, view, R.layout.hi_tips_window);
  }
}
