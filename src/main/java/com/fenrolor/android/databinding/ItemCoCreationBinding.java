/*
 * Declares the co-creation item binding, with one nickNameView TextView and a bindable JoinUser
 * variable. Subclasses implement setItem. getItem returns the last stored mItem, or null before
 * any set. Inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which use
 * R.layout.item_co_creation.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class ItemCoCreationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nickNameView;

  @Bindable
  protected com.fenrolor.android.bean.JoinUser mItem;

  /**
   * nickNameView is found by the subclass and set once here.
   */
  protected ItemCoCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nickNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameView = nickNameView;
  }

  public abstract void setItem(@Nullable com.fenrolor.android.bean.JoinUser item);

  @Nullable
  public com.fenrolor.android.bean.JoinUser getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCoCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<ItemCoCreationBinding>inflateInternal(inflater, R.layout.item_co_creation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned view is not attached to any parent.
    return ViewDataBinding.<ItemCoCreationBinding>inflateInternal(inflater, R.layout.item_co_creation, null, false, component);
  }

  public static ItemCoCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_co_creation.
    return (ItemCoCreationBinding)bind(component, view, R.layout.item_co_creation);
  }
}
