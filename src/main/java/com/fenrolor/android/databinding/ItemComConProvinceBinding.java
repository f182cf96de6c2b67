/*
 * Exposes four views of the item_com_con_province layout as final fields: two blank views, a dot
 * view and a name label. It also offers static factories that bind an existing view or inflate the
 * layout. Factories without a component argument pass the app-wide default component to deprecated
 * overloads, which delegate to ViewDataBinding and cast the outcome to this type.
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

public abstract class ItemComConProvinceBinding extends ViewDataBinding {
  @NonNull
  public final View blankBottom;

  @NonNull
  public final View blankTop;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView nameText;

  /**
   * The parameter order is blankBottom, blankTop, dot, nameText, and the subclass matches it with
   * its slots 4, 1, 3 and 2.
   */
  public ItemComConProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankBottom, View blankTop, View dot, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankBottom = blankBottom;
    this.blankTop = blankTop;
    this.dot = dot;
    this.nameText = nameText;
  }

  public static ItemComConProvinceBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The default component may be null when the
    // app never set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComConProvinceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemComConProvinceBinding)bind(component, view, R.layout.item_com_con_province);
  }

  @NonNull
  public static ItemComConProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComConProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComConProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemComConProvinceBinding)inflateInternal(inflater, R.layout.item_com_con_province, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemComConProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemComConProvinceBinding)inflateInternal(inflater, R.layout.item_com_con_province, null, false, component);
  }
}
