/*
 * Holds four views of the item_search_tag layout as public final fields: a ProgressBar, an error
 * TextView and two other TextViews. It also provides static inflate and bind methods. Overloads
 * without a component argument forward to the deprecated overloads with DataBindingUtil's default
 * component. Those overloads call inflateInternal, or the parent's bind, with
 * R.layout.item_search_tag. Subclasses must pass the four views in the constructor's order, which
 * is pbProgress, tvError, tvViews and viewsText, not the order of their slots in the view array.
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

public abstract class ItemSearchTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbProgress;

  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.TextView tvViews;

  @NonNull
  public final android.widget.TextView viewsText;

  /**
   * All four fields are assigned once here; the field count is passed to the parent class
   * unchanged.
   */
  protected ItemSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pbProgress,
      android.widget.TextView tvError,
      android.widget.TextView tvViews,
      android.widget.TextView viewsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.tvError = tvError;
    this.tvViews = tvViews;
    this.viewsText = viewsText;
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTagBinding>inflateInternal(inflater, R.layout.item_search_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and must be added by
    // the caller.
    return ViewDataBinding.<ItemSearchTagBinding>inflateInternal(inflater, R.layout.item_search_tag, null, false, component);
  }

  public static ItemSearchTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Because item_search_tag selects the binding class, the cast only holds for a view inflated
    // from that layout.
    return (ItemSearchTagBinding)bind(component, view, R.layout.item_search_tag);
  }
}
