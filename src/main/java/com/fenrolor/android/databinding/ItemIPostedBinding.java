/*
 * Holds typed references to the nine views of the R.layout.item_i_posted layout and offers static
 * factories that inflate that layout or bind an already inflated view, returning this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * and cast the result. ItemIPostedBindingImpl in this package extends it and supplies the views.
 * No bindable variable is declared here, so the class exposes views only.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.widget.NiceImageView;

public abstract class ItemIPostedBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor; a subclass passes in views picked
   * from the layout by id.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final NiceImageView ivWorks;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvThumbsUp;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view as
   * given, with no null checks.
   */
  public ItemIPostedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, NiceImageView ivWorks, TextView statusDesc, LinearLayout statusLayout,
      TextView statusTv, TextView tvComments, TextView tvContent, TextView tvSee,
      TextView tvThumbsUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivWorks = ivWorks;
    this.statusDesc = statusDesc;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
    this.tvComments = tvComments;
    this.tvContent = tvContent;
    this.tvSee = tvSee;
    this.tvThumbsUp = tvThumbsUp;
  }

  @NonNull
  public static ItemIPostedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with a null parent nothing is
    // attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view inflated elsewhere from item_i_posted, using the default component.
   */
  public static ItemIPostedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the caller must add the root view
    // itself.
    return (ItemIPostedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_i_posted, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemIPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemIPostedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_i_posted, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ItemIPostedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemIPostedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_i_posted);
  }
}
