/*
 * Holds typed references to seven views of the share_dialog layout: two RecyclerViews, an
 * AppCompatEditText, two TextViews, a plain View and an inner ConstraintLayout. The inflate
 * overloads inflate R.layout.share_dialog, while bind attaches to a view already inflated from it.
 * All of these route through ViewDataBinding. A concrete subclass passes the views to the
 * constructor, which stores them in final fields.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.R;

public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actionRv;

  @NonNull
  public final View blankView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView friendRv;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatEditText msgEt;

  @NonNull
  public final TextView text1;

  /**
   * actionRv and friendRv share a type, so swapping those arguments compiles but binds the wrong
   * lists. The subclass reads them from slots 5 and 4.
   */
  public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actionRv, View blankView, TextView confirmTv, RecyclerView friendRv,
      ConstraintLayout mainLayout, AppCompatEditText msgEt, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRv = actionRv;
    this.blankView = blankView;
    this.confirmTv = confirmTv;
    this.friendRv = friendRv;
    this.mainLayout = mainLayout;
    this.msgEt = msgEt;
    this.text1 = text1;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, null if none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result, which relies on share_dialog mapping to a subclass of
    // this class.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, attachToRoot false.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, null, false, component);
  }

  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated share_dialog layout for the layout id lookup to fit.
    return (ShareDialogBinding)bind(component, view, R.layout.share_dialog);
  }
}
