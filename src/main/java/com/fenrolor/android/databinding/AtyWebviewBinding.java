/*
 * Exposes the aty_webview layout as two fields: a nested binding for the included aty_common_head
 * layout and a FrameLayout container. The static inflate overloads create the layout, and the bind
 * overloads wrap an existing view. The forms without a component pass DataBindingUtil's default
 * component.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class AtyWebviewBinding extends ViewDataBinding {
  /**
   * This is a binding in its own right, not a view. The subclass forwards its changes,
   * invalidation and lifecycle owner.
   */
  @NonNull
  public final AtyCommonHeadBinding includedHead;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * The subclass passes _localFieldCount 1, which reserves local field 0 for includedHead.
   */
  public AtyWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AtyCommonHeadBinding includedHead, FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHead = includedHead;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static AtyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.aty_webview, including its aty_common_head part, and returns
   * the binding for the root.
   */
  @NonNull
  @Deprecated
  public static AtyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyWebviewBinding>inflateInternal(inflater, R.layout.aty_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyWebviewBinding>inflateInternal(inflater, R.layout.aty_webview, null, false, component);
  }

  /**
   * Wraps a view already inflated from aty_webview without inflating it again.
   */
  public static AtyWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyWebviewBinding)bind(component, view, R.layout.aty_webview);
  }
}
