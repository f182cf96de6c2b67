/*
 * Gives typed, final references to the five views of popup_add_or_remove_questions, plus static
 * entry points that produce a binding for that layout. Each inflate and bind form without a
 * component delegates to the form with one, supplying DataBindingUtil's default component. Those
 * forms pass this layout id to ViewDataBinding, which inflates or wraps the views and builds the
 * concrete binding. The constructor only stores the views it is handed, so the subclass that maps
 * the view tree decides which view fills which field.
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

public abstract class PopupAddOrRemoveQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText answerEditText;

  @NonNull
  public final android.widget.ImageView deleteIcon;

  @NonNull
  public final android.widget.EditText questionEditText;

  @NonNull
  public final android.widget.TextView saveButton;

  @NonNull
  public final android.widget.TextView titleText;

  protected PopupAddOrRemoveQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText answerEditText,
      android.widget.ImageView deleteIcon,
      android.widget.EditText questionEditText,
      android.widget.TextView saveButton,
      android.widget.TextView titleText) {
    // The local field count tells the base class how many observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once here, so the references cannot change for the life of the
    // binding.
    this.answerEditText = answerEditText;
    this.deleteIcon = deleteIcon;
    this.questionEditText = questionEditText;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }

  /**
   * Uses root for layout parameters and adds the view to it only when attachToRoot is true.
   */
  @NonNull
  public static PopupAddOrRemoveQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAddOrRemoveQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is inflated and which binding type results.
    return ViewDataBinding.<PopupAddOrRemoveQuestionsBinding>inflateInternal(inflater, R.layout.popup_add_or_remove_questions, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAddOrRemoveQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then inflates with no parent, so the result is detached and
    // gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAddOrRemoveQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupAddOrRemoveQuestionsBinding>inflateInternal(inflater, R.layout.popup_add_or_remove_questions, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PopupAddOrRemoveQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAddOrRemoveQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to bind using this layout id. The cast matches the type that id
    // produces.
    return (PopupAddOrRemoveQuestionsBinding)bind(component, view, R.layout.popup_add_or_remove_questions);
  }
}
