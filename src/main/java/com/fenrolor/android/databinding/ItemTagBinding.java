/*
 * Exposes typed references to the three views of the item_tag layout: a close ImageView, a name
 * TextView and a LinearLayout. Static methods either inflate that layout or bind a view that is
 * already inflated. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(). That twin hands R.layout.item_tag to the
 * ViewDataBinding helpers. ItemTagBindingImpl fills the view fields through the protected
 * constructor.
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

public abstract class ItemTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeImage;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; ItemTagBindingImpl
   * passes 0. Each view is stored once and never reassigned.
   */
  protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeImage,
      android.widget.TextView nameText,
      android.widget.LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the result is not
   * attached anywhere.
   */
  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, null, false, component);
  }

  /**
   * view should be the root of an inflated item_tag layout, because the layout id passed below
   * decides which binding is built.
   */
  public static ItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemTagBinding relies on the helper building the binding that belongs to
    // R.layout.item_tag.
    return (ItemTagBinding)bind(component, view, R.layout.item_tag);
  }
}
