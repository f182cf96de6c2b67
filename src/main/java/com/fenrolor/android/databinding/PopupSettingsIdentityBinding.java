/*
 * Binds the popup_settings_identity layout and exposes its back ImageView and its RecyclerView.
 * Instances come from an inflate overload or from bind. inflate builds the layout and its concrete
 * subclass through ViewDataBinding, while bind attaches to a root that already exists. Overloads
 * without a component pass the default one along.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;

public abstract class PopupSettingsIdentityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies both views already cast. It finds ivBack by id and recyclerView through
   * its binding slot.
   */
  public PopupSettingsIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupSettingsIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSettingsIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is added to container. If it is false, container still
    // supplies the root's layout params.
    return ViewDataBinding.<PopupSettingsIdentityBinding>inflateInternal(inflater, R.layout.popup_settings_identity, container, attachToParent, component);
  }

  @NonNull
  public static PopupSettingsIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSettingsIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<PopupSettingsIdentityBinding>inflateInternal(inflater, R.layout.popup_settings_identity, null, false, component);
  }

  public static PopupSettingsIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSettingsIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view whose layout is popup_settings_identity, because the id selects
    // the binding class behind the cast.
    return (PopupSettingsIdentityBinding)bind(component, view, R.layout.popup_settings_identity);
  }
}
