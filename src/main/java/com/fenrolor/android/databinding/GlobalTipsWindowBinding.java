/*
 * Gives typed access to the five views of the global_tips_window layout. Each static inflate or
 * bind path ends in a ViewDataBinding helper given R.layout.global_tips_window. The binding that
 * helper returns runs the protected constructor, which stores the located views in the final
 * public fields. Overloads without a component argument pass DataBindingUtil's default component
 * instead.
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

public abstract class GlobalTipsWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView leftButton;

  @NonNull
  public final android.widget.TextView rightButton;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Parameters follow the fields' alphabetical order. Four are TextViews, so passing them out of
   * position still compiles but attaches leftButton, rightButton or the other texts to the wrong
   * view.
   */
  protected GlobalTipsWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contentText,
      android.view.View divider,
      android.widget.TextView leftButton,
      android.widget.TextView rightButton,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.divider = divider;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
  }

  @NonNull
  public static GlobalTipsWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form so the layout id is named in one place. attachToRoot has
    // effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalTipsWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalTipsWindowBinding>inflateInternal(inflater, R.layout.global_tips_window, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalTipsWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalTipsWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached. As with LayoutInflater,
    // its layout_ attributes are not applied as layout params.
    return ViewDataBinding.<GlobalTipsWindowBinding>inflateInternal(inflater, R.layout.global_tips_window, null, false, component);
  }

  public static GlobalTipsWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalTipsWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper binds the view against global_tips_window and returns that
    // layout's binding type.
    return (GlobalTipsWindowBinding)bind(component, view, R.layout.global_tips_window);
  }
}
