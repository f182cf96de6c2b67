/*
 * Declares the binding type for the dynamic_search_tag_section layout, holding its
 * ConstraintLayout root and three TextViews as final fields set once in the constructor. The
 * static inflate overloads and bind methods are the entry points. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate. The component-taking ones
 * pass R.layout.dynamic_search_tag_section to the library, which builds the concrete binding.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class DynamicSearchTagSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvGotoView;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTagViews;

  /**
   * The views arrive already resolved and are only stored; _localFieldCount tells the base class
   * how many observable fields the subclass may register.
   */
  public DynamicSearchTagSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvGotoView, TextView tvTagName, TextView tvTagViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvGotoView = tvGotoView;
    this.tvTagName = tvTagName;
    this.tvTagViews = tvTagViews;
  }

  @NonNull
  public static DynamicSearchTagSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so both paths end in inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicSearchTagSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<DynamicSearchTagSectionBinding>inflateInternal(inflater, R.layout.dynamic_search_tag_section, null, false, component);
  }

  @NonNull
  public static DynamicSearchTagSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component forwarding as the single-argument inflate, keeping the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicSearchTagSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<DynamicSearchTagSectionBinding>inflateInternal(inflater, R.layout.dynamic_search_tag_section, root, attachToRoot, component);
  }

  public static DynamicSearchTagSectionBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicSearchTagSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the view, and the cast narrows it to this
    // type.
    return (DynamicSearchTagSectionBinding)bind(component, view, R.layout.dynamic_search_tag_section);
  }
}
