/*
 * Declares the binding type for the dynamic_search_user_section layout, exposing its
 * ConstraintLayout root, a RecyclerView and a label TextView as final fields fixed at
 * construction. Static inflate overloads either take a component or fetch the default one and
 * forward, ending in inflateInternal with R.layout.dynamic_search_user_section. The bind methods
 * wrap a view of that layout that is already inflated. The concrete subclass resolves the views
 * and passes them to the constructor here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;

public abstract class DynamicSearchUserSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final TextView tvUserLabel;

  /**
   * The views are stored as handed over; the base constructor gets the component, the root and the
   * number of observable fields to track.
   */
  public DynamicSearchUserSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recommendRv,
      TextView tvUserLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recommendRv = recommendRv;
    this.tvUserLabel = tvUserLabel;
  }

  @NonNull
  public static DynamicSearchUserSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicSearchUserSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<DynamicSearchUserSectionBinding>inflateInternal(inflater, R.layout.dynamic_search_user_section, null, false, component);
  }

  @NonNull
  public static DynamicSearchUserSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicSearchUserSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, and the binding is still returned.
    return ViewDataBinding.<DynamicSearchUserSectionBinding>inflateInternal(inflater, R.layout.dynamic_search_user_section, root, attachToRoot, component);
  }

  public static DynamicSearchUserSectionBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicSearchUserSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding to this layout's type.
    return (DynamicSearchUserSectionBinding)bind(component, view, R.layout.dynamic_search_user_section);
  }
}
