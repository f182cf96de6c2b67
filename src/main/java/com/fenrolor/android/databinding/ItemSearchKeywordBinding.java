/*
 * Holds the keywordText TextView of the item_search_keyword layout and offers static inflate and
 * bind methods. The overloads without a component argument delegate to the deprecated ones,
 * passing DataBindingUtil's default component. The deprecated ones call inflateInternal, or the
 * parent's bind, with R.layout.item_search_keyword.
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

public abstract class ItemSearchKeywordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView keywordText;

  /**
   * keywordText is fixed at construction, and the field count is passed straight to the parent
   * class.
   */
  protected ItemSearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView keywordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordText = keywordText;
  }

  @NonNull
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so an app-wide component setting also takes
    // effect here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchKeywordBinding>inflateInternal(inflater, R.layout.item_search_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller receives a detached view and must add it to a container
    // itself.
    return ViewDataBinding.<ItemSearchKeywordBinding>inflateInternal(inflater, R.layout.item_search_keyword, null, false, component);
  }

  public static ItemSearchKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast is valid only for a view inflated from
    // item_search_keyword.
    return (ItemSearchKeywordBinding)bind(component, view, R.layout.item_search_keyword);
  }
}
