/*
 * Abstract binding for the download_layout layout that holds its primary and secondary TextViews
 * and declares no bindable variables. Static factories either inflate the layout or attach to an
 * existing view. The overloads without a component fill in DataBindingUtil's default one and pass
 * R.layout.download_layout to inflateInternal or ViewDataBinding.bind, casting the result to this
 * type.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;

@SuppressWarnings("unchecked")
public abstract class DownloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * _localFieldCount goes to the base class as the number of observable slots. The two views are
   * kept as final fields for callers to use directly.
   */
  public DownloadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static DownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DownloadLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.download_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return (DownloadLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.download_layout, null, false, bindingComponent);
  }

  public static DownloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DownloadLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.download_layout);
  }
}
