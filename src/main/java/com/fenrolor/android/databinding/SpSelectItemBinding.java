/*
 * Abstract base binding for the sp_select_item layout, exposing its single TextView and the static
 * ways to get a binding. Each overload without a component argument passes DataBindingUtil's
 * default component on to the deprecated overload that takes one. That overload hands
 * R.layout.sp_select_item to the library's inflate or bind, and the library builds the concrete
 * subclass.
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

public abstract class SpSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectItemText;

  public SpSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; the subclass supplies it from slot 0 of its mapped view array.
    this.selectItemText = selectItemText;
  }

  @NonNull
  public static SpSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root to compute its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpSelectItemBinding>inflateInternal(inflater, R.layout.sp_select_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated detached, so no parent layout params apply and the
    // caller must add the root to a container itself.
    return ViewDataBinding.<SpSelectItemBinding>inflateInternal(inflater, R.layout.sp_select_item, null, false, component);
  }

  public static SpSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for an already inflated view;
    // the cast narrows its general result.
    return (SpSelectItemBinding)bind(component, view, R.layout.sp_select_item);
  }
}
