/*
 * Holds typed references to the eight views of the aty_common_head layout: three ImageViews, two
 * TextViews, a LinearLayout, a RelativeLayout and a plain View. It also creates this binding or
 * attaches it to existing views. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.aty_common_head, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The object returned is therefore whichever subclass the data binding library registers
 * for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set only once, in the
 * constructor.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class AtyCommonHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headLeftIcon;

  @NonNull
  public final LinearLayout headLeftLayout;

  @NonNull
  public final RelativeLayout headTopLayout;

  @NonNull
  public final TextView headRightText;

  @NonNull
  public final ImageView headRightIcon;

  @NonNull
  public final ImageView shouMingIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bottomLine;

  /**
   * Takes views already located in the inflated tree and passes _localFieldCount on to
   * ViewDataBinding. The parameter order is fixed, so a subclass must hand each view to the
   * matching position.
   */
  public AtyCommonHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headLeftIcon, LinearLayout headLeftLayout, RelativeLayout headTopLayout,
      TextView headRightText, ImageView headRightIcon, ImageView shouMingIcon,
      TextView titleText, View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLeftIcon = headLeftIcon;
    this.headLeftLayout = headLeftLayout;
    this.headTopLayout = headTopLayout;
    this.headRightText = headRightText;
    this.headRightIcon = headRightIcon;
    this.shouMingIcon = shouMingIcon;
    this.titleText = titleText;
    this.bottomLine = bottomLine;
  }

  @NonNull
  public static AtyCommonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same effect as inflate(inflater, null, false): the tree gets no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AtyCommonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<AtyCommonHeadBinding>inflateInternal(inflater, R.layout.aty_common_head, null, false, component);
  }

  @NonNull
  public static AtyCommonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AtyCommonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<AtyCommonHeadBinding>inflateInternal(inflater, R.layout.aty_common_head, root, attachToRoot, component);
  }

  public static AtyCommonHeadBinding bind(@NonNull View view) {
    // Forwards with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AtyCommonHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from aty_common_head. The cast holds because the
    // layout id selects this binding type.
    return (AtyCommonHeadBinding)bind(component, view, R.layout.aty_common_head);
  }
}
