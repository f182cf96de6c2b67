/*
 * Abstract binding for activity_custom_scan. It holds a ScanView, an APTextureView and the
 * bindable ScanViewModel, and a subclass implements setViewModel. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id. The default DataBindingUtil
 * component is used when none is passed.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.ScanViewModel;
import com.fenrolor.android.widget.scan.widget.APTextureView;
import com.fenrolor.android.widget.scan.widget.ScanView;

public abstract class ActivityCustomScanBinding extends ViewDataBinding {
  @NonNull
  public final ScanView scanView;

  @NonNull
  public final APTextureView textureView;

  /**
   * Set by the subclass's setViewModel and returned as-is by getViewModel, so it is null until a
   * view model is assigned.
   */
  @Bindable
  public ScanViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public ActivityCustomScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScanView scanView, APTextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanView = scanView;
    this.textureView = textureView;
  }

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is the one who adds the root
    // view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. With a null root, layout
    // params from a parent are not applied.
    return ViewDataBinding.<ActivityCustomScanBinding>inflateInternal(inflater, R.layout.activity_custom_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomScanBinding>inflateInternal(inflater, R.layout.activity_custom_scan, null, false, component);
  }

  public static ActivityCustomScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the existing view. The view must come from
    // activity_custom_scan for the cast to hold.
    return (ActivityCustomScanBinding)bind(component, view, R.layout.activity_custom_scan);
  }
}
