/*
 * Declares the binding for R.layout.item_label, whose single ImageView is held in image, together
 * with a bindable LabelInfo that subclasses accept through setLabel. getLabel returns the stored
 * field and does not read anything from the view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or bind item_label
 * through ViewDataBinding and cast the result.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.LabelInfo;

public abstract class ItemLabelBinding extends ViewDataBinding {
  /**
   * setLabel flags the change for the next binding pass; assigning this field directly sets no
   * dirty bit.
   */
  @Bindable
  public LabelInfo mLabel;

  @NonNull
  public final ImageView image;

  public ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Implementations store the label and request a rebind.
   */
  public abstract void setLabel(@Nullable LabelInfo label);

  @Nullable
  public LabelInfo getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is returned unattached, and the caller adds it to a parent.
    return (ItemLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_label, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent is passed on unchanged to the inflation of item_label.
    return (ItemLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_label, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ItemLabelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemLabelBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_label);
  }
}
