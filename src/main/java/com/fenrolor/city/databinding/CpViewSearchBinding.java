/*
 * Abstract binding for the cp_view_search layout, holding its search box, clear icon, cancel text,
 * header text and root LinearLayout. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They hand this layout's resource id to
 * ViewDataBinding, whose mapper constructs CpViewSearchBindingImpl. The city list binding also
 * uses this type for its included search bar.
 */
package com.fenrolor.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.city.R;

public abstract class CpViewSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView clearIcon;

  /**
   * searchLayout is the layout root, filled from slot 0 of the subclass's bindings rather than by
   * id.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView hotHeaderView;

  /**
   * Views arrive already cast. The subclass passes 0 local fields because nothing here is
   * observed.
   */
  public CpViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageView clearIcon, LinearLayout searchLayout, TextView cancelText,
      TextView hotHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.searchLayout = searchLayout;
    this.cancelText = cancelText;
    this.hotHeaderView = hotHeaderView;
  }

  @NonNull
  public static CpViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for the inflation. The view is only added to it when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CpViewSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cp_view_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CpViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view unattached.
    return (CpViewSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cp_view_search, null, false, component);
  }

  public static CpViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpViewSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A tag on the view that does not match this layout makes the mapper throw instead of
    // returning a binding.
    return (CpViewSearchBinding)ViewDataBinding.bind(component, view, R.layout.cp_view_search);
  }
}
