/*
 * Gives typed access to the four views of the comment_action_dialog layout. Each static inflate or
 * bind path ends in a ViewDataBinding helper given R.layout.comment_action_dialog. The binding
 * that helper returns runs the protected constructor, which stores the located views in the final
 * public fields. Overloads without a component argument pass DataBindingUtil's default component
 * instead.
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

public abstract class CommentActionDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View blankView;

  @NonNull
  public final android.widget.TextView deleteText;

  @NonNull
  public final android.widget.TextView reportText;

  @NonNull
  public final android.widget.TextView topText;

  /**
   * Only subclasses call this. The fields are final and marked non-null, so each view must already
   * have been found in the inflated tree before this runs.
   */
  protected CommentActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View blankView,
      android.widget.TextView deleteText,
      android.widget.TextView reportText,
      android.widget.TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.deleteText = deleteText;
    this.reportText = reportText;
    this.topText = topText;
  }

  @NonNull
  public static CommentActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form so the layout id is named in one place. As with
    // LayoutInflater, attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentActionDialogBinding>inflateInternal(inflater, R.layout.comment_action_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommentActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached. As with LayoutInflater,
    // its layout_ attributes are not turned into layout params until a caller adds it to a
    // container.
    return ViewDataBinding.<CommentActionDialogBinding>inflateInternal(inflater, R.layout.comment_action_dialog, null, false, component);
  }

  public static CommentActionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentActionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentActionDialogBinding)bind(component, view, R.layout.comment_action_dialog);
  }
}
