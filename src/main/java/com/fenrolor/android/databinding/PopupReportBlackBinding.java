/*
 * Exposes the tvBlack and tvReport text views of the popup_report_black layout and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.popup_report_black,
 * and the bind overloads end in ViewDataBinding.bind. The short forms pass
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class PopupReportBlackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBlack;

  @NonNull
  public final android.widget.TextView tvReport;

  /**
   * The subclass passes the two views in this order, tvBlack then tvReport, regardless of their
   * slot numbers.
   */
  protected PopupReportBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBlack,
      android.widget.TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlack = tvBlack;
    this.tvReport = tvReport;
  }

  @NonNull
  public static PopupReportBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReportBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupReportBlackBinding>inflateInternal(inflater, R.layout.popup_report_black, root, attachToRoot, component);
  }

  @NonNull
  public static PopupReportBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReportBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupReportBlackBinding>inflateInternal(inflater, R.layout.popup_report_black, null, false, component);
  }

  /**
   * Use when the view tree already exists; no inflation happens here, only a lookup of the views
   * by id.
   */
  public static PopupReportBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupReportBlackBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupReportBlackBinding)bind(component, view, R.layout.popup_report_black);
  }
}
