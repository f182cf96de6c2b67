/*
 * Binds the popupwindow_show_camera layout and exposes a divider View, a LinearLayout and four
 * TextViews, including cancel, share and no-interest entries. Instances come from an inflate
 * overload, which builds the layout and its concrete subclass through ViewDataBinding, or from
 * bind on a root already inflated from that layout. Overloads without a component pass the default
 * one along.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

public abstract class PopupwindowShowCameraBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineThree;

  @NonNull
  public final LinearLayout llNoInterest;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvNoInterest;

  @NonNull
  public final TextView tvShare;

  /**
   * The six views arrive in field order, which is not their slot order. The subclass resolves each
   * one by id before calling this constructor.
   */
  public PopupwindowShowCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineThree, LinearLayout llNoInterest, TextView tvCancel, TextView tvJubao,
      TextView tvNoInterest, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineThree = lineThree;
    this.llNoInterest = llNoInterest;
    this.tvCancel = tvCancel;
    this.tvJubao = tvJubao;
    this.tvNoInterest = tvNoInterest;
    this.tvShare = tvShare;
  }

  @NonNull
  public static PopupwindowShowCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupwindowShowCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Passing a container supplies the root's layout params even when attachToParent is false.
    return ViewDataBinding.<PopupwindowShowCameraBinding>inflateInternal(inflater, R.layout.popupwindow_show_camera, container, attachToParent, component);
  }

  @NonNull
  public static PopupwindowShowCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupwindowShowCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so the root gets no layout params from a parent.
    return ViewDataBinding.<PopupwindowShowCameraBinding>inflateInternal(inflater, R.layout.popupwindow_show_camera, null, false, component);
  }

  public static PopupwindowShowCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowShowCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popupwindow_show_camera, since the layout id selects the binding
    // class that is cast here.
    return (PopupwindowShowCameraBinding)bind(component, view, R.layout.popupwindow_show_camera);
  }
}
