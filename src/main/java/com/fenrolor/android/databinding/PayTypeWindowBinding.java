/*
 * Exposes six views of the pay_type_window layout: two CheckBoxes, alipayCheckBox and
 * wechatCheckBox, and four TextViews. It offers inflate and bind entry points for that layout.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands R.layout.pay_type_window to the
 * ViewDataBinding helpers. A subclass supplies the views through the protected constructor.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class PayTypeWindowBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once in the constructor, so callers can hold them
   * for the life of the binding.
   */
  @NonNull
  public final android.widget.CheckBox alipayCheckBox;

  @NonNull
  public final android.widget.TextView alipayText;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView payText;

  @NonNull
  public final android.widget.CheckBox wechatCheckBox;

  @NonNull
  public final android.widget.TextView wechatText;

  /**
   * Views arrive in the order alipay check box, alipay text, amount text, pay text, wechat check
   * box, wechat text. A subclass must pass them in exactly this order, because several parameters
   * share a type and a swap would still compile.
   */
  protected PayTypeWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox alipayCheckBox,
      android.widget.TextView alipayText,
      android.widget.TextView amountText,
      android.widget.TextView payText,
      android.widget.CheckBox wechatCheckBox,
      android.widget.TextView wechatText) {
    // _localFieldCount is the number of observable fields the subclass watches, and is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayCheckBox = alipayCheckBox;
    this.alipayText = alipayText;
    this.amountText = amountText;
    this.payText = payText;
    this.wechatCheckBox = wechatCheckBox;
    this.wechatText = wechatText;
  }

  /**
   * root may be null. With attachToRoot true and a non-null root, the tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PayTypeWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayTypeWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayTypeWindowBinding>inflateInternal(inflater, R.layout.pay_type_window, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree gets no parent layout parameters and is returned
   * unattached.
   */
  @NonNull
  public static PayTypeWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayTypeWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayTypeWindowBinding>inflateInternal(inflater, R.layout.pay_type_window, null, false, component);
  }

  /**
   * view should be the root of a pay_type_window tree, because the layout id below picks which
   * binding the helper builds.
   */
  public static PayTypeWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayTypeWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper building the binding tied to R.layout.pay_type_window.
    return (PayTypeWindowBinding)bind(component, view, R.layout.pay_type_window);
  }
}
