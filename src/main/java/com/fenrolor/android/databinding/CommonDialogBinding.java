/*
 * Gives typed access to the five views of the common_dialog layout. Each static inflate or bind
 * path ends in a ViewDataBinding helper given R.layout.common_dialog. The binding that helper
 * returns runs the protected constructor, which stores the located views in the final public
 * fields. Overloads without a component argument pass DataBindingUtil's default component instead.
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

public abstract class CommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnLine;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView negativeText;

  @NonNull
  public final android.widget.TextView positiveText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Parameters follow the fields' alphabetical order. Four of them are TextViews, so a subclass
   * passing them in the wrong positions still compiles but points titleText or the other texts at
   * the wrong view.
   */
  protected CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnLine,
      android.widget.TextView contentText,
      android.widget.TextView negativeText,
      android.widget.TextView positiveText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLine = btnLine;
    this.contentText = contentText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
    this.titleText = titleText;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form so the layout id is named in one place. attachToRoot has
    // effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached. As with LayoutInflater,
    // its layout_ attributes are not applied as layout params.
    return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.common_dialog, null, false, component);
  }

  public static CommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper binds the view against common_dialog and returns that
    // layout's binding type.
    return (CommonDialogBinding)bind(component, view, R.layout.common_dialog);
  }
}
