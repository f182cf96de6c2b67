/*
 * Abstract binding for the cp_view_no_search_result layout, exposing its root LinearLayout as
 * rootLayout. The inflate and bind overloads supply the default component where none is given and
 * pass this layout's resource id to ViewDataBinding. The result is the mapper-built
 * CpViewNoSearchResultBindingImpl, cast to this type.
 */
package com.fenrolor.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.city.R;

public abstract class CpViewNoSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The only view field is the root, passed in from slot 0 of the subclass's bindings array.
   */
  public CpViewNoSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CpViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpViewNoSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent. The
    // cast relies on the mapper matching this layout's tag.
    return (CpViewNoSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cp_view_no_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CpViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view unattached.
    return (CpViewNoSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cp_view_no_search_result, null, false, component);
  }

  public static CpViewNoSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpViewNoSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper requires the view's tag to match this layout, and a different or missing tag
    // throws.
    return (CpViewNoSearchResultBinding)ViewDataBinding.bind(component, view, R.layout.cp_view_no_search_result);
  }
}
